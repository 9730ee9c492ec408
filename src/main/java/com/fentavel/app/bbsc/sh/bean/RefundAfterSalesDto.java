package com.fentavel.app.bbsc.sh.bean;

public class RefundAfterSalesDto {
}
