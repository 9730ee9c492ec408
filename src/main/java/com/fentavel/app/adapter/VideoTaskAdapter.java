/*
 * Binds video task rows with a title, a completion figure of "1" or "0" formatted into a string
 * resource, a grey marker shown for completed tasks, and a background that cycles through three
 * drawables by row position.
 */
package com.fentavel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.VideoTaskModel;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class VideoTaskAdapter extends BaseQuickAdapter<VideoTaskModel.DataBean.ListBean, BaseViewHolder> {
    public VideoTaskAdapter(int layoutResId, List<VideoTaskModel.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTaskModel.DataBean.ListBean item) {
        // This is the raw adapter position with headers not subtracted. Taking it modulo 3 cycles
        // the backgrounds, so position 4 gives 1, which is icon_task_2.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_progress, String.format(Utils.getString(R.string.string_wanchengdu_1), item.is_completed ? "1" : "0"))
                .setBackgroundRes(R.id.ll_bg, getBackgroundRes(position % 3))
                .setGone(R.id.iv_huise, item.is_completed);
    }

    /**
     * Only 0 and 1 are checked, so any other value gets the third drawable.
     */
    private int getBackgroundRes(int position) {
        if (position == 0) {
            return R.drawable.icon_task_1;
        } else if (position == 1) {
            return R.drawable.icon_task_2;
        } else {
            return R.drawable.icon_task_3;
        }
    }
}
