/*
 * Plain holder of an external session's id, signature and nonce.
 */
package com.chinaums.opensdk.net.action.model;

public class ExternalSession {
	public String id;
	public String signature;
	public String nonce;
}
