package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class UpdateFaceAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/update";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String appCustomerId;
        public String token;
        public String pic;
    }

    public static class Response extends NormalBaseResponse {
    }
}
