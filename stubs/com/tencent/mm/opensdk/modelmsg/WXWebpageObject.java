// Plain stand-in for WeChat's OpenSDK (the served one does not load on this JVM): a shared web page.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
}
