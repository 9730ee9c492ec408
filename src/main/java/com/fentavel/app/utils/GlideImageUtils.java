package com.fentavel.app.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavel.app.activity.base.MyApplication;

public class GlideImageUtils {

    public static RequestBuilder<Drawable> load(String url) {
        return Glide.with(MyApplication.getAppContext()).load(url);
    }

    public static void clearCache() {
        Glide.get(MyApplication.getAppContext()).clearDiskCache();
    }
}
