package com.chinaums.face.sdk.util;

import android.hardware.Camera;

import com.chinaums.opensdk.cons.OpenConst;

public class Common {
    public static String currentEnvironment = OpenConst.Environment.TEST;
    public static String faceLicenseId;

    public static boolean checkCameraSupport() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.getParameters();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
