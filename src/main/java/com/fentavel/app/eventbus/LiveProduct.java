/*
 * Plain holder for a single content string, with no behavior of its own.
 */
package com.fentavel.app.eventbus;

public class LiveProduct {

    public String content;
}
