package com.fentavel.app.net.response;

import com.fentavel.app.net.bean.MetaDto;

public class HttpResult<T> {

    private int code;
    private String msg;
    private String message;
    private T data;
    private MetaDto meta;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public T getData() {
        return data;
    }

    public MetaDto getMeta() {
        return meta;
    }
}
