package com.fentavel.app.bbsc.fragment;

import android.os.Bundle;

import com.fentavel.app.R;

public class LearnFragment extends LearnPointFragment {

    public LearnFragment() {
        Bundle bundle = new Bundle();
        bundle.putString(MALL_TYPE, "default");
        setArguments(bundle);
        tabIndex = 1;
    }

    @Override
    public void initView() {
        jine_tv = getView().findViewById(R.id.jine_tv);
        jine_type_tv = getView().findViewById(R.id.jine_type_tv);
        super.initView();
        jine_tv.setText("合计:");
        jine_type_tv.setText("¥");
    }
}
