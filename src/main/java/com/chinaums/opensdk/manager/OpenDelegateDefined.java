package com.chinaums.opensdk.manager;

import android.content.Context;

import com.chinaums.opensdk.net.ILoadingWidget;
import com.chinaums.opensdk.net.IProgressUpdate;
import com.chinaums.opensdk.net.Timeout;
import com.chinaums.opensdk.net.action.model.ExternalSession;
import com.chinaums.opensdk.net.http.HttpRequest;
import com.chinaums.opensdk.net.http.IHttpRequestCallback;

public class OpenDelegateDefined {

    public interface Client {
        String getAppName();

        String getSysCode();

        Object getType();

        String getVersion();
    }

    public interface IProcessDelegate {
        Client getClient();

        void processUserInvalid(Context context, HttpRequest request, Timeout timeout,
                                ILoadingWidget loadingWidget, IHttpRequestCallback requestCallback, IProgressUpdate progressUpdate);

        ExternalSession getExternalSessionBean();

        String getOpenConfigProperty(String key);
    }
}
