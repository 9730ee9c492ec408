/*
 * Supplies the MVC load helper with a list footer and a whole-page status view for paged loading.
 * LoadMoreHelper changes the footer's text and click handler per state, and attaches the refresh
 * listener only in the normal and failed states. LoadViewHelper hands state switching to
 * ContentViewHolder, and keeps empty-view settings made before init so init can apply them. Both
 * pass ApiException failures to showReLogin, which shows the error only for a FragmentActivity
 * context.
 */
package com.fentavel.app.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.shizhefei.mvc.ILoadViewFactory;
import com.fentavel.app.R;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.utils.Utils;

public class MyLoadViewFactory implements ILoadViewFactory {

    @Override
    public ILoadMoreView madeLoadMoreView() {
        return new LoadMoreHelper();
    }

    @Override
    public ILoadView madeLoadView() {
        return new LoadViewHelper();
    }

    public static class LoadMoreHelper implements ILoadMoreView {
        protected TextView footView;//上拉的TispView
        protected View.OnClickListener onClickRefreshListener;//点击事件的监听器
        /**
         * Zero means no color was set; a color given before init is kept here and applied when the
         * footer is created, so a color whose int value is 0 is not applied at init.
         */
        private int textColor = 0;

        @Override
        public void init(FootViewAdder adder, final View.OnClickListener onClickRefreshListener) {
            // The footer layout's root view is cast to TextView, so that layout needs a TextView
            // root.
            View mfootView = adder.addFootView(R.layout.layout_listview_foot);
            footView = ((TextView) mfootView);
            if (textColor != 0) {
                footView.setTextColor(textColor);
            }
            this.onClickRefreshListener = onClickRefreshListener;
            this.showNormal();
        }

        @Override
        public void showNormal() {
            footView.setText("点击加载更多");
            footView.setOnClickListener(onClickRefreshListener);
        }
        @Override
        public void showLoading() {
            footView.setText("正在加载中..");
            // Removing the listener stops taps from starting a second load while one is running.
            footView.setOnClickListener(null);
        }

        @Override
        public void showFailed(Throwable e) {
            // An ApiException shows its own message and goes to showReLogin; other errors show a
            // generic retry prompt. Either way the footer becomes clickable again.
            if (e instanceof ApiException) {
                footView.setText(e.getMessage());
                showReLogin(footView.getContext(),e);
            } else {
                footView.setText("加载失败，点击重新加载");
            }
            footView.setOnClickListener(onClickRefreshListener);
        }
        @Override
        public void showNomore() {
            footView.setText("我是有底线的");
            footView.setOnClickListener(null);
        }
        public void setTextColor(int textColor) {
            if (footView != null) {
                footView.setTextColor(textColor);
            }
            this.textColor = textColor;
        }
        /**
         * Unlike setTextColor, this needs init to have run first, since footView is null until
         * then.
         */
        public void setFooterVisibility(int visibility) {
            footView.setVisibility(visibility);
        }

    }

    public static class LoadViewHelper implements ILoadView {
        private ContentViewHolder holder;
        private String emptyText;
        private View emptyView;
        private Context context;

        @Override
        public void init(View switchView, final View.OnClickListener onClickRefreshListener) {
                context = switchView.getContext();
                // The holder gets the application context, while the view's own context is kept
                // for showReLogin.
                holder = new ContentViewHolder(context.getApplicationContext());
                holder.setContent(switchView);
                // Applies an empty view or prompt given before init; after init the setters pass
                // them to the holder directly.
                if (emptyView != null) {
                    holder.setEmptyView(emptyView);
                }
                if (emptyText != null) {
                    holder.setNoDataPrompt(emptyText);
                }
                holder.setRetryListener(onClickRefreshListener);
        }

        @Override
        public void showContent() {
            holder.showContent();
        }

        @Override
        public void showLoading() {
            holder.showLoading();
        }

        public void showQuietLoading() {
            holder.showQuietLoading();
        }

        @Override
        public void showFailed(Throwable e) {
            holder.showRetry(e);
            if(e instanceof ApiException){
                showReLogin(context,e);
            }
        }

        @Override
        public void showEmpty() {
            holder.showEmpty();
        }

        public void setEmptyView(View emptyView) {
            if (holder != null) {
                holder.setEmptyView(emptyView);
            }
            this.emptyView = emptyView;
        }

        public void setEmptyText(String emptyText) {
            if (holder != null) {
                holder.setNoDataPrompt(emptyText);
            }
            this.emptyText = emptyText;
        }

        @Override
        public void onLoadMoreError(Throwable error) {

        }

    }

    /**
     * With a context that is not a FragmentActivity, the error is not shown.
     */
    private static void showReLogin(Context context,Throwable e) {
        if (context instanceof FragmentActivity) {
            Utils.showError((FragmentActivity) context, e);
        }
    }
}
