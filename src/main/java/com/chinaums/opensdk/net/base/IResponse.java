/*
 * Gives any response a uniform error check, error code and error message.
 */
package com.chinaums.opensdk.net.base;

public interface IResponse {
    boolean hasError();

    String getErrorCode();

    String getErrorMsg();
}
