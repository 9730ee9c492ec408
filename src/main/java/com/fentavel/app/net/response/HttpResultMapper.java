package com.fentavel.app.net.response;

import com.fentavel.app.net.request.BaseRequestModel;

import io.reactivex.functions.Function;

public class HttpResultMapper {

    private static void check(HttpResult<?> result) {
        if (result.getCode() != 0 && result.getCode() != 200) {
            throw new ApiException(result.getMsg());
        }
    }

    public static class HttpResultData<T> implements Function<HttpResult<T>, T> {

        public HttpResultData(BaseRequestModel requestModel) {
        }

        @Override
        public T apply(HttpResult<T> result) {
            check(result);
            return result.getData();
        }
    }

    public static class HttpResultOtheData<T> implements Function<HttpResult<T>, HttpResult<T>> {

        public HttpResultOtheData(BaseRequestModel requestModel) {
        }

        @Override
        public HttpResult<T> apply(HttpResult<T> result) {
            check(result);
            return result;
        }
    }

    public static class HttpResultString implements Function<HttpResult<?>, String> {

        public HttpResultString(BaseRequestModel requestModel) {
        }

        @Override
        public String apply(HttpResult<?> result) {
            check(result);
            return result.getMsg();
        }
    }
}
