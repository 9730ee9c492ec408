package com.fentavel.app.bbsc.sh.bean;

import com.fentavel.app.net.bean.MyOrderShopDto;
import com.fentavel.app.net.bean.ProductInfo;
import com.fentavel.app.net.bean.RefundInfo;
import com.fentavel.app.net.bean.ServiceData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class RefundAfterSalesDto implements Serializable {

    private int id;
    private String shop_id;
    private MyOrderShopDto shop;
    private String status;
    private String status_msg;
    private int count;
    private String type;
    private String score;
    private String total;
    private String product_total;
    private ServiceData service;
    private RefundInfo refundInfo;
    private RefundInfo refund;
    private ItemsBean items;

    public int getId() {
        return id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public MyOrderShopDto getShop() {
        return shop;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public int getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public String getTotal() {
        return total;
    }

    public String getProduct_total() {
        return product_total;
    }

    public ServiceData getService() {
        return service;
    }

    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public RefundInfo getRefund() {
        return refund;
    }

    public ItemsBean getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {

        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        public static class DataBeanX implements Serializable {

            private int id;
            private int qty;
            private int afterSalesCount;
            private String title;
            private String price;
            private String score;
            private String shop_id;
            private Map<String, String> options;
            private ProductInfo product;

            public int getId() {
                return id;
            }

            public int getQty() {
                return qty;
            }

            public int getAfterSalesCount() {
                return afterSalesCount;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getScore() {
                return score;
            }

            public String getShop_id() {
                return shop_id;
            }

            public Map<String, String> getOptions() {
                return options;
            }

            public ProductInfo getProduct() {
                return product;
            }
        }
    }
}
