/*
 * Base class of response bodies, which are parsed from JSON with fastjson. Parcelable support
 * works by writing the concrete class name and then the JSON text, and createFromParcel reads both
 * strings in that same order before rebuilding through fromJsonString. On a parse failure,
 * fromJsonString logs the error and returns an empty instance instead, and it returns null only if
 * that instance cannot be created.
 */
package com.chinaums.opensdk.net.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.chinaums.opensdk.util.JsonUtils;
import com.chinaums.opensdk.util.LogUtils;

public abstract class BaseResponse implements Parcelable, IResponse {
    @JSONField(deserialize = false)
    public transient String _rawJson;

    public static <T extends BaseResponse> T fromJsonString(String json, Class<T> tClass) {
        try {
            T response = JSON.parseObject(json, tClass);
            // Keeps the exact received text so that toString returns it instead of serializing the
            // object again.
            response._rawJson = json;
            return response;
        } catch (Exception e) {
            LogUtils.error("JSON报文解析出错：{}", json);
        }
        try {
            // Needs an accessible no-argument constructor; otherwise the exception is swallowed
            // and the method returns null.
            return tClass.newInstance();
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        if (_rawJson != null)
            return _rawJson;
        else
            return JSON.toJSONString(this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.getClass().getName());
        out.writeString(JsonUtils.toJsonString(this));
    }

    public static final Parcelable.Creator<BaseResponse> CREATOR = new Parcelable.Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            String classname = in.readString();
            String jsonstring = in.readString();
            Class<? extends BaseResponse> clazz = null;
            try {
                clazz = (Class<? extends BaseResponse>) Class.forName(classname);
            } catch (ClassNotFoundException e) {
                LogUtils.error("反序列化出错：", e);
                return null;
            }
            return fromJsonString(jsonstring, clazz);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };
}
