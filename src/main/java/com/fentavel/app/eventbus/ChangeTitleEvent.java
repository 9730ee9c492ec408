/*
 * Plain message object carrying one title string, with no behavior.
 */
package com.fentavel.app.eventbus;

public class ChangeTitleEvent{
    public String title;
}
