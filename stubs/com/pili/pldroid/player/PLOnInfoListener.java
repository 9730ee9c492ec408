// Replacement for PLDroidPlayer (not served): the player information callback.
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    void onInfo(int what, int extra);
}
