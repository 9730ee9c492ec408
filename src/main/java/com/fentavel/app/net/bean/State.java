/*
 * Enum of three constants, LEFTOPEN, RIGHTOPEN and CLOSE, with ordinals 0, 1 and 2.
 */
package com.fentavel.app.net.bean;

public enum  State {
    LEFTOPEN,RIGHTOPEN,CLOSE;
}
