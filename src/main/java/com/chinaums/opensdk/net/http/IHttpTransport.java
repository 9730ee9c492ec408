package com.chinaums.opensdk.net.http;

import android.content.Context;

import com.chinaums.opensdk.net.IProgressUpdate;

import java.io.IOException;

/**
 * Network failures surface as IOException; a returned HttpResponse still needs hasError checked
 * for its status.
 */
public interface IHttpTransport {

    /**
     * 发送Http 请求，这方法会同步等待服务器返回，需要在线程中调用
     *
     * @param _context   Context
     * @param _request   HttpRequest
     * @param useSession 是否相应服务端的Session，
     * @return HttpResponse
     * @throws IOException
     */
    public HttpResponse doHttpRequest(Context _context, HttpRequest _request, boolean useSession, int retry, IProgressUpdate progressUpdater) throws IOException;
}
