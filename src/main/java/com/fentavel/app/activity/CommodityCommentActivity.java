package com.fentavel.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.adapter.CommodityCommentAdapter;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.CommentDto;
import com.fentavel.app.net.response.HttpResult;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityCommentActivity extends MallBaseActivity {

    ImageView ivTitleBack;
    TextView tvTitleText;
    TextView tvItemConsumePushComments;
    TextView tvItemConsumePushCommentsScale;
    RecyclerView recyclerView;
    MaterialHeader header;
    SmartRefreshLayout mRefreshLayout;
    LabelsView labelsView;

    private CommodityCommentAdapter mAdapter;
    private String productId;
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_comment;
    }

    @Override
    public void initView() {
        tvTitleText.setText("商品评价");
        productId = getIntent().getStringExtra("id");
        tvItemConsumePushComments.setText("评价(" + getIntent().getStringExtra("commentCount") + ")");
        tvItemConsumePushCommentsScale.setText(getIntent().getStringExtra("commentRate") + "%");
        mAdapter = new CommodityCommentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        bindClickEvent(ivTitleBack, this::finish);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getComments();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getComments();
        });
    }

    private void getComments() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        DataManager.getInstance().getCommentsListS(new DefaultSingleObserver<HttpResult<List<CommentDto>>>() {
            @Override
            public void onSuccess(HttpResult<List<CommentDto>> result) {
                if (page == 1) {
                    mAdapter.setNewData(result.getData());
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.addData(result.getData());
                    mRefreshLayout.finishLoadMore();
                }
                if (result.getMeta() != null && result.getMeta().getPagination() != null
                        && result.getMeta().getPagination().getCurrent_page() >= result.getMeta().getPagination().getTotal_pages()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        }, "SMG\\Mall\\Models\\MallProduct", productId, map);
    }
}
