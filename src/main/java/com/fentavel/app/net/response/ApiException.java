package com.fentavel.app.net.response;

import org.json.JSONObject;

import retrofit2.HttpException;

public class ApiException extends RuntimeException {

    private static final ApiException INSTANCE = new ApiException(null);

    private boolean success;

    public ApiException(String message) {
        super(message);
    }

    public static ApiException getInstance() {
        return INSTANCE;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static String getHttpExceptionMessage(Throwable e) {
        if (e instanceof HttpException) {
            try {
                return new JSONObject(((HttpException) e).response().errorBody().string()).optString("message", e.getMessage());
            } catch (Exception ignored) {
                return e.getMessage();
            }
        }
        return e.getMessage();
    }
}
