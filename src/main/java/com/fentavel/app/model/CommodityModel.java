package com.fentavel.app.model;

public class CommodityModel {
}
