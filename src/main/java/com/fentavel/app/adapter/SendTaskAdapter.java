/*
 * Renders a task's editable list of steps. Each row shows a one-based step number, a requirement
 * label for the step type, a description field that writes back into the bound item, and an upload
 * thumbnail. The minus, type and add views raise child-click events for the owning screen to
 * handle.
 */
package com.fentavel.app.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.EditTaskInfoModel;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class SendTaskAdapter extends BaseQuickAdapter<EditTaskInfoModel.DataBean.InfoBean.ContentBean, BaseViewHolder> {

    public SendTaskAdapter(int layoutResId, @Nullable List<EditTaskInfoModel.DataBean.InfoBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, EditTaskInfoModel.DataBean.InfoBean.ContentBean item) {
        // Header rows are subtracted and one is added so numbering starts at 1. For example, with
        // one header, the first step sits at adapter position 1 and shows 1 - 1 + 1 = 1.
        final int position = helper.getAdapterPosition() - getHeaderLayoutCount() + 1;
        helper.setText(R.id.tv_position, String.valueOf(position))
                .setText(R.id.tv_count, "步骤" + position)
                .setText(R.id.tv_type, getTypeText(item.type))
                .addOnClickListener(R.id.iv_jian)
                .addOnClickListener(R.id.tv_type)
                .addOnClickListener(R.id.iv_add);

        final EditText et_name = helper.getView(R.id.et_name);
        ImageView iv_add = helper.getView(R.id.iv_add);
        et_name.setText(TextUtils.isEmpty(item.desc) ? "" : item.desc);
        // The watcher holds this bind's item and is attached only while the field has focus.
        // Because of that, the setText above on a recycled row does not overwrite another item's
        // desc.
        final TextWatcher watch = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_name.hasFocus()){
                    if (TextUtils.isEmpty(s)){
                        item.desc = "";
                    }else {
                        item.desc = s.toString();
                    }
                }
            }
        };
        et_name.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                et_name.addTextChangedListener(watch);
            } else {
                et_name.removeTextChangedListener(watch);
            }
        });
        // For type 3, any pending Glide load into the view is cleared so an earlier image cannot
        // cover the icon. The video icon is used when video_img or img is set, and the add icon
        // otherwise; the two conditions are exact opposites.
        if (item.type == 3){
            Glide.with(mContext).clear(iv_add);
            if (!TextUtils.isEmpty(item.video_img) || !TextUtils.isEmpty(item.img)){
                helper.setBackgroundRes(R.id.iv_add,R.drawable.icon_video);
            }
            if (TextUtils.isEmpty(item.video_img) && TextUtils.isEmpty(item.img)){
                helper.setBackgroundRes(R.id.iv_add,R.drawable.icon_add_img);
            }
        }else {
            // Other types prefer img_img, then img, and show the add icon when both are empty, all
            // with rounded corners.
            if (TextUtils.isEmpty(item.img_img) && TextUtils.isEmpty(item.img)){
                GlideImageUtils.loadToRadius(R.drawable.icon_add_img, Utils.getDimension(R.dimen.px14),iv_add);
            }else if (TextUtils.isEmpty(item.img_img)){
                GlideImageUtils.loadToRadius(item.img, Utils.getDimension(R.dimen.px14),iv_add);
            }else {
                GlideImageUtils.loadToRadius(item.img_img, Utils.getDimension(R.dimen.px14),iv_add);
            }
        }
    }

    /**
     * Only 0 and 1 get their own labels; any other value, including 3, gets the third.
     */
    private String getTypeText(int type){
        String text;
        if (type == 0){
            text = "不需要提交";
        }else if (type == 1){
            text = "需要提交截图";
        }else {
            text = "需要提交视频";
        }
        return text;
    }
}
