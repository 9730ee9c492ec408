package com.fentavel.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.MyGrabOrderDetailActivity;
import com.fentavel.app.activity.MyOrderDetailActivity;
import com.fentavel.app.activity.MyOrderEvaluateListActivity;
import com.fentavel.app.activity.MyOrderLogisticsActivity;
import com.fentavel.app.activity.MyOrderReturnActivity;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.adapter.OrderAdapter;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.MyOrderDto;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment {

    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    private OrderAdapter mAdapter;
    private int page = 1;

    public static OrderFragment newInstance(String status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getOrders();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getOrders();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyOrderDto order = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_button_1 || view.getId() == R.id.tv_button_2) {
                onButton(order, ((TextView) view).getText().toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mRefreshLayout.autoRefresh();
    }

    private void getOrders() {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("include", "shop,items.product,refundInfo");
        if (!TextUtils.isEmpty(getArguments().getString("status"))) {
            map.put("status", getArguments().getString("status"));
        }
        DataManager.getInstance().getAllUserOrders(new DefaultSingleObserver<HttpResult<List<MyOrderDto>>>() {
            @Override
            public void onSuccess(HttpResult<List<MyOrderDto>> result) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                if (page == 1) {
                    mAdapter.setNewData(result.getData());
                } else {
                    mAdapter.addData(result.getData());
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
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, map);
    }

    private void onButton(MyOrderDto order, String text) {
        Bundle bundle = new Bundle();
        bundle.putString("id", order.getId());
        switch (text) {
            case "取消订单":
                showLoadDialog();
                DataManager.getInstance().cancelOrder(done("取消成功"), order.getId());
                break;
            case "提醒发货":
                showLoadDialog();
                DataManager.getInstance().hurryOrder(done("催促中"), order.getId());
                break;
            case "取消退款":
                showLoadDialog();
                DataManager.getInstance().getOrdercancel(done("取消成功"), order.getRefundInfo().getData().getId());
                break;
            case "确认收货":
                showLoadDialog();
                DataManager.getInstance().confirmOrder(done("确认收货成功"), order.getId());
                break;
            case "申请退款":
                MyOrderItemDto item = order.getItems().getData().get(0);
                bundle.putString("type", order.getType());
                bundle.putString("cover", item.getProduct().getData().getCover());
                bundle.putString("price", item.getPrice());
                bundle.putBoolean("isFlag2", false);
                bundle.putString("title", item.getTitle());
                bundle.putString("num", item.getQty());
                gotoActivity(MyOrderReturnActivity.class, false, bundle);
                break;
            case "查看物流":
                bundle.putString("express_no", order.shipments.data.get(0).express_no);
                bundle.putSerializable("data", order.shipments);
                gotoActivity(MyOrderLogisticsActivity.class, false, bundle);
                break;
            case "去评价":
                gotoActivity(MyOrderEvaluateListActivity.class, false, bundle);
                break;
            case "再来一单":
                showLoadDialog();
                DataManager.getInstance().addShoppingCart(new OrderFragmentClosure(this), order.getType(), order.againCartParams());
                break;
            default:
                bundle.putString("intent_type", order.getType());
                gotoActivity("2".equals(order.promotion_type_id) ? MyGrabOrderDetailActivity.class : MyOrderDetailActivity.class, false, bundle);
                break;
        }
    }

    private DefaultSingleObserver<HttpResult<Object>> done(String message) {
        return new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                dissLoadDialog();
                T.showShort(message);
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(Throwable e) {
                dissLoadDialog();
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        };
    }
}
