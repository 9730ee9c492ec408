// Replacement for shizhefei MVCHelper (not served): the factory of the list's load-more foot and state views.
package com.shizhefei.mvc;

import android.view.View;

public interface ILoadViewFactory {

    ILoadMoreView madeLoadMoreView();

    ILoadView madeLoadView();

    interface ILoadMoreView {

        void init(FootViewAdder footViewHolder, View.OnClickListener onClickLoadMoreListener);

        void showNormal();

        void showLoading();

        void showFailed(Throwable e);

        void showNomore();
    }

    interface FootViewAdder {

        View addFootView(int layoutId);
    }

    interface ILoadView {

        void init(View switchView, View.OnClickListener onClickRefreshListener);

        void showContent();

        void showLoading();

        void showFailed(Throwable e);

        void showEmpty();

        void onLoadMoreError(Throwable e);
    }
}
