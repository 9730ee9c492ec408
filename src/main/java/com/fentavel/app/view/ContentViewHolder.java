package com.fentavel.app.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ContentViewHolder {
    private final FrameLayout frame;
    private final ProgressBar loadingView;
    private final TextView retryView;
    private final TextView promptView;
    private View contentView;
    private View emptyView;

    public ContentViewHolder(Context context) {
        frame = new FrameLayout(context);
        loadingView = new ProgressBar(context);
        retryView = new TextView(context);
        retryView.setGravity(Gravity.CENTER);
        promptView = new TextView(context);
        promptView.setGravity(Gravity.CENTER);
        promptView.setText("暂无数据");
        emptyView = promptView;
    }

    public void setContent(View content) {
        contentView = content;
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(frame, index, params);
        }
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        frame.addView(retryView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showContent();
    }

    public void setEmptyView(View view) {
        if (emptyView.getParent() == frame) {
            frame.removeView(emptyView);
            frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView = view;
    }

    public void setNoDataPrompt(String prompt) {
        promptView.setText(prompt);
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryView.setOnClickListener(listener);
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showQuietLoading() {
        show(contentView);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showRetry(Throwable e) {
        retryView.setText(e.getMessage() == null ? "加载失败，点击重试" : e.getMessage() + "，点击重试");
        show(retryView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    private void show(View view) {
        for (int i = 0; i < frame.getChildCount(); i++) {
            View child = frame.getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }
}
