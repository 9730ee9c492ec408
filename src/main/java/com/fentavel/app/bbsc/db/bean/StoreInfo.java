package com.fentavel.app.bbsc.db.bean;

public class StoreInfo {
}
