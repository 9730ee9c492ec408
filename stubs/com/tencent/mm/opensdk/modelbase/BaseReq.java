// Plain stand-in for WeChat's OpenSDK (the served one does not load on this JVM): a request to the WeChat app.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
