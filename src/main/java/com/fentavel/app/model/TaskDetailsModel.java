package com.fentavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskDetailsModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public InfoBean info;

        public static class InfoBean {

            public String title;
            public String price;
            public String cates;
            public int trans_num;
            public int sur_num;
            public UserInfoBean userInfo;
            @SerializedName("msg")
            public String msgX;
            public String note;
            public int status;
            public int sur_time;
            public String reply;
            public List<ContentBean> content;

            public static class UserInfoBean {

                public String level;
                public String nickname;
                public boolean authentication;
                public String avatar;
                public String avatar_frame;
            }

            public static class ContentBean {

                public String img;
                public String sub_img;
                public int type;
                public String desc;
                public String img_img;
                public int video_img;
            }
        }
    }
}
