/*
 * Holds configuration values as a Serializable bean: two hotline numbers, a user id, a
 * return-goods address, hot search word lists, two level strings and app update details (download
 * URL, version, update time and message). The fields mix public access with private fields behind
 * getters and setters. JSON keys map onto fields by their own names, except the one annotated
 * field in HotSearchBean. Through the apk field, one config object can hold a second object of the
 * same type.
 */
package com.fentavel.app.bbsc.sh.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConfigDtoSH implements Serializable {
    public String kd_hk_mobile;//快递客服热线
    private String kd_mobile;//快递客服热线 （销售中心）
    private String kd_user_id;
    private ReturnProductAddressBean return_product_address;

    public int getSingle_team_consumes_layer() {
        return single_team_consumes_layer;
    }

    public void setSingle_team_consumes_layer(int single_team_consumes_layer) {
        this.single_team_consumes_layer = single_team_consumes_layer;
    }

    /**
     * Holds 0 until a setter or deserializer assigns it, since an int field cannot be null.
     */
    private int single_team_consumes_layer;

    public String getKd_mobile() {
        return kd_mobile;
    }

    public void setKd_mobile(String kd_mobile) {
        this.kd_mobile = kd_mobile;
    }

    public String getKd_user_id() {
        return kd_user_id;
    }

    public void setKd_user_id(String kd_user_id) {
        this.kd_user_id = kd_user_id;
    }

    public ReturnProductAddressBean getReturn_product_address() {
        return return_product_address;
    }

    public void setReturn_product_address(ReturnProductAddressBean return_product_address) {
        this.return_product_address = return_product_address;
    }

    public HotSearchBean getHot_search() {
        return hot_search;
    }

    public void setHot_search(HotSearchBean hot_search) {
        this.hot_search = hot_search;
    }

    private HotSearchBean hot_search;
    public String level_1;
    public String level_2;
    public String download_url;
    public String version;
    public String update_time;
    public String update_msg;

    /**
     * Same type as the enclosing class, so a whole second config can be nested here; it is null
     * unless filled, so callers reading apk.version or apk.download_url must check it first.
     */
    public ConfigDtoSH apk;

    public static class HotSearchBean {
        /**
         * "default" is a Java keyword and cannot be a field name, so this annotation tells Gson to
         * read the JSON key "default" into defaultX; default_en maps by its own name.
         */
        @SerializedName("default")
        private List<String> defaultX;
        private List<String> default_en;

        public List<String> getDefaultX() {
            return defaultX;
        }

        public void setDefaultX(List<String> defaultX) {
            this.defaultX = defaultX;
        }

        public List<String> getDefault_en() {
            return default_en;
        }

        public void setDefault_en(List<String> default_en) {
            this.default_en = default_en;
        }
    }

    /**
     * Three plain strings naming where returned goods go, each bound by field name.
     */
    public static class ReturnProductAddressBean {
        private String receiver;
        private String phone;
        private String address;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
