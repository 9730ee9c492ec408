package com.chinaums.opensdk.manager;

import android.content.Context;

public class OpenConfigManager implements IOpenManager {
    private static OpenConfigManager instance;

    private OpenConfigManager() {
    }

    public synchronized static OpenConfigManager getInstance() {
        if (instance == null) {
            instance = new OpenConfigManager();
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
