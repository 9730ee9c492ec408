package com.fentavel.app.model;

import java.util.List;

public class AssetListModel extends SuccessModel {

    public DataBeanX data;

    public static class DataBeanX {

        public ListBean list;

        public static class ListBean {

            public List<DataBean> data;
            public boolean has_more;

            public static class DataBean {

                public String type_text;
                public String money;
                public String createtime;
            }
        }
    }
}
