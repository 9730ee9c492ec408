package com.fentavel.app.net.bean;

public class CategoryBean {
}
