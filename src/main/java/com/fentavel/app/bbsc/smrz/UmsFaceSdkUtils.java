/*
 * Holds one lazily created shared instance reached through getInstance, with methods named for
 * initialising, registering and running face recognition.
 */
package com.fentavel.app.bbsc.smrz;

public class UmsFaceSdkUtils {

    private UmsFaceSdkUtils() {

    }

    private static UmsFaceSdkUtils instance;

    /**
     * The instance is created on the first call and reused on every later call.
     */
    public static UmsFaceSdkUtils getInstance() {
        if (instance == null) {
            instance = new UmsFaceSdkUtils();
        }
        return instance;
    }

    public void initUmsFaceSdk() {
    }

    public void registUmsFaceSdk() {
    }

    public void faceRecUmsFaceSdk() {
    }
}
