/*
 * Lists the three runtime environments, each carrying its string from OpenConst.Environment, read
 * through getValue.
 */
package com.chinaums.opensdk.cons;

/**
 * SDK运行环境
 */
public enum OpenEnvironment {

    PROD(OpenConst.Environment.PROD),
    UAT(OpenConst.Environment.UAT),
    TEST(OpenConst.Environment.TEST);

    private String value;

    OpenEnvironment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
