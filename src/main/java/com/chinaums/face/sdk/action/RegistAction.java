package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;

public class RegistAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/regist";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String appId;
        public String timestamp;
        public String random;
        public String sign;
    }
}
