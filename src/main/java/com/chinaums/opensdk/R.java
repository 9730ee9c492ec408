package com.chinaums.opensdk;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int webviewbg = 2131232017;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_version_code = 2131296290;
        public static final int auto_focus = 2131296382;
        public static final int decode = 2131296544;
        public static final int decode_failed = 2131296545;
        public static final int decode_succeeded = 2131296546;
        public static final int encode_failed = 2131296588;
        public static final int encode_succeeded = 2131296589;
        public static final int gridview = 2131296709;
        public static final int launch_product_query = 2131297309;
        public static final int quit = 2131297626;
        public static final int restart_preview = 2131297692;
        public static final int return_scan_result = 2131297698;
        public static final int search_book_contents_failed = 2131297771;
        public static final int search_book_contents_succeeded = 2131297772;
        public static final int split = 2131297827;
        public static final int webview = 2131298610;

        private id() {
        }
    }

    public static final class raw {
        public static final int beep = 2131755008;
        public static final int realm_properties = 2131755037;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820600;
        public static final int hello_world = 2131820799;

        private string() {
        }
    }
}
