/*
 * Base class of request bodies. Subclasses supply an action code, which is kept out of the JSON,
 * and toJsonString serializes the request with fastjson and caches the result for toString.
 */
package com.chinaums.opensdk.net.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public abstract class BaseRequest implements IRequest {
    @JSONField(serialize = false)
    public transient String _rawJson;

    @JSONField(serialize = false)
    public abstract String getActionCode();

    public String toJsonString() {
        _rawJson = JSON.toJSONString(this);
        return _rawJson;
    }

    @Override
    public String toString() {
        if (_rawJson == null)
            toJsonString();
        return _rawJson;
    }
}
