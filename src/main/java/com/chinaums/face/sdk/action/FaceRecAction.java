package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class FaceRecAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/rec";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String name;
        public String queryId;
        public String certNo;
        public String pic;
    }

    public static class Response extends NormalBaseResponse {
        public String score;
        public String threshold;
        public String queryId;
    }
}
