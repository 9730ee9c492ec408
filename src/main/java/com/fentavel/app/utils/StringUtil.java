package com.fentavel.app.utils;

import com.chinaums.face.sdk.util.ValidateUtils;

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
        return ValidateUtils.isValidIdCard(id);
    }
}
