package com.fentavel.app.bbsc.sh.bean;

import com.fentavel.app.net.bean.OrderInfo;

import java.io.Serializable;

public class AfterSalesDto implements Serializable {

    private String id;
    private int status;
    private String status_msg;
    private String service_no;
    private String mall_order_sn;
    private String created_at;
    private String refund_score;
    private String refund_money;
    private String reason;
    private String describe;
    private OrderInfo order;
    private Shop shop;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getService_no() {
        return service_no;
    }

    public String getMall_order_sn() {
        return mall_order_sn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRefund_score() {
        return refund_score;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getReason() {
        return reason;
    }

    public String getDescribe() {
        return describe;
    }

    public OrderInfo getOrder() {
        return order;
    }

    public Shop getShop() {
        return shop;
    }

    public static class Shop implements Serializable {

        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
