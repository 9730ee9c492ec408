package com.fentavel.app.model;

public class TaskManageModel {

    public static class DataBeanX {

        public static class ListBean {

            public static class DataBean {

                public String title;
                public String price;
                public String cates;
                public int trans_num;
                public int sur_num;
                public String reply;
                public String status_text;
                public int audit_quantity;
                public int status;
                public UserInfoBean userInfo;

                public static class UserInfoBean {

                    public String avatar;
                    public String avatar_frame;
                }
            }
        }
    }
}
