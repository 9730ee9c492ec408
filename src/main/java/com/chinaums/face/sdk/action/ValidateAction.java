package com.chinaums.face.sdk.action;

import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class ValidateAction {
    public static class Request extends NormalActVerRequest {
        @Override
        public String getActionUri() {
            return "face/validate";
        }

        @Override
        public String getActionVersion() {
            return "v1";
        }

        public String name;
        public String queryId;
        public String certNo;
    }

    public static class Response extends NormalBaseResponse {
    }
}
