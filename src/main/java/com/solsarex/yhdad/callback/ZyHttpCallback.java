/*
 * Request result callback; subclasses must implement success and failure, and they inherit the
 * no-op onFinish.
 */
package com.solsarex.yhdad.callback;

import org.json.JSONObject;

public abstract class ZyHttpCallback extends ZyBaseCallback {

    public abstract void onSuccessed(JSONObject json);
    public abstract void onFailed(String code, String msg);

}
