/*
 * Shows one asset ledger entry per row: its type text, its amount and its creation time, all taken
 * straight from the bean.
 */
package com.fentavel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.model.AssetListModel;
import com.fentavel.app.utils.BigDecimalUtils;

import java.util.List;

public class AssetListAdapter extends BaseQuickAdapter<AssetListModel.DataBeanX.ListBean.DataBean, BaseViewHolder> {
    public AssetListAdapter(int layoutResId, List<AssetListModel.DataBeanX.ListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetListModel.DataBeanX.ListBean.DataBean item) {

        // The money value goes through BigDecimalUtils.add with "0" and scale 2 instead of being
        // shown raw, so the price view shows the helper's scale-2 result.
        helper.setText(R.id.tv_type,item.type_text)
                .setText(R.id.tv_price, BigDecimalUtils.add(item.money,"0",2))
                .setText(R.id.tv_time,item.createtime)
        ;
    }

}
