package com.fentavel.app.mvp.banner;

import android.content.Context;

import com.youth.banner.Banner;

import java.util.List;

public class BannerVideoManager {

    private final Banner banner;

    public BannerVideoManager(Context context, Banner banner, MediaVideoBannerAdapter adapter, List<ResourceBean> data) {
        this.banner = banner;
    }

    public void setPageChangeMillis(long millis) {
        banner.setLoopTime(millis);
    }

    public void setVideoPlayLoadWait(long millis) {
    }

    public void onPause() {
        banner.stop();
    }

    public void onDetachedFromWindow() {
        banner.stop();
    }
}
