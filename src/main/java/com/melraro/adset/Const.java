/*
 * Holds the face SDK settings shared by the app: the environment names, the license id, the app id
 * and key picked by the SDK's current environment, and a registration flag that several activities
 * read and write.
 */
package com.melraro.adset;

import com.chinaums.face.sdk.util.Common;
import com.chinaums.opensdk.cons.OpenConst;

public class Const {

    /**
     * Environment strings handed to the SDK at init time; only Prod is passed in the shown code.
     */
    public static class UMSEnvironment {
        public static String Test = "TEST";//测试环境
        public static String Uat = "UAT";//预生产环境
        public static String Prod = "PROD";//生产环境
    }

    //人脸识别产品注册参数
    public static String faceLicenseId = "YOUR_FACE_LICENSE_ID";


    //已注册标识
    public static boolean isRegistered = false;

    public static String pic = "";

    /**
     * Compares the face SDK's current environment with its test constant to choose which key
     * literal to return; the key also serves as the HMAC secret when a registration request is
     * signed.
     */
    public static String getAppKey() {
        if (Common.currentEnvironment.equals(OpenConst.Environment.TEST)) {
            return "YOUR_APP_KEY"; // 您的AppKey
        }
        return "YOUR_APP_KEY";
    }

    /**
     * Picks the app id the same way; it is sent with registration and also prefixes every
     * generated query id.
     */
    public static String getAppId() {
        if (Common.currentEnvironment.equals(OpenConst.Environment.TEST)) {
            return "YOUR_APP_ID"; // 您的AppId
        }
        return "YOUR_APP_ID"; // 您的AppId
    }
}
