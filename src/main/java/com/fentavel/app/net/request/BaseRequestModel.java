package com.fentavel.app.net.request;

public class BaseRequestModel {
}
