/*
 * Separate empty class, distinct in type from FinishEvent despite the similar name.
 */
package com.fentavel.app.eventbus;

public class FinshEvent {
}
