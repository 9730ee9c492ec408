// Replacement for PLDroidPlayer's AVOptions (not served): the player options as key/value pairs.
package com.pili.pldroid.player;

public class AVOptions {

    public void setInteger(String key, int value) {
    }
}
