/*
 * Carries an HTTP status, headers and payload. hasError treats every status except 200 as an
 * error, including the initial value of 0.
 */
package com.chinaums.opensdk.net.http;

import java.util.HashMap;
import java.util.Map;

public class HttpResponse {
	/**
	 * HTTP response status
	 */
	public int status = 0;
	/**
	 * HTTP Headers
	 */
	public Map<String, String> headers = new HashMap<String, String>();

	/**
	 * HTTP payload
	 */
	public byte[] payload;

	public String getHeader(String name) {
		return headers.get(name);
	}

	/**
	 * 是否错误
	 */
	public boolean hasError() {
		if (status != 200) {
			return true;
		}
		return false;
	}
}
