package com.fentavel.app.model;

import java.io.Serializable;

public class BankInfoModel extends SuccessModel {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String account;
        public String name;
        public String withdraw_fee;
        public int withdrawal_mode;
        public String min_withdraw_amount;
        public String money;
        public String account_id;
    }
}
