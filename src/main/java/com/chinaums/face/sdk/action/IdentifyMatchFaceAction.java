package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class IdentifyMatchFaceAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/identifyMatch";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String pic;
        public String appCustomerId;
    }

    public static class Response extends NormalBaseResponse {
        public String token;
    }
}
