/*
 * Holds the environment fields that APIPortalRequest.setEnvData fills and then converts to JSON.
 * riskClientId has only a setter, while dynamicOperation has both a getter and a setter.
 */
package com.chinaums.opensdk.net.action.model;

import com.alibaba.fastjson.JSONArray;

public class EnvDataBean {
	public String appName;
	public String backendEnvironment;
	private String riskClientId;
	private JSONArray dynamicOperation;

	public JSONArray getDynamicOperation() {
		return dynamicOperation;
	}

	public void setDynamicOperation(JSONArray dynamicOperation) {
		this.dynamicOperation = dynamicOperation;
	}

	public void setRiskClientId(String riskClientId) {
		this.riskClientId = riskClientId;
	}

	public ExternalSession externalSession;
}
