package com.chinaums.face.sdk.activity;

public class LicenseConfig {
    public static String licenseFileName = "idl-license.face-android";
}
