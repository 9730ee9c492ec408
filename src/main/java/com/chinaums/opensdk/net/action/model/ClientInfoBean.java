/*
 * Copies the client type, id and version from OpenEnvManager when each instance is constructed, so
 * every new instance reads the values current at that moment.
 */
package com.chinaums.opensdk.net.action.model;

import com.chinaums.opensdk.manager.OpenEnvManager;

public class ClientInfoBean {
    public String clientType = OpenEnvManager.getClientInfo().getClientType();
    public String clientId = OpenEnvManager.getClientInfo().getClientId();
    public String clientVersion = OpenEnvManager.getClientInfo().getClientVersion();
}
