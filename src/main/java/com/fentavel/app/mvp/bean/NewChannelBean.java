package com.fentavel.app.mvp.bean;

import java.util.List;

public class NewChannelBean {

    private List<DataDOTO> data;

    public List<DataDOTO> getData() {
        return data;
    }

    public static class DataDOTO {

        private int id;
        private String name;
        private String logo;
        private List<ProductDOTO> product;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public List<ProductDOTO> getProduct() {
            return product;
        }

        public static class ProductDOTO extends ProductItemBean {
        }
    }
}
