package com.fentavel.app.model;

import java.util.List;

public class TeamInfoModel extends SuccessModel {

    public DataBeanX data;

    public static class DataBeanX {

        public ListBean list;

        public static class ListBean {

            public List<DataBean> data;
            public boolean has_more;

            public static class DataBean {

                public UserInfoBean userInfo;
                public String level_name;
                public String peoples;
                public String direct_number;
                public String team_activity;
                public String activity;
                public String authent_passtime;
                public String create_time;
                public boolean is_authent;

                public static class UserInfoBean {

                    public String uid;
                    public String nickname;
                    public String mobile;
                    public String avatar;
                    public String avatar_frame;
                }
            }
        }
    }
}
