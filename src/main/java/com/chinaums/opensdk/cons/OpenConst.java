package com.chinaums.opensdk.cons;

public final class OpenConst {
    public static final class Environment {
        public static final String PROD = "PROD";
        public static final String UAT = "UAT";
        public static final String TEST = "TEST";
    }
}
