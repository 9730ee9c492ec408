/*
 * Holds the string constants that name action URIs and action versions.
 */
package com.chinaums.opensdk.net.action.model;

public final class ActionCode {
	public static final class ActionUri {
		public static final String SESSION_HANDSHAKE = "session/handshake";
	}

	public static final class ActionVersion {
		public static final String V1 = "v1";
	}
}
