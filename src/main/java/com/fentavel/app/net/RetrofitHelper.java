package com.fentavel.app.net;

import com.fentavel.app.net.response.ApiException;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    public static String BASE_URL = "https://shop.example/";

    private static RetrofitHelper instance;

    public Gson gson = new Gson();
    private final OkHttpClient client = OkGoHttpUtils.client.newBuilder().addInterceptor(chain -> {
        Response response = chain.proceed(chain.request());
        ApiException.getInstance().setSuccess(response.isSuccessful() && response.body() != null && response.body().contentLength() == 0);
        return response;
    }).build();

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    private String serviceUrl;
    private RetrofitService service;

    public RetrofitService getServer() {
        return (RetrofitService) Proxy.newProxyInstance(RetrofitService.class.getClassLoader(),
                new Class[]{RetrofitService.class}, (proxy, method, args) -> method.invoke(current(), args));
    }

    private synchronized RetrofitService current() {
        if (!BASE_URL.equals(serviceUrl)) {
            serviceUrl = BASE_URL;
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RetrofitService.class);
        }
        return service;
    }
}
