/*
 * The action code comes from ActionPathUtils applied to this request, so subclasses only implement
 * the URI and the version.
 */
package com.chinaums.opensdk.net.base;

import com.chinaums.opensdk.util.ActionPathUtils;

public abstract class NormalActVerRequest extends NormalBaseRequest implements IActVerRequest {

	@Override
	public String getActionCode() {
		return ActionPathUtils.buildActionPath(this);
	}

}
