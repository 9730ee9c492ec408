package com.fentavel.app.model;

import com.google.gson.annotations.SerializedName;

public class ChongZhiBean {

    @SerializedName("return")
    private ReturnBean returnX;

    public ReturnBean getReturnX() {
        return returnX;
    }

    public static class ReturnBean {

        private Object appPayRequest;

        public Object getAppPayRequest() {
            return appPayRequest;
        }
    }
}
