package com.fentavel.app.model;

import java.util.List;

public class TaskManageModel extends SuccessModel {

    public DataBeanX data;

    public static class DataBeanX {

        public ListBean list;

        public static class ListBean {

            public List<DataBean> data;
            public boolean has_more;

            public static class DataBean {

                public int id;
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
