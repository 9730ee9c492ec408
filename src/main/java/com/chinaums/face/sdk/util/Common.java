package com.chinaums.face.sdk.util;

import com.chinaums.opensdk.cons.OpenConst;

public class Common {
    public static String currentEnvironment = OpenConst.Environment.TEST;
    public static String faceLicenseId;
}
