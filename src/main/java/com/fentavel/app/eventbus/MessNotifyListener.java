/*
 * Callback interface that receives a single long count through setCouts.
 */
package com.fentavel.app.eventbus;

public interface MessNotifyListener {

    void setCouts(long count);
}
