/*
 * Base for callbacks with an optional finish hook; onFinish does nothing unless a subclass
 * overrides it.
 */
package com.solsarex.yhdad.callback;

import org.json.JSONObject;

public abstract class ZyBaseCallback {
    /**
     * 结束回调
     */
    public void onFinish(JSONObject json) {
    }
}
