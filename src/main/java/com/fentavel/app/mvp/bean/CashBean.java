package com.fentavel.app.mvp.bean;

import java.util.List;

public class CashBean {

    private List<DataDOTO> data;

    public List<DataDOTO> getData() {
        return data;
    }

    public static class DataDOTO extends ProductItemBean {
    }
}
