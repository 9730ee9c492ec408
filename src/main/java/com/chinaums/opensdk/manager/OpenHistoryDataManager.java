package com.chinaums.opensdk.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class OpenHistoryDataManager implements IOpenManager {
    private static final String NAME = "ums_open_history";

    private static OpenHistoryDataManager instance;

    private SharedPreferences preferences;

    private OpenHistoryDataManager() {
    }

    public synchronized static OpenHistoryDataManager getInstance() {
        if (instance == null) {
            instance = new OpenHistoryDataManager();
        }
        return instance;
    }

    public static String getHistoryStringData(String key, String defValue) {
        return getInstance().preferences.getString(key, defValue);
    }

    public static void setHistoryData(String key, String value) {
        getInstance().preferences.edit().putString(key, value).apply();
    }

    @Override
    public void destroy() {
        preferences = null;
    }

    @Override
    public void init(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
