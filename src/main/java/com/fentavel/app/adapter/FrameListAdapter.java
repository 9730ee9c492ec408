/*
 * Binds frame entries to rows with a name, an image, a price in the current coin and a highlight
 * background for the item whose isClick flag is set. The price and coin label come from state the
 * caller sets through setType and the two-argument setNewData.
 */
package com.fentavel.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.FrameListModel;
import com.fentavel.app.utils.GlideImageUtils;

import java.util.List;

public class FrameListAdapter extends BaseQuickAdapter<FrameListModel.DataBeanX.ListBean.DataBean, BaseViewHolder> {
    private int type;
    /**
     * Set only through the two-argument setNewData and appended to every price.
     */
    private String coin_name;

    public FrameListAdapter(int layoutResId, List<FrameListModel.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FrameListModel.DataBeanX.ListBean.DataBean item) {
        // The price shows only when type is 0, since setGone's boolean means visible; a background
        // id of 0 removes the highlight from rows not clicked.
        ImageView ivImg = helper.setText(R.id.tv_name, item.title)
                .setText(R.id.tv_price, item.price + " " + coin_name)
                .setGone(R.id.tv_price, type == 0 ? true : false)
                .setBackgroundRes(R.id.ll_content, item.isClick ? R.drawable.shape_frame_item_bg : 0)
                .getView(R.id.iv_img);
        GlideImageUtils.load(item.pic).into(ivImg);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the coin name before replacing the data, so the rebind that follows already uses it.
     */
    public void setNewData(List<FrameListModel.DataBeanX.ListBean.DataBean> data, String coin_name) {
        this.coin_name = coin_name;
        super.setNewData(data);
    }

}
