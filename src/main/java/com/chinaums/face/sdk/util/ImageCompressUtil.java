/*
 * Re-encodes a Base64 image as JPEG, lowering quality in steps of 10 until its estimated size,
 * three quarters of the Base64 length, is under 30 KB.
 */
package com.chinaums.face.sdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class ImageCompressUtil {
    public static String compressImage(String imgString) {
        byte[] data = Base64.decode(imgString, Base64.DEFAULT);
        // Undecodable bytes give a null bitmap, and the compress call below then throws.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        imgString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

        // lower the JPEG quality step by step until the estimated size is below 30 KB
        while (options >= 0 && (imgString.length() - 2 * (imgString.length() / 8)) / 1024 >= 30) {
            Log.d("SignUtil-compressImage", "options: " + options);
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            imgString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
            // Quality goes 100, 90, down to 0; at -10 the loop ends even if the image is still 30
            // KB or more.
            options -= 10;
        }
        Log.d("SignUtil-compressImage", "image size: " + (imgString.length() - 2 * (imgString.length() / 8)) / 1024);
        return imgString;
    }
}
