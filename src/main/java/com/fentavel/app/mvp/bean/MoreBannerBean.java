package com.fentavel.app.mvp.bean;

import java.util.List;

public class MoreBannerBean {

    private List<BannerDOTO> banner;

    public List<BannerDOTO> getBanner() {
        return banner;
    }

    public static class BannerDOTO {

        private String path;

        public String getPath() {
            return path;
        }
    }
}
