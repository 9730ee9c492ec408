package com.fentavel.app.model;

import java.util.List;

public class TaskListModel extends SuccessModel {

    public DataBean data;

    public static class DataBean {

        public ListBean list;

        public static class ListBean {

            public List<TaskListBean> data;
            public boolean has_more;
        }
    }
}
