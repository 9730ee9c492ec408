/*
 * Shows two single fields of the first "api/m" entry. initView sends the request with empty
 * parameters. onSuccess parses the reply text as a JSON list and writes CXJM into tv_ye1 and CJFM
 * into tv_tx1, each with four decimals.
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

public class SumFragment extends BaseFragmentA {
    private TextView tv_ye1,tv_tx1;
    double spice,value;

    @Override
    protected int getLayout() {
        return R.layout.fragment_sum;
    }

    @Override
    protected void initView(View view) {
        tv_ye1=view.findViewById(R.id.tv_ye1);
        tv_tx1=view.findViewById(R.id.tv_tx1);
        Map<String, Object> params=new HashMap<>();
        presenter.StartNum("api/m",params,ZfbCzBean.class);
    }

    @Override
    protected BasePresenter initPresenter() {
        return new IMainPresenter();
    }

    @Override
    public void onSuccess(Object o) {
        String s=o.toString();
        Gson gson=new Gson();
        // The reply text from toString() is read as a JSON array of ZfbCzBean, and only element 0
        // feeds the display.
        LinkedList<ZfbCzBean> linkedList=gson.fromJson(s,new TypeToken<LinkedList<ZfbCzBean>>() {
        }.getType());

        double cxjmValue=linkedList.get(0).getCXJM();
        double cjfmValue=linkedList.get(0).getCJFM();
        // No fields are added together here, so a CXJM of 0.5 shows as "0.5000".
        DecimalFormat decimalFormat=new DecimalFormat("0.0000");
        String p1=decimalFormat.format(cxjmValue);//format 返回的是字符串
        String d2=decimalFormat.format(cjfmValue);
        tv_ye1.setText(p1);
        tv_tx1.setText(d2);


    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected void lazy() {

    }
}
