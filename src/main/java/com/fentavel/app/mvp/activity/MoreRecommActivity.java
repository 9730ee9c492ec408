/*
 * Shows a two-column grid of products fetched once on start. initData binds the back button and
 * the grid, then GetChannel requests the product list with type "hot". On success the callback
 * builds the list, configures the grid and sets a MoreBeneAdapter on it. Until the response
 * arrives the grid has no adapter and shows nothing.
 */
package com.fentavel.app.mvp.activity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.mvp.adapter.MoreBeneAdapter;
import com.fentavel.app.mvp.adapter.RecommAdapter;
import com.fentavel.app.mvp.base.BaseActivity;
import com.fentavel.app.mvp.bean.NewProductBena;
import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MoreRecommActivity extends BaseActivity {

    ImageView back_recomm;
    private RecyclerView recyclerview_recomm;
    private List<NewProductBena.DataDOTO> list;
    private RecommAdapter recommAdapter;
    private MoreBeneAdapter moreBeneAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_recomm;
    }

    @Override
    protected void initData() {
        back_recomm = findViewById(R.id.back_recomm);
        recyclerview_recomm = findViewById(R.id.recyclerview_recomm);
        back_recomm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        GetChannel();
    }

    @Override
    protected BasePresenter<IContract.IView> initPresenter() {
        return new IMainPresenter();
    }

    /**
     * Errors are only logged, which leaves the grid empty.
     */
    private void GetChannel() {
        OkGoHttpUtils.get(UrlConstant.BaseUrl + UrlConstant.NewProduct_url)
                .params("type", "hot")
                .execute(new CommonCallBack<NewProductBena>() {
                    @Override
                    public void onSuccess(NewProductBena newProductBena) {
                        // A fresh list is built from each response, so the adapter sees only the
                        // items of that response.
                        list = new ArrayList<>();
                        list.addAll(newProductBena.getData());
                        // The layout manager, spacing decoration and adapter are all set inside
                        // the callback, so the grid is configured only once data exists.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(MoreRecommActivity.this, 2);
                        recyclerview_recomm.addItemDecoration(new RecyclerItemDecoration(6, 2));
                        recyclerview_recomm.setLayoutManager(gridLayoutManager);
                        moreBeneAdapter = new MoreBeneAdapter(list);
                        recyclerview_recomm.setAdapter(moreBeneAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("TAG00", "错误：" + e);
                    }
                });
    }


    /**
     * Results arrive through the request callback rather than the presenter, so these view
     * callbacks do nothing.
     */
    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onError(String error) {

    }
}
