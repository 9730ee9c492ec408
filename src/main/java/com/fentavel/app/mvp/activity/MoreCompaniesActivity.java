/*
 * Lists channels from the new-channel endpoint in a vertical list. initData finds the views, wires
 * the back button and sends the request with no parameters. The success callback logs the first
 * entry's name, copies the data into a new list and attaches a CompaniesAdapter. It relies on the
 * views having been found before the request was sent.
 */
package com.fentavel.app.mvp.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.mvp.adapter.CompaniesAdapter;
import com.fentavel.app.mvp.base.BaseActivity;
import com.fentavel.app.mvp.bean.NewChannelBean;
import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;

import java.util.ArrayList;
import java.util.List;

public class MoreCompaniesActivity extends BaseActivity {

    private ImageView back_companies;
    @Override
    protected int getLayout() {
        return R.layout.activity_more_companies;
    }
    private RecyclerView recyclerview_companies;
    private CompaniesAdapter companiesAdapter;
    private List<NewChannelBean.DataDOTO> list;

    @Override
    protected void initData() {
        back_companies = findViewById(R.id.back_companies);
        recyclerview_companies = findViewById(R.id.recyclerview_companies);
        back_companies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GetChannel();
    }
    @Override
    protected BasePresenter<IContract.IView> initPresenter() {
        return new IMainPresenter();
    }

    private void GetChannel() {
        OkGoHttpUtils.get(UrlConstant.BaseUrl + UrlConstant.NewChannel_url)



                .execute(new CommonCallBack<NewChannelBean>() {
                    @Override
                    public void onSuccess(NewChannelBean mll) {
                        // This check guards get(0), which would throw on an empty list; an empty
                        // response still reaches the code below and shows an empty list.
                        if (!mll.getData().isEmpty()) {
                            Log.i("TAG00", "" + mll.getData().get(0).getName());
                        }
                        list = new ArrayList<>();
                        list.addAll(mll.getData());
                        // LinearLayoutManager lays items out vertically by default; it and the
                        // adapter are set only on success, so a failed request leaves the list
                        // empty.
                        recyclerview_companies.setLayoutManager(new LinearLayoutManager(MoreCompaniesActivity.this));
                        companiesAdapter = new CompaniesAdapter(list);
                        recyclerview_companies.setAdapter(companiesAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged after the base handling, and the request is not
                        // retried.
                        super.onError(e);
                        Log.i("TAG00", "错误：" + e);
                    }
                });


    }

    /**
     * Empty presenter callbacks; this screen's data comes only from the request above.
     */
    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(String message) {

    }
}
