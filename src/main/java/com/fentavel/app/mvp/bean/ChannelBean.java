package com.fentavel.app.mvp.bean;

import java.util.List;

public class ChannelBean {

    private List<ChannelDOTO> channel;
    private List<WelfareDOTO> welfare;
    private List<HotDOTO> hot;

    public List<ChannelDOTO> getChannel() {
        return channel;
    }

    public List<WelfareDOTO> getWelfare() {
        return welfare;
    }

    public List<HotDOTO> getHot() {
        return hot;
    }

    public static class ChannelDOTO {

        private int id;
        private String name;
        private String logo;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class WelfareDOTO extends ProductItemBean {
    }

    public static class HotDOTO extends ProductItemBean {
    }
}
