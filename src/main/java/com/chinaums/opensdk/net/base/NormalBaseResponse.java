/*
 * Reads the server's errCode and errInfo fields, and counts a response as successful only when
 * errCode parses to the integer zero.
 */
package com.chinaums.opensdk.net.base;

import com.chinaums.opensdk.util.StringUtils;

public class NormalBaseResponse extends BaseResponse {
    public String errCode;
    public String errInfo;

    @Override
    public boolean hasError() {
        // Blank codes and non-numeric codes such as "E1" count as errors, while "0" and "00" both
        // parse to 0 and count as success.
        if (StringUtils.isBlank(this.errCode))
            return true;
        try {
            int code = Integer.valueOf(this.errCode);
            if (code == 0)
                return false;
            else
                return true;
        } catch (NumberFormatException e) {
        }
        return true;
    }

    @Override
    public String getErrorCode() {
        // On success this reports "00" instead of the raw code, so callers see one fixed success
        // value.
        if (this.hasError())
            return this.errCode;
        else
            return "00";
    }

    @Override
    public String getErrorMsg() {
        if (this.hasError()) {
            if (this.errInfo != null)
                return this.errInfo;
            else
                return "No error message.";
        } else
            return "No error.";
    }

}
