package com.fentavel.app.model;

public class HomeRankListModel {

    public static class DataBean {

        public static class ListBean {

            public String nickname;
            public String amount;
        }
    }
}
