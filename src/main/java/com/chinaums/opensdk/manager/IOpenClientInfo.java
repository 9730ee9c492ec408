/*
 * Contract for reporting the client's id, version and type as strings.
 */
package com.chinaums.opensdk.manager;

public interface IOpenClientInfo {
    String getClientId();

    String getClientVersion();

    String getClientType();
}
