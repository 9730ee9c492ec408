/*
 * Adds a public riskClientId field to every normal request body.
 */
package com.chinaums.opensdk.net.base;

public abstract class NormalBaseRequest extends BaseRequest {
    public String riskClientId;
}
