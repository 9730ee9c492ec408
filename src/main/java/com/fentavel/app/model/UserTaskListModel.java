package com.fentavel.app.model;

import java.util.List;

public class UserTaskListModel extends SuccessModel {

    public DataBeanX data;

    public static class DataBeanX {

        public ListBean list;

        public static class ListBean {

            public List<DataBean> data;
            public boolean has_more;

            public static class DataBean {

                public int id;
                public int status;
                public String title;
                public String reply;
                public String price;
                public UserInfoBean userInfo;

                public static class UserInfoBean {

                    public String avatar;
                    public String avatar_frame;
                }
            }
        }
    }
}
