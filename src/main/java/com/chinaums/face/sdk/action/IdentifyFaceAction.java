package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class IdentifyFaceAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/identify";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String pic;
    }

    public static class Response extends NormalBaseResponse {
    }
}
