package com.fentavel.app.utils;

import com.bumptech.glide.Glide;
import com.fentavel.app.activity.base.MyApplication;

public class GlideImageUtils {

    public static void clearCache() {
        Glide.get(MyApplication.getAppContext()).clearDiskCache();
    }
}
