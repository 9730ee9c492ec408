package com.fentavel.app.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class StringUtil {

    public static boolean isMobileNum(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean IDCardValidate(String id) throws ParseException {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        format.parse(id.substring(6, 14));
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
