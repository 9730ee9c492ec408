/*
 * Holds a numeric pokeStatus and turns it into a yes-or-no answer.
 */
package com.fentavel.app.net.bean;

public class GetPokeResult {


    /**
     * pokeStatus : 1
     */

    private int pokeStatus;

    public int getPokeStatus() {
        return pokeStatus;
    }

    public void setPokeStatus(int pokeStatus) {
        this.pokeStatus = pokeStatus;
    }

    /**
     * Returns true only when pokeStatus is exactly 1, as in the sample; 0, 2 or any other value
     * gives false.
     */
    public boolean isReceivePokeMessage() {
        if (pokeStatus == 1) {
            return true;
        }else {
            return false;
        }
    }
}
