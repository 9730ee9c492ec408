/*
 * Binds rows of a task management list showing title, price, category, participant and remaining
 * counts formatted through string resources, a reply note, a status label, an audit count badge,
 * an avatar with an optional frame, and up to three action buttons. The adapter-wide status set by
 * setStatus decides whether the reply and status label show. Each item's own status picks the
 * button set in setButType. Taps on all three buttons are registered as child clicks for the host
 * screen.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.TaskManageModel;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class ToaskManagerAdapter extends BaseQuickAdapter<TaskManageModel.DataBeanX.ListBean.DataBean, BaseViewHolder> {
    /**
     * This adapter-wide value is separate from each item's status field and defaults to 0 until
     * setStatus is called.
     */
    private int status;

    public ToaskManagerAdapter(int layoutResId, List<TaskManageModel.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskManageModel.DataBeanX.ListBean.DataBean item) {
        // The reply shows only when the adapter status is 0 and the reply is non-empty, and the
        // status label shows only when the adapter status is 0. The audit badge shows its count
        // only when the count is above 0.
        ImageView imageView = helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, item.price)
                .setText(R.id.tv_type, item.cates)
                .setText(R.id.tv_type, item.cates)
                .setText(R.id.tv_num, String.format(Utils.getString(R.string.string_ren_zhuanqian_1), item.trans_num))
                .setText(R.id.tv_shenyu, String.format(Utils.getString(R.string.string_shenyu_ren_1), item.sur_num))
                .setText(R.id.tv_desc, item.reply)
                .setText(R.id.tv_status, item.status_text)
                .setGone(R.id.tv_desc, status == 0 && !TextUtils.isEmpty(item.reply))
                .setGone(R.id.tv_status, status == 0)
                .addOnClickListener(R.id.tv_but)
                .addOnClickListener(R.id.tv_but_1)
                .addOnClickListener(R.id.tv_but_2)
                .setText(R.id.tv_1, String.valueOf(item.audit_quantity))
                .setGone(R.id.tv_1, item.audit_quantity > 0)
                .getView(R.id.iv_img);
        ImageView ivImg1 = helper.getView(R.id.iv_img_1);
        setButType(helper.getView(R.id.tv_but), helper.getView(R.id.tv_but_1), helper.getView(R.id.tv_but_2), item.status);
        // Without a frame, the avatar is loaded into iv_img_1. With a frame, the avatar goes into
        // iv_img and the frame image into iv_img_1.
        if (TextUtils.isEmpty(item.userInfo.avatar_frame)) {
            GlideImageUtils.loadToCircle(item.userInfo.avatar).into(ivImg1);
        } else {
            GlideImageUtils.loadToCircle(item.userInfo.avatar).into(imageView);
            GlideImageUtils.loadToCircle(item.userInfo.avatar_frame).into(ivImg1);
        }
    }

    /**
     * Maps the item status to buttons. 1 shows view, pause and bidding rank. 2 hides all three. 3
     * shows edit and withdraw. 4 shows edit only. Any other value shows view, withdraw and enable.
     * Hidden buttons keep their previous text.
     */
    private void setButType(TextView tv_but, TextView tv_but_1, TextView tv_but_2, int type) {
        if (type == 1) {
            tv_but.setVisibility(View.VISIBLE);
            tv_but_1.setVisibility(View.VISIBLE);
            tv_but_2.setVisibility(View.VISIBLE);
            tv_but.setText("查看");
            tv_but_1.setText("暂停");
            tv_but_2.setText("竞价排名");
        } else if (type == 2) {
            tv_but.setVisibility(View.GONE);
            tv_but_1.setVisibility(View.GONE);
            tv_but_2.setVisibility(View.GONE);
        } else if (type == 3) {
            tv_but.setVisibility(View.VISIBLE);
            tv_but_1.setVisibility(View.VISIBLE);
            tv_but_2.setVisibility(View.GONE);
            tv_but.setText("编辑");
            tv_but_1.setText("撤单");
        } else if (type == 4) {
            tv_but.setVisibility(View.VISIBLE);
            tv_but_1.setVisibility(View.GONE);
            tv_but_2.setVisibility(View.GONE);
            tv_but.setText("编辑");
        } else {
            tv_but.setVisibility(View.VISIBLE);
            tv_but_1.setVisibility(View.VISIBLE);
            tv_but_2.setVisibility(View.VISIBLE);
            tv_but.setText("查看");
            tv_but_1.setText("撤单");
            tv_but_2.setText("开启");
        }
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
