package com.fentavel.app.eventbus;

/**
 * 功能描述：退出登录跳转
 **/

public class OutAndLoginEvent {

}
