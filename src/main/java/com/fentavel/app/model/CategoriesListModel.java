package com.fentavel.app.model;

import java.util.List;

public class CategoriesListModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public ListBeanX list;

        public static class ListBeanX {

            public 公告Bean 公告;

            public static class 公告Bean {

                public List<ListBean> list;

                public static class ListBean {

                    public int id;
                    public String title;
                    public String create_time;
                }
            }
        }
    }
}
