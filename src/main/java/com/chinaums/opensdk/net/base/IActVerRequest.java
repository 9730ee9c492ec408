/*
 * Declares requests that name their action by URI and version, with both getters excluded from
 * JSON output.
 */
package com.chinaums.opensdk.net.base;

import com.alibaba.fastjson.annotation.JSONField;

public interface IActVerRequest {
	@JSONField(serialize = false)
	public String getActionUri();

	@JSONField(serialize = false)
	public String getActionVersion();
}
