package com.chinaums.opensdk.net.http;

public class HttpRequest {
}
