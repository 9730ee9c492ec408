package com.fentavel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditTaskInfoModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public InfoBean info;

        public static class InfoBean {

            public String title;
            @SerializedName("msg")
            public String msgX;
            public int cate_ids;
            public List<ContentBean> content;

            public static class ContentBean {

                public String desc;
                public String img;
                public String img_img;
                public String video_img;
                public int type;
            }
        }
    }
}
