package com.fentavel.app.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fentavel.app.activity.base.MyApplication;

public class GlideImageUtils {

    public static RequestBuilder<Drawable> load(String url) {
        return Glide.with(MyApplication.getAppContext()).load(url);
    }

    public static void clearCache() {
        Glide.get(MyApplication.getAppContext()).clearDiskCache();
    }

    public static RequestBuilder<Drawable> loadToCircle(String url) {
        return load(url).apply(RequestOptions.circleCropTransform());
    }

    public static void loadToRadius(Object model, int radius, ImageView imageView) {
        Glide.with(MyApplication.getAppContext()).load(model)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))))
                .into(imageView);
    }
}
