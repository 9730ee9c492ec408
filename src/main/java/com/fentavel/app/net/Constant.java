package com.fentavel.app.net;

public class Constant {

    public static String BASE_URL_58 = "https://openapi.58-partner.example/";
    public static String URL_RRLE = "https://cdn.primary-line.example/h5/rule.html";
    public static String URL_GAME = "https://game.primary-line.example/?userid=%s&appid=%s&oaid=%s&imei=%s&osversion=%s&phonemodel=%s";
}
