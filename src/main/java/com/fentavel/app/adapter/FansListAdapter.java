/*
 * Binds fan or team members to rows: name, UID, masked phone, level, four count fields, a valid or
 * invalid badge, auth state and two dates, all chained on one holder. In this adapter's chained
 * calls, the boolean passed to setGone says whether the view stays visible. The avatar and its
 * optional frame are loaded as circles with Glide.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.TeamInfoModel;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class FansListAdapter extends BaseQuickAdapter<TeamInfoModel.DataBeanX.ListBean.DataBean,BaseViewHolder> {
    public FansListAdapter(int layoutResId, List<TeamInfoModel.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoModel.DataBeanX.ListBean.DataBean item) {
        // Each setGone below shows its view when the condition holds, e.g. tv_create only when
        // create_time is non-empty and not "0". The badge counts as valid when activity parses to
        // a number above zero; a non-numeric activity throws NumberFormatException. Taps on
        // ll_phone go to the adapter's child-click listener.
        ImageView ivImg = helper.setText(R.id.tv_name, item.userInfo.nickname)
                .setText(R.id.tv_uid, "UID: " + item.userInfo.uid)
                .setText(R.id.tv_level, item.level_name)
                .setText(R.id.tv_phone, Utils.getHintPhone(item.userInfo.mobile))
                .setText(R.id.tv_1, item.peoples)
                .setText(R.id.tv_2, item.direct_number)
                .setText(R.id.tv_3, item.team_activity)
                .setText(R.id.tv_4, item.activity)
                .setText(R.id.tv_invalid, !TextUtils.isEmpty(item.activity) && Double.parseDouble(item.activity) > 0 ? "有效" : "无效")
                .setBackgroundRes(R.id.tv_invalid, !TextUtils.isEmpty(item.activity) && Double.parseDouble(item.activity) > 0 ? R.drawable.shape_ec4b36_max : R.drawable.shape_bfbfbf_max)
                .setText(R.id.tv_auth, item.authent_passtime)
                .setText(R.id.tv_create, item.create_time)
                .setGone(R.id.tv_create, !TextUtils.isEmpty(item.create_time) && !"0".equals(item.create_time))
                .setGone(R.id.tv_auth, !TextUtils.isEmpty(item.authent_passtime) && !"0".equals(item.authent_passtime))
                .setText(R.id.tv_type, item.is_authent ? "已认证" : "未认证")
                .setBackgroundRes(R.id.tv_type, item.is_authent ? R.drawable.fans_quan_1 : R.drawable.fans_quan_2)
                .setGone(R.id.tv_level, item.is_authent && !TextUtils.isEmpty(item.level_name))
                .setGone(R.id.ll_phone, !TextUtils.isEmpty(item.userInfo.mobile))
                .addOnClickListener(R.id.ll_phone)
                .getView(R.id.iv_img);

        ImageView ivImgFrame = helper.getView(R.id.iv_img_1);

        // With no frame the avatar goes into the frame view itself and iv_img is left unloaded;
        // with a frame, the avatar fills iv_img and the frame image overlays it.
        if (TextUtils.isEmpty(item.userInfo.avatar_frame)) {
            GlideImageUtils.loadToCircle(item.userInfo.avatar).into(ivImgFrame);
        } else {
            GlideImageUtils.loadToCircle(item.userInfo.avatar).into(ivImg);
            GlideImageUtils.loadToCircle(item.userInfo.avatar_frame).into(ivImgFrame);
        }

    }
}
