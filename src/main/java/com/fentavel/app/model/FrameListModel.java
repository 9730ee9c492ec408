package com.fentavel.app.model;

import java.util.List;

public class FrameListModel extends SuccessModel {

    public DataBeanX data;

    public static class DataBeanX {

        public String coin_name;
        public ListBean list;

        public static class ListBean {

            public List<DataBean> data;
            public boolean has_more;

            public static class DataBean {

                public int id;
                public String title;
                public String price;
                public String pic;
                public boolean isClick;
            }
        }
    }
}
