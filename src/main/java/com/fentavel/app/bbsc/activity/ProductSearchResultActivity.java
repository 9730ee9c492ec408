package com.fentavel.app.bbsc.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.adapter.ConsumePushAdapter;
import com.fentavel.app.bbsc.widgets.SortingLayout;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.NewListItemDto;
import com.fentavel.app.net.bean.ProductDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.view.EmptyView;
import com.fentavel.app.view.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchResultActivity extends BaseActivity {

    ImageView search_result_iv_back;
    TextView search_result_tv_title;
    SortingLayout sorting_layout;
    MaxRecyclerView recycle_search_result;

    private ConsumePushAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_search_result;
    }

    @Override
    public void initView() {
        search_result_tv_title.setText(getIntent().getStringExtra("keyword"));
        recycle_search_result.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ConsumePushAdapter(null, this);
        recycle_search_result.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        DataManager.getInstance().getSearchResultProductList(new DefaultSingleObserver<HttpResult<List<ProductDto>>>() {
            @Override
            public void onSuccess(HttpResult<List<ProductDto>> result) {
                mAdapter.setNewData(new ArrayList<NewListItemDto>(result.getData()));
                if (result.getData().isEmpty()) {
                    mAdapter.setEmptyView(new EmptyView(ProductSearchResultActivity.this));
                }
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, "default", getIntent().getStringExtra("keyword"));
    }

    @Override
    public void initListener() {
        bindClickEvent(search_result_iv_back, this::finish);
    }
}
