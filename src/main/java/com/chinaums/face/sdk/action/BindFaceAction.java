package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class BindFaceAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/bind";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String pic;
        public String userId;
        public String appId;
        public String gardenId;
        public String mbrId;
        public String mobile;
    }

    public static class Response extends NormalBaseResponse {
        public String errMsg;
    }
}
