/*
 * Starts the face SDK once per process in the production environment with the shared license id.
 */
package com.melraro.adset;

import android.app.Application;

import com.chinaums.face.sdk.UmsFaceSdk;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        //TEST测试环境
        //UAT内部预生产环境
        //PROD生产环境
        UmsFaceSdk.init(this, Const.UMSEnvironment.Prod, Const.faceLicenseId);

    }
}
