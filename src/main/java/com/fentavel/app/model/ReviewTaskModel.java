package com.fentavel.app.model;

import java.util.List;

public class ReviewTaskModel extends SuccessModel {

    public DataBeanX data;

    public static class DataBeanX {

        public ListBean list;
        public HeaderBean header;

        public static class ListBean {

            public List<DataBean> data;
            public boolean has_more;

            public static class DataBean {

                public int id;
                public int status;
                public String nickname;
                public String note;
                public String status_text;
                public List<String> submit_img;
            }
        }

        public static class HeaderBean {

            public String title;
            public String price;
            public String cates;
        }
    }
}
