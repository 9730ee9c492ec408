/*
 * Reports initialisation as either a success message or an error code with a message.
 */
package com.solsarex.yhdad;

public interface AdInitCallback {
    void onSucessed(String msg);

    void onFailed(int errCode, String msg);
}
