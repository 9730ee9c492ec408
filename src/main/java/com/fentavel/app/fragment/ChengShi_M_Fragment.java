/*
 * Lists log entries of type DXJM_add from the api/m/log endpoint and fetches page 1 only, when the
 * view is initialized. onSuccess builds a new RecyclerView adapter from the returned entries. When
 * the list is empty, it shows the chengshi_id placeholder instead. Pull-to-refresh and load-more
 * are wired, but they only stop their indicators and send no request, so the list keeps what the
 * first response returned.
 */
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
import java.util.Map;

public class ChengShi_M_Fragment extends BaseFragmentA {
    public SuperSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    private LinearLayout chengshi_id;
    private LookAdapte lookAdapte;
    private List<LogListBean.DataDOTO> list;
    private SwipeRefreshLayoutUtil mSwipeRefreshLayoutUtil;

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recy_wallet_look);
        swipeRefreshLayout = view.findViewById(R.id.refresh_look);
        chengshi_id = view.findViewById(R.id.chengshi_id);
        Map<String, Object> paramMap = new HashMap<>();
        // Only page 1 is ever requested from this class; there is no page counter.
        paramMap.put("page",1);
        paramMap.put("type", "DXJM_add");
        presenter.StartGet("api/m/log", paramMap, LogListBean.class);
        mSwipeRefreshLayoutUtil = new SwipeRefreshLayoutUtil();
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
    protected BasePresenter initPresenter() {
        return new IMainPresenter();
    }

    @Override
    public void onSuccess(Object o) {
        // Responses of any other type are ignored without any visible change.
        if (o instanceof LogListBean) {
            LogListBean modelInfo = (LogListBean) o;
            // getData must return a list here; a null list would make size() throw.
            int size = modelInfo.getData().size();
            Log.i("TAG00", "size" + size);
            if (size != 0) {
                // A fresh list and adapter replace any earlier ones whenever a non-empty result
                // arrives, so entries are never appended to what was shown.
                list = new ArrayList<>();
                list.addAll(modelInfo.getData());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                lookAdapte = new LookAdapte(list);
                recyclerView.setAdapter(lookAdapte);
            } else {
                Log.i("TAG00", "没有数据");
                // The placeholder is only made visible here; no path in this class hides it again.
                chengshi_id.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(String error) {

    }



    @Override
    protected int getLayout() {
        return R.layout.fragment_cheng_shi__m_;
    }

    @Override
    protected void lazy() {

    }
}
