/*
 * Binds each task step with its number, a title carrying a requirement label derived from
 * item.type, a description, an upload slot (iv_add) and a reference image (iv_img). Taps on
 * iv_add, iv_img and the description are registered as child clicks for the host. The is_order
 * flag, set in the constructor or through setIsOrder, decides whether the upload slot appears. The
 * status value set through setStatus picks which picture the slot shows for image (type 1) and
 * video (type 3) steps.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.TaskDetailsModel;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class TaskDetailsAdapter extends BaseQuickAdapter<TaskDetailsModel.DataBean.InfoBean.ContentBean, BaseViewHolder> {
    private boolean is_order;
    private int status;

    public TaskDetailsAdapter(int layoutResId, List<TaskDetailsModel.DataBean.InfoBean.ContentBean> data, boolean is_order) {
        super(layoutResId, data);
        this.is_order = is_order;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailsModel.DataBean.InfoBean.ContentBean item) {
        // Gives a 1-based step number after the header rows. For example, adapter position 2 with
        // one header gives step 2.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount() + 1;
        // setGone shows a view when its flag is true: iv_add only in order mode for types other
        // than 0, and iv_img only when img is non-empty.
        ImageView ivImg = helper.setText(R.id.tv_position, String.valueOf(position))
                .setText(R.id.tv_title, "步骤" + position + "(" + getStatusText(item.type) + ")")
                .setText(R.id.tv_desc, item.desc)
                .setGone(R.id.iv_add, getBoolean(item.type))
                .setGone(R.id.iv_img, !TextUtils.isEmpty(item.img))
                .addOnClickListener(R.id.iv_add)
                .addOnClickListener(R.id.iv_img)
                .addOnClickListener(R.id.tv_desc)
                .getView(R.id.iv_img);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        // For image steps with status 3, img_img is loaded only if present. With other statuses
        // the slot shows img_img, or else sub_img, or else the add-image icon.
        if (item.type == 1) {
            if (status == 3) {
                if (!TextUtils.isEmpty(item.img_img)) {
                    GlideImageUtils.loadToRadius(item.img_img, Utils.getDimension(R.dimen.px15), ivAdd);
                }
            } else if (TextUtils.isEmpty(item.img_img)) {
                if (!TextUtils.isEmpty(item.sub_img)) {
                    GlideImageUtils.loadToRadius(item.sub_img, Utils.getDimension(R.dimen.px15), ivAdd);
                } else {
                    GlideImageUtils.loadToRadius(R.drawable.icon_add_img, Utils.getDimension(R.dimen.px15), ivAdd);
                }
            } else {
                GlideImageUtils.loadToRadius(item.img_img, Utils.getDimension(R.dimen.px15), ivAdd);
            }
        } else if (item.type == 3) {
            if (status == 3) {
                if (!TextUtils.isEmpty(item.img_img)) {
                    GlideImageUtils.loadToRadius(item.img_img, Utils.getDimension(R.dimen.px15), ivAdd);
                }
            } else if (item.video_img != 0) {
                GlideImageUtils.loadToRadius(R.drawable.icon_video, Utils.getDimension(R.dimen.px15), ivAdd);
            } else {
                if (!TextUtils.isEmpty(item.sub_img)) {
                    GlideImageUtils.loadToRadius(R.drawable.icon_video, Utils.getDimension(R.dimen.px15), ivAdd);
                } else {
                    GlideImageUtils.loadToRadius(R.drawable.icon_add_img, Utils.getDimension(R.dimen.px15), ivAdd);
                }
            }
        }

        // The suffix check is case-sensitive and needs img to be non-null. For example, "a.png"
        // loads as a picture, while "a.PNG", "clip.mp4" or an empty string clear any pending Glide
        // load and show the video icon as the background.
        if (item.img.endsWith(".jpg") || item.img.endsWith(".png") || item.img.endsWith(".gif") || item.img.endsWith(".jpeg") || item.img.endsWith(".webp") || item.img.endsWith(".tif")) {
            GlideImageUtils.loadToRadius(item.img, Utils.getDimension(R.dimen.px15), ivImg);
        } else {
            Glide.with(mContext).clear(ivImg);
            ivImg.setBackgroundResource(R.drawable.icon_video);
        }
    }

    /**
     * Returns true only in order mode for a non-zero type, which makes iv_add visible.
     */
    private boolean getBoolean(int type) {
        if (is_order) {
            if (type == 0) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void setIsOrder(boolean is_order) {
        this.is_order = is_order;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps type 1 to "image required", type 3 to "video required" and every other value to "not
     * required".
     */
    public String getStatusText(int type) {
        if (type == 1) {
            return "需提交图片";
        } else if (type == 3) {
            return "需提交视频";
        } else {
            return "不需要提交";
        }
    }
}
