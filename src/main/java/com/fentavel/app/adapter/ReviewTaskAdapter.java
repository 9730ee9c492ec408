/*
 * Binds each submitted-work entry of a review list to a row. A row shows the submitter's nickname,
 * an optional note, two buttons whose look depends on the entry's status, and a nested grid of the
 * entry's submitted files. Taps on the buttons are reported as child clicks, and taps on a grid
 * cell open that file in a viewer or player chosen by its extension.
 */
package com.fentavel.app.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.ImageActivity;
import com.fentavel.app.activity.SimplePlayer;
import com.fentavel.app.model.ReviewTaskModel;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class ReviewTaskAdapter extends BaseQuickAdapter<ReviewTaskModel.DataBeanX.ListBean.DataBean, BaseViewHolder> {
    public ReviewTaskAdapter(int layoutResId, @Nullable List<ReviewTaskModel.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewTaskModel.DataBeanX.ListBean.DataBean item) {
        // setGone shows a view only when its flag is true, so both note views appear only for a
        // non-empty note, and the left button appears only for status 1. For any other status, the
        // right button shows status_text in grey on a light background.
        RecyclerView mRecyclerView = helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_2, item.note)
                .setGone(R.id.tv_1, !TextUtils.isEmpty(item.note))
                .setGone(R.id.tv_2, !TextUtils.isEmpty(item.note))
                .setText(R.id.tv_but, "驳回")
                .setGone(R.id.tv_but, item.status == 1)
                .setText(R.id.tv_but_1, item.status == 1 ? "通过" : item.status_text)
                .setBackgroundRes(R.id.tv_but_1, item.status == 1 ? R.drawable.gradient_ff7b40_fe4844_px15 : R.drawable.shape_f5f5f5_px15)
                .setTextColor(R.id.tv_but_1, Utils.getColor(item.status == 1 ? R.color.color_white : R.color.color_595959))
                .addOnClickListener(R.id.tv_but)
                .addOnClickListener(R.id.tv_but_1)
                .getView(R.id.mRecyclerView);

        // A new layout manager and ImageAdapter are built on every bind, so a recycled row never
        // keeps the previous entry's files.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        final ImageAdapter adapter = new ImageAdapter(R.layout.adapter_image,item.submit_img);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String url = adapter.getData().get(position);
            // The check is case-sensitive: "a.jpg" opens ImageActivity, while "a.JPG" or "a.mp4"
            // goes to SimplePlayer.
            if (url.endsWith(".jpg")||url.endsWith(".png")||url.endsWith(".gif")||url.endsWith(".jpeg")||url.endsWith(".webp")||url.endsWith(".tif")) {
                ImageActivity.openActivityForValue(mContext,url);
            }else {
                SimplePlayer.openActivityForValue(mContext,url);
            }
        });
    }
}
