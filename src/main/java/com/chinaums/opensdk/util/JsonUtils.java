package com.chinaums.opensdk.util;

import com.alibaba.fastjson.JSON;

public class JsonUtils {
    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
