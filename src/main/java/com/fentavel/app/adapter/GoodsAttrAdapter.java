/*
 * Shows each product attribute as a key with a row of selectable labels, one label for each option
 * in its data list. Picking a label marks that option as chosen, clears the others in the same
 * list and reports the option name and attribute key to a GoodsSpecListener. The listener must be
 * set before any label is picked.
 */
package com.fentavel.app.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.BaseDto;
import com.fentavel.app.net.bean.GoodsAttrDto;

import java.util.List;

public class GoodsAttrAdapter extends BaseQuickAdapter<GoodsAttrDto, BaseViewHolder> {
    private Context mContext;

    public GoodsAttrAdapter(List<GoodsAttrDto> data, Context context) {
        super(R.layout.item_shop_product_type, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsAttrDto item) {
        if (item != null) {
            helper.setText(R.id.tv_item_select_commodity_key, item.getKey());
            LabelsView labelsView = helper.getView(R.id.tv_item_select_commodity_datas);
            // One label per row stays selected, and tapping the selected one again does not clear
            // it.
            labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
            // Each label's text is the option's name field.
            labelsView.setLabels(item.data, (label, position, data) -> data.name);
            labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
                // Walks the list alongside an index so exactly the option at the selected position
                // gets isChoose true; e.g. picking position 1 of three options sets false, true,
                // false.
                int index = 0;
                for (BaseDto baseDto : item.data) {
                    if (index == position) {
                        baseDto.isChoose = true;
                    } else {
                        baseDto.isChoose = false;
                    }
                    index++;
                }
                BaseDto baseDto = (BaseDto) data;
                goodsSpecListener.callbackGoodsSpec(baseDto.name, item.getKey());
            });
        }
    }

    /**
     * Called on every selection with no null check, so it has to be set first.
     */
    private GoodsSpecListener goodsSpecListener;

    public void setGoodsSpecListener(GoodsSpecListener goodsSpecListener) {
        this.goodsSpecListener = goodsSpecListener;
    }

    public interface GoodsSpecListener {

        void callbackGoodsSpec(String name, String key);
    }

}
