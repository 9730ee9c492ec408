package com.chinaums.opensdk.manager;

import android.content.Context;

public class OpenDynamicSecurityManager implements IOpenManager {
    private static OpenDynamicSecurityManager instance;

    private OpenDynamicSecurityManager() {
    }

    public synchronized static OpenDynamicSecurityManager getInstance() {
        if (instance == null) {
            instance = new OpenDynamicSecurityManager();
        }
        return instance;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void init(Context context) {
    }
}
