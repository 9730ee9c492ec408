/*
 * Shows two summed values from the "api/m" endpoint. initView sends the request with empty
 * parameters. onSuccess parses the reply text as a JSON list, adds three fields of the first entry
 * into each total and writes both totals with four decimals.
 */
package com.fentavel.app.fragment;

import android.util.Log;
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

public class RgionFragment extends BaseFragmentA {
    private TextView tv_ye1,tv_tx1;
    /**
     * jf is the sum of JFM, CJFM and DJFM and goes into tv_tx1; xj is the sum of XIM, CXJM and
     * DXJM and goes into tv_ye1.
     */
    private double xj,jf;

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
        // The result is read through toString(), so that text must be the JSON array itself; only
        // element 0 is used.
        String s=o.toString();
        Log.i("TAG00","读出来"+s);
        Gson gson=new Gson();
        LinkedList<ZfbCzBean> beans=gson.fromJson(s,new TypeToken<LinkedList<ZfbCzBean>>() {
        }.getType());

        jf=beans.get(0).getJFM()+beans.get(0).getCJFM()+beans.get(0).getDJFM();
        xj=beans.get(0).getXIM()+beans.get(0).getCXJM()+beans.get(0).getDXJM();
        // The pattern "0.0000" pads or rounds to four places, e.g. 1.5 becomes "1.5000" and
        // 2.123456 becomes "2.1235".
        DecimalFormat decimalFormat=new DecimalFormat("0.0000");
        String p1=decimalFormat.format(jf);//format 返回的是字符串
        String d2=decimalFormat.format(xj);
        tv_tx1.setText(p1);
        tv_ye1.setText(d2);

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_rgion;
    }

    @Override
    protected void lazy() {

    }
}
