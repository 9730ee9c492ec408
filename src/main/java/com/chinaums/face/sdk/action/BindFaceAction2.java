package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;

public class BindFaceAction2 {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/bindWithToken";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String appCustomerId;
        public String token;
        public String pic;
    }
}
