// Replacement for PLDroidPlayer's AVOptions (not served): the player here takes no options, so it keeps none.
package com.pili.pldroid.player;

public class AVOptions {

    public void setInteger(String key, int value) {
    }
}
