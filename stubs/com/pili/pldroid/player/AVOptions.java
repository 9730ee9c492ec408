// Replacement for PLDroidPlayer's AVOptions (not served): the player options as key/value pairs.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

public class AVOptions {

    private final Map<String, Integer> options = new HashMap<>();

    public void setInteger(String key, int value) {
        options.put(key, value);
    }

    public int getInteger(String key, int defValue) {
        Integer value = options.get(key);
        return value == null ? defValue : value;
    }
}
