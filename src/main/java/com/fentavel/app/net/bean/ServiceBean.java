/*
 * Flat record of public fields that ties an entry to an order through mall_order_id, mall_order_sn
 * and mall_order_item_id, with numeric codes set beside their _msg text fields.
 */
package com.fentavel.app.net.bean;

import java.io.Serializable;

public class ServiceBean implements Serializable {

    public int mall_order_id;
    public String mall_order_sn;
    public int mall_order_item_id;
    public String type;
    public String reason;
    public String describe;
    public int refund_type;
    public String refund_score;
    /**
     * refund_score and refund_money are strings, so callers must parse them before any arithmetic.
     */
    public String refund_money;
    public int status;
    public String status_msg;
    public int is_received;
    public int refund_to_wallet;
    public String refund_type_msg;
    public String service_type_msg;
    public int shop_id;
    public int mall_product_id;
    public int mall_stock_id;
    public boolean is_cancel ;
    public  int   id;
    public String created_at;
    public String updated_at;


}
