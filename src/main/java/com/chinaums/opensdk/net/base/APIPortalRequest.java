/*
 * Builds the JSON body of an API portal call from an app id, business data and environment data,
 * and serializes it with fastjson. setEnvData gathers environment fields from the process delegate
 * and OpenEnv, and merges them into caller-supplied data when there is any. toJsonString caches
 * the serialized text for toString, and the cache itself is excluded from serialization.
 */
package com.chinaums.opensdk.net.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.chinaums.opensdk.cons.OpenEnv;
import com.chinaums.opensdk.manager.OpenDelegateManager;
import com.chinaums.opensdk.net.action.model.EnvDataBean;
import com.chinaums.opensdk.net.action.model.ExternalSession;
import com.chinaums.opensdk.util.JsonUtils;
import com.chinaums.opensdk.util.StringUtils;

public class APIPortalRequest {
	private final String DYNAMIC_OPERATION = "dynamicOperation";

	@JSONField(serialize = false)
	private String _rawJson;
	private String appId;
	private JSONObject bizData;
	private JSONObject envData;

	public String getAppId() {
		return appId;
	}

	public JSONObject getBizData() {
		return bizData;
	}

	public JSONObject getEnvData() {
		return envData;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setBizData(JSONObject bizData) {
		this.bizData = bizData;
	}

	public void setEnvData(JSONObject envDataObject, String cooperationPartner) {
		EnvDataBean envData = new EnvDataBean();
		envData.appName = OpenDelegateManager.getProcessDelegate().getClient().getAppName();
		if (StringUtils.isNotBlank(OpenEnv.getBackendEnvironment()))
			envData.backendEnvironment = OpenEnv.getBackendEnvironment();
		// A non-blank cooperation partner overrides the backend environment taken from OpenEnv,
		// because it is assigned second.
		if (StringUtils.isNotBlank(cooperationPartner))
			envData.backendEnvironment = cooperationPartner;

		ExternalSession externalSession = OpenDelegateManager.getProcessDelegate().getExternalSessionBean();
		// The external session is attached only when one exists and its signature is non-empty.
		if (externalSession != null && StringUtils.isNotEmpty(externalSession.signature)) {
			envData.externalSession = externalSession;
		}

		// 已有环境数据时合并，否则直接使用生成的环境数据
		if (envDataObject != null && envDataObject.size() > 0) {
			this.envData = envDataObject;
			// Generated keys overwrite same-named keys in the supplied object. That object is
			// stored as is, so the caller's instance is changed in place.
			this.envData.putAll(JsonUtils.toJsonObject(envData));
		} else {
			this.envData = JsonUtils.toJsonObject(envData);
		}
	}

	public String toJsonString() {
		_rawJson = JSON.toJSONString(this);
		return _rawJson;
	}

	@Override
	public String toString() {
		// The text is cached on the first call, so later field changes do not appear until
		// toJsonString runs again.
		if (_rawJson == null)
			toJsonString();
		return _rawJson;
	}
}
