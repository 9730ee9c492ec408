package com.fentavel.app.eventbus;

/**
 * Description ：注销
 */
public class LogoutEvent{
}
