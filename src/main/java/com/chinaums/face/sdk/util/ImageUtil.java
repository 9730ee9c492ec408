package com.chinaums.face.sdk.util;

public class ImageUtil {

    private static final int MAX_KB = 30;

    public static String prepareBase64(String base64) {
        String pic = base64.replaceAll("\\s", "");
        if (pic.length() / 4 * 3 / 1024 >= MAX_KB) {
            pic = ImageCompressUtil.compressImage(pic).replaceAll("\\s", "");
        }
        return pic;
    }
}
