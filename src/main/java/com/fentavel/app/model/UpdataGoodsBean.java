package com.fentavel.app.model;

public class UpdataGoodsBean {
}
