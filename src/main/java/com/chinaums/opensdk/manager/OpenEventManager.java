package com.chinaums.opensdk.manager;

import android.content.Context;

public class OpenEventManager implements IOpenManager {
    private static OpenEventManager instance;

    private OpenEventManager() {
    }

    public synchronized static OpenEventManager getInstance() {
        if (instance == null) {
            instance = new OpenEventManager();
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
