package com.fentavel.app.bbsc.fragment;

public class CashShoppingFragment extends PointShoppingFragment {

    public CashShoppingFragment() {
        mallType = "default";
    }

    public static CashShoppingFragment newInstance() {
        return new CashShoppingFragment();
    }
}
