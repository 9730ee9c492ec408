package com.fentavel.app.model;

import java.util.List;

public class HomeTabModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public int id;
            public String title;
        }
    }
}
