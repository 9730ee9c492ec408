package com.fentavel.app.mvp.bean;

public class OutsideBean {

    private DataDOTO data;

    public DataDOTO getData() {
        return data;
    }

    public static class DataDOTO {

        private HtmlDOTO html;

        public HtmlDOTO getHtml() {
            return html;
        }

        public static class HtmlDOTO {

            private Object appPayRequest;
            private String merOrderId;

            public Object getAppPayRequest() {
                return appPayRequest;
            }

            public String getMerOrderId() {
                return merOrderId;
            }
        }
    }
}
