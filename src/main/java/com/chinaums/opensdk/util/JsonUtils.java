package com.chinaums.opensdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonUtils {
    public static String toJsonString(Object object) {
        return JSON.toJSONString(object);
    }

    public static JSONObject toJsonObject(Object object) {
        return (JSONObject) JSON.toJSON(object);
    }
}
