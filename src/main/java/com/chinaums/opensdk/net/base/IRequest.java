/*
 * Marker interface for request bodies; it declares no methods.
 */
package com.chinaums.opensdk.net.base;

public interface IRequest {
}
