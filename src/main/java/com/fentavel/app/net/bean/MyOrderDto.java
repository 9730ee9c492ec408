package com.fentavel.app.net.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderDto {

    private String id;
    private String no;
    private String type;
    private String status;
    private String status_msg;
    private String count;
    private String total;
    private String product_total;
    private String shipping_price;
    private String pay_total;
    private String created_at;
    private String shop_id;
    private MyOrderShopDto shop;
    private MyOrderDtoObject items;
    private RefundInfo refundInfo;
    private MyOrderAddressDetailDtoInfo address;
    public String score;
    public String promotion_type_id;
    public String flag1;
    public Adjustments adjustments;
    public Shipments shipments;
    public Group group;

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getCount() {
        return count;
    }

    public String getTotal() {
        return total;
    }

    public String getProduct_total() {
        return product_total;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public String getPay_total() {
        return pay_total;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getShop_id() {
        return shop_id;
    }

    public MyOrderShopDto getShop() {
        return shop;
    }

    public MyOrderDtoObject getItems() {
        return items;
    }

    public HashMap<String, Object> againCartParams() {
        HashMap<String, Object> params = new HashMap<>();
        List<String> qty = new ArrayList<>();
        List<MyOrderItemDto> items = getItems().getData();
        for (int i = 0; i < items.size(); i++) {
            qty.add(items.get(i).getQty());
            params.put("product_id[" + i + "]", items.get(i).getProduct_id());
            if (!TextUtils.isEmpty(items.get(i).getSku_id())) {
                params.put("stock_id[" + i + "]", items.get(i).getSku_id());
            }
        }
        params.put("qty", qty);
        return params;
    }

    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public MyOrderAddressDetailDtoInfo getAddress() {
        return address;
    }

    public static class Adjustments {
        public List<Adjustment> data;
    }

    public static class Adjustment {
        public String type_label;
        public String label;
    }

    public static class Shipments implements Serializable {
        public List<Shipment> data;
    }

    public static class Shipment implements Serializable {
        public String express_no;
        public String express_company;
        public List<String> traces;
    }

    public static class Group {
        public JoinDto data;
    }
}
