package com.fentavel.app.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.adapter.LookAdapte;
import com.fentavel.app.model.LogListBean;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.swipemenu.SuperSwipeRefreshLayout;
import com.fentavel.app.utils.SwipeRefreshLayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OneMoneyFragment extends BaseFragmentA {

    public RecyclerView recyclerView;
    public SuperSwipeRefreshLayout swipeRefreshLayout;

    private SwipeRefreshLayoutUtil mSwipeRefreshLayoutUtil;

    private List<LogListBean.DataDOTO> list;
    private LookAdapte lookAdapte;
    private LinearLayout chengshi_id;


    @Override
    protected int getLayout() {
        return R.layout.fragment_one_money;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recy_wallet_look);
        swipeRefreshLayout = view.findViewById(R.id.refresh_look);
        chengshi_id = view.findViewById(R.id.line_look);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("type", "XIM_add");
        presenter.StartGet("api/m/log", params, LogListBean.class);

        mSwipeRefreshLayoutUtil = new SwipeRefreshLayoutUtil();//初始化辅助类
        //设置刷新和加载监听
        mSwipeRefreshLayoutUtil.setSwipeRefreshView(swipeRefreshLayout, new SwipeRefreshLayoutUtil.OnRefreshAndLoadMoreListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {
                swipeRefreshLayout.setLoadMore(false);
            }
        });
    }

    @Override
    protected void lazy() {

    }

    @Override
    protected BasePresenter initPresenter() {

        return new IMainPresenter();
    }

    @Override
    public void onError(String str) {

    }

    @Override
    public void onSuccess(final Object data) {
        if (data instanceof LogListBean) {
            LogListBean bean = (LogListBean) data;
            int size = bean.getData().size();
            Log.i("TAG00", "XIM_add_size" + size);
            if (size != 0) {
                list = new ArrayList<>();
                list.addAll(bean.getData());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                lookAdapte = new LookAdapte(list);
                recyclerView.setAdapter(lookAdapte);
            } else {
                Log.i("TAG00", "没有数据");
                chengshi_id.setVisibility(View.VISIBLE);
            }
        }
    }

}
