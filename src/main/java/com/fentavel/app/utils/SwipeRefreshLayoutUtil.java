package com.fentavel.app.utils;

import com.fentavel.app.swipemenu.SuperSwipeRefreshLayout;

public class SwipeRefreshLayoutUtil {

    public void setSwipeRefreshView(SuperSwipeRefreshLayout layout, OnRefreshAndLoadMoreListener listener) {
        layout.setOnRefreshListener(listener::onRefresh);
        layout.setOnPushLoadMoreListener(listener::onLoadMore);
    }

    public interface OnRefreshAndLoadMoreListener {

        void onRefresh();

        void onLoadMore();
    }
}
