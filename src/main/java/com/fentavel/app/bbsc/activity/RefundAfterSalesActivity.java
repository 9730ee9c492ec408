package com.fentavel.app.bbsc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.bbsc.sh.activity.AfterSaleDetailsActivity;
import com.fentavel.app.bbsc.sh.bean.AfterSalesDto;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 售后记录
 */
public class RefundAfterSalesActivity extends BaseActivity {
    TextView mTitleText;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    private static final int DETAIL = 258;
    private int page = 1;
    private BaseQuickAdapter<AfterSalesDto, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_after_sales;
    }

    @Override
    public void initView() {
        mTitleText.setText("售后记录");
        adapter = new BaseQuickAdapter<AfterSalesDto, BaseViewHolder>(R.layout.item_after_sale_record) {
            @Override
            protected void convert(BaseViewHolder helper, AfterSalesDto item) {
                helper.setText(R.id.tv_service_no, "服务单号：" + item.getService_no())
                        .setText(R.id.state_tv, item.getStatus_msg())
                        .setText(R.id.title_tv, item.getOrder().getData().getItems().getData().get(0).getTitle())
                        .setText(R.id.tv_reason, item.getReason());
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(this, AfterSaleDetailsActivity.class);
            intent.putExtra("data", adapter.getItem(position));
            startActivityForResult(intent, DETAIL);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        DataManager.getInstance().getAllUserRefundList(new DefaultSingleObserver<HttpResult<List<AfterSalesDto>>>() {
            @Override
            public void onSuccess(HttpResult<List<AfterSalesDto>> result) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page == 1) {
                    adapter.setNewData(result.getData());
                } else {
                    adapter.addData(result.getData());
                }
                mRefreshLayout.setEnableLoadMore(page < result.getMeta().getPagination().getTotal_pages());
            }

            @Override
            public void onError(Throwable e) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                ToastUtil.showToast(ApiException.getHttpExceptionMessage(e));
            }
        }, "order.items.product,shop", map);
    }

    @Override
    public void initListener() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            initData();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DETAIL && resultCode == RESULT_OK) {
            page = 1;
            initData();
        }
    }

    public void onClick(View view) {
        finish();
    }
}
