/*
 * Shows progress steps as a row of markers and labels. Each bean's completion flag chooses the
 * marker drawable and the colours of the connector and label. The label shows the reward when it
 * parses above zero and the checkpoint otherwise. The row count is fixed instead of following the
 * data list.
 */
package com.fentavel.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.NewJiangListModel;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class ProgressListAdapter extends BaseQuickAdapter<NewJiangListModel.SeniorBean, BaseViewHolder> {

    public ProgressListAdapter(int layoutResId, List<NewJiangListModel.SeniorBean> data) {
        super(layoutResId, data);
    }




    @Override
    protected void convert(BaseViewHolder helper, NewJiangListModel.SeniorBean item) {
        TextView textView = helper
                .setBackgroundRes(R.id.iv_yuan, item.is_complete ? R.drawable.icon_new_yuan_1 : R.drawable.icon_new_yuan)
                .setBackgroundColor(R.id.view, item.is_complete ? Utils.getColor(R.color.color_FE4A43): Utils.getColor(R.color.color_FFACA8))
                .setBackgroundColor(R.id.view, item.is_complete ? Utils.getColor(R.color.color_FE4A43): Utils.getColor(R.color.color_FFACA8))
                .getView(R.id.tv_num);
        // reward must be a numeric string. Example: "0" shows the checkpoint text, while "5" shows
        // "5".
        double reward = Double.parseDouble(item.reward);
        textView.setText(reward > 0 ? item.reward : item.checkpoint);
        if (item.is_complete) {
            textView.setTextColor(Utils.getColor(R.color.color_FE4A43));
        } else {
            textView.setTextColor(Utils.getColor(R.color.color_FFACA8));
        }
    }

    @Override
    public int getItemCount() {
        // The count is always four whatever the list holds, so the bound data must supply at least
        // four beans for every row to get an item.
        return 4;
    }
}
