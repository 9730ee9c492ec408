/*
 * Binds feedback entries to rows showing creation time, title, content and the reply text.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.FeedBackListModel;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedBackListModel.DataBeanX.DataBean, BaseViewHolder> {
    public FeedbackListAdapter(int layoutResId, List<FeedBackListModel.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackListModel.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_time, item.create_time);
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.content);
        // A null or empty reply shows a fixed placeholder instead of a blank line.
        helper.setText(R.id.tv_replay, TextUtils.isEmpty(item.reply) ? "暂无回复" : item.reply);
    }
}
