package com.fentavel.app.eventbus;

/**
 * 功能描述：淘宝授权后跳转页面
 **/

public class TaoBaoAuthEvent {
}
