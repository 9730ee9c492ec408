package com.chinaums.opensdk.util;

import com.chinaums.opensdk.net.base.IActVerRequest;

public class ActionPathUtils {
    public static String buildActionPath(IActVerRequest request) {
        return request.getActionUri() + "/" + request.getActionVersion();
    }
}
