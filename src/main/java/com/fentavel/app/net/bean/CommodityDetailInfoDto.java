package com.fentavel.app.net.bean;

import com.fentavel.app.mvp.bean.ChannelShopBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CommodityDetailInfoDto {

    private String id;
    private String title;
    private String cover;
    private String price;
    private double score;
    private String market_price;
    private String stock;
    private String sales_count;
    private String slug;
    private String type;
    private String content;
    private String is_m;
    private String m_price;
    private String shop_id;
    private int day_limit;
    private String comment_count;
    private String comment_good_rate;
    private List<String> imgs;
    private Map<String, String> parameter;
    private CommodityDetailAttrDto attrs;
    private Freight freight;
    @SerializedName("shop")
    private ChannelShopBean channelShopBean;
    public String video;
    public boolean flag2;
    public List<String> labels;
    public String save_money;
    public BaseDto1 brand;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public double getScore() {
        return score;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getStock() {
        return stock;
    }

    public String getSales_count() {
        return sales_count;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getIs_m() {
        return is_m == null ? "" : is_m;
    }

    public String getM_price() {
        return m_price;
    }

    public String getShopId() {
        return shop_id;
    }

    public int getDay_limit() {
        return day_limit;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getComment_good_rate() {
        return comment_good_rate;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public Map<String, String> getParameter() {
        return parameter;
    }

    public CommodityDetailAttrDto getAttrs() {
        return attrs;
    }

    public Freight getFreight() {
        return freight;
    }

    public ChannelShopBean getChannelShopBean() {
        return channelShopBean;
    }

    public static class Freight {

        private String freight;

        public String getFreight() {
            return freight;
        }
    }
}
