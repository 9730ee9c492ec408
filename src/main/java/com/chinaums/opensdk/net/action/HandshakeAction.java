/*
 * Defines the request and response bodies of the session handshake action. The request carries
 * client info and a key seed, and supplies the URI and version that its inherited action code is
 * built from. The response returns a session id.
 */
package com.chinaums.opensdk.net.action;

import com.chinaums.opensdk.net.action.model.ActionCode;
import com.chinaums.opensdk.net.action.model.ClientInfoBean;
import com.chinaums.opensdk.net.base.NormalActVerRequest;
import com.chinaums.opensdk.net.base.NormalBaseResponse;

public class HandshakeAction {
	public static class HandshakeRequest extends NormalActVerRequest {
		@Override
		public String getActionUri() {
			return ActionCode.ActionUri.SESSION_HANDSHAKE;
		}

		@Override
		public String getActionVersion() {
			return ActionCode.ActionVersion.V1;
		}

		public ClientInfoBean clientInfo = new ClientInfoBean();
		public String keySeed; // 密钥种子
	}

	public static class HandshakeResponse extends NormalBaseResponse {
		public String sessionId;
	}
}
