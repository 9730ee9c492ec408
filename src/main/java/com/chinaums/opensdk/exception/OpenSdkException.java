/*
 * Checked exception for SDK failures; the no-argument constructor uses the fixed DEFAULT_MESSAGE,
 * the others take a caller's message and optionally a cause.
 */
package com.chinaums.opensdk.exception;

public class OpenSdkException extends Exception {

    private static final long serialVersionUID = 2502027828471353645L;

    public static final String DEFAULT_MESSAGE = "无法获取整合客户端会话的mackey";

    public OpenSdkException() {
        super(DEFAULT_MESSAGE);
    }

    public OpenSdkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OpenSdkException(String detailMessage) {
        super(detailMessage);
    }
}
