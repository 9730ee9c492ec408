package com.fentavel.app.net.bean;

public class NewPeopleBeam {

    public boolean select;
    public int day_type;
    public String end;
    public String expire_at;
    public CouponBean coupon;
    public UserCouponBean userCoupon;

    public static class CouponBean {

        public DataBean data;

        public static class DataBean {

            public String name;
            public String description;
            public String shop_id;
            public ShopBean shop;
            public int discount_type;
            public String discount_value;

            public static class ShopBean {

                public ShopDataBean data;

                public static class ShopDataBean {

                    public String shop_name;
                }
            }
        }
    }

    public static class UserCouponBean {

        public DataBean data;

        public static class DataBean {

            public String expire_at;
        }
    }
}
