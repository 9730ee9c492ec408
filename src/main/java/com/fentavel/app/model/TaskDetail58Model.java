package com.fentavel.app.model;

import java.util.List;

public class TaskDetail58Model {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public String name;
        public String amount;
        public int last;
        public int total;
        public int userTaskStatus;
        public int submitTimeOut;
        public String userTaskId;
        public List<TaskStepsBean> taskSteps;
        public List<FormModel> forms;

        public static class TaskStepsBean {

            public FormBean form;
            public String title;
            public String content;
            public String content_url;
            public boolean flag;
            public List<TaskStepItemListBean> taskStepItemList;

            public static class FormBean {

                public int id;
                public String type;
            }

            public static class TaskStepItemListBean {

                public String type;
                public String value;
                public int link;
            }
        }

        public static class FormModel {

            public String formKey;
            public String formValue;
        }
    }
}
