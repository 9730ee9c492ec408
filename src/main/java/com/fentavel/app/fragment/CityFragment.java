/*
 * Displays two figures from the api/m endpoint, requested once in initView with no parameters and
 * shown with four decimals. onSuccess converts the response to text and parses it as a JSON list
 * of ZfbCzBean. It uses only the first element, putting DXJM in tv_ye1 and DJFM in tv_tx1. lazy
 * and onError are empty.
 */
package com.fentavel.app.fragment;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentavel.app.R;
import com.fentavel.app.mvp.ZfbCzBean;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class CityFragment extends BaseFragmentA {
    private TextView tv_ye1,tv_tx1;

    @Override
    protected void initView(View view) {
        tv_ye1 = view.findViewById(R.id.tv_ye1);
        tv_tx1 = view.findViewById(R.id.tv_tx1);
        Map<String, Object> paramMap1 = new HashMap<>();
        presenter.StartNum("api/m", paramMap1, ZfbCzBean.class);
    }

    @Override
    public void onSuccess(Object o) {
        String s = o.toString();
        Gson gson = new Gson();
        // An empty array makes get(0) throw IndexOutOfBoundsException, and empty response text
        // makes Gson return null, so get(0) then throws NullPointerException.
        LinkedList<ZfbCzBean> inmomey = gson.fromJson(s, new TypeToken<LinkedList<ZfbCzBean>>() {
        }.getType());
        double value = inmomey.get(0).getDXJM();
        double spice = inmomey.get(0).getDJFM();
        // Four fixed decimals: 3 shows as 3.0000 and 1.23456 rounds to 1.2346.
        DecimalFormat f = new DecimalFormat("0.0000");
        String s1 = f.format(value);
        String s2 = f.format(spice);
        tv_ye1.setText(s1);
        tv_tx1.setText(s2);
    }

    @Override
    public void onError(String error) {

    }



    @Override
    protected BasePresenter initPresenter() {
        return new IMainPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_city;
    }

    @Override
    protected void lazy() {

    }
}
