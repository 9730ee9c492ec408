package com.fentavel.app.model;

import java.util.List;

public class LogListBean {

    private List<DataDOTO> data;

    public List<DataDOTO> getData() {
        return data;
    }

    public static class DataDOTO {

        private String num;
        private String remark;
        private String created_at;

        public String getNum() {
            return num;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
