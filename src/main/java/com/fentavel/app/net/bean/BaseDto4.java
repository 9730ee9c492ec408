/*
 * Holds data as a plain string, with have_footprint nesting another BaseDto4.
 */
package com.fentavel.app.net.bean;

public class BaseDto4 {

    public String data;

    public BaseDto4 have_footprint;

}
