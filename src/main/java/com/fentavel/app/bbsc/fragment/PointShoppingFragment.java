/*
 * Shows point-mall products in a two-column grid that the user can refresh and page through. Each
 * load first fetches the configs and keeps the first score range, then requests one page of
 * products for mall type "point", passing that range as a filter when there is one. mPage is
 * shared by every path: refresh and becoming visible reset it to 1, load-more increments it, and a
 * failed product request steps it back. setData replaces the list when mPage is 1 or less and
 * appends otherwise. Refreshes start from initData, from each resume after the first, and from a
 * result for request code UPLOAD_DATA.
 */
package com.fentavel.app.bbsc.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.bbsc.adapter.PointsMallAdapter;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.ConfigDto;
import com.fentavel.app.net.bean.PointEntity;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.RecyclerItemDecoration;
import com.fentavel.app.view.EmptyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城
 */
public class PointShoppingFragment extends BaseFragment {

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private PointsMallAdapter mAdapter;
    private String type = "type_all";
    private int mPage = 1;
    /**
     * Request code that onActivityResult compares against to trigger a refresh.
     */
    private static int UPLOAD_DATA = 100;
    /**
     * Empty means no score filter is sent; otherwise it holds "start:::end" from the first
     * configured range, and it keeps its last value when a later config request fails.
     */
    private String score = "";
    String mallType = "point";

    /**
     * False until the first onResume, so the first resume does not refresh a second time after
     * initData has already started a refresh.
     */
    private boolean ishow;

    public PointShoppingFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_point_shopping;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (ishow) {
            mRefreshLayout.autoRefresh();

        } else {
            ishow = true;
        }
    }

    @Override
    protected void initData() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Starting again from page 1 makes setData replace the list rather than append to it.
        if (isVisibleToUser) {
            mPage = 1;
            loadData();
        }
    }


    @Override
    protected void initListener() {

        // Pulling down restarts from page 1, and setData then replaces the list.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });

        // The page is advanced before the request; if the request fails, onError steps it back.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            loadData();
        });
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(6, 2));
        mRecyclerView.setLayoutManager(manager);
        // The adapter gets the same mall type that load sends as mall_type.
        mAdapter = new PointsMallAdapter(mallType);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }

    /**
     * 加载网络数据
     */
    private void loadData() {

        //鉴于是双接口  获取积分筛选条件
        DataManager.getInstance().getConfigs(new DefaultSingleObserver<HttpResult<ConfigDto>>() {
            @Override
            public void onSuccess(HttpResult<ConfigDto> configDtoHttpResult) {
                // When the response or its data is null, load is not called, so no product request
                // follows.
                if (configDtoHttpResult != null && configDtoHttpResult.getData() != null) {
                    // Only the first range is used: a range with start 0 and end 500 gives score
                    // "0:::500".
                    if (configDtoHttpResult.getData().getMall_score_filter_scope() != null && configDtoHttpResult.getData().getMall_score_filter_scope().size() > 0)
                        score = configDtoHttpResult.getData().getMall_score_filter_scope().get(0).getStart() + ":::" + configDtoHttpResult.getData().getMall_score_filter_scope().get(0).getEnd();
                    load();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed config request still loads products, using whatever score was kept
                // before.
                load();
            }
        });


    }

    /**
     * Set to 1 in onDestroy; a product response that arrives after that returns before touching
     * the dialog or the views.
     */
    private int states;

    private void load() {
        Map<String, String> map = new HashMap<>();
        map.put("page", mPage + "");
        map.put("include", "brand.category");
        map.put("mall_type", mallType);
        // The score filter is added only when a range has been stored.
        if (!score.isEmpty()) {
            map.put("filter[score]", score);
        }

        DataManager.getInstance().products(new DefaultSingleObserver<HttpResult<List<PointEntity>>>() {
            @Override
            public void onSuccess(HttpResult<List<PointEntity>> result) {
                if (states == 1)
                    return;

                dissLoadDialog();
                setData(result);
            }

            @Override
            protected void onStart() {

                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // Views are touched only while the hosting activity is still alive.
                if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    dissLoadDialog();

                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never lowered.
                if (mPage > 1) {
                    mPage--;
                }
            }
        }, map);
    }


    /**
     * 用 mPage > 1 这种方式判断刷新与否
     *
     * @param result
     */
    private void setData(HttpResult<List<PointEntity>> result) {
        // A page of 1 or less means a refresh: the list is replaced and the refresh indicator is
        // finished.
        if (mPage <= 1) {
            mAdapter.setNewData(result.getData());

            // The empty view is set only on the first page, when it returns no items or null data.
            if (result.getData() == null || result.getData().size() == 0)
                mAdapter.setEmptyView(new EmptyView(MyApplication.getAppContext()));

            mRefreshLayout.finishRefresh();
            mRefreshLayout.setEnableLoadMore(true);

        } else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.setEnableRefresh(true);
            mAdapter.addData(result.getData());
        }

        // When current_page equals total_pages, for example page 3 of 3, the footer shows that no
        // more data exists; if meta or pagination is missing, nothing changes.
        if (result.getMeta() != null && result.getMeta().getPagination() != null && result.getMeta().getPagination().getTotal_pages() == result.getMeta().getPagination().getCurrent_page())
            mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        states = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 100 trigger a refresh.
        if (requestCode == UPLOAD_DATA) {
            // The layout can be null once its bindings have been cleared.
            if (mRefreshLayout != null)
                mRefreshLayout.autoRefresh();
        }
    }

    public static PointShoppingFragment newInstance() {
        return new PointShoppingFragment();
    }

}
