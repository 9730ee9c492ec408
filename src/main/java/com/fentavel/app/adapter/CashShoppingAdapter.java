package com.fentavel.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shizhefei.mvc.IDataAdapter;
import com.fentavel.app.R;
import com.fentavel.app.model.CommodityModel;

import java.util.List;

/**
 * Serves both as the RecyclerView adapter and as the IDataAdapter into which the shizhefei MVC
 * helper pushes loaded pages.
 */
public class CashShoppingAdapter extends BaseQuickAdapter<CommodityModel, BaseViewHolder> implements IDataAdapter<List<CommodityModel>> {

    public CashShoppingAdapter() {
        super(R.layout.cash_shopping_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityModel item) {

    }

    @Override
    public void notifyDataChanged(List<CommodityModel> data, boolean isRefresh) {
        // A refresh replaces the whole list with the new page; any other load appends the page
        // after the rows already held.
        if (isRefresh) {
            setNewData(data);
        } else {
            addData(data);
        }
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is read from the current list, so it becomes true again after a refresh that
        // delivers an empty page.
        return getData().isEmpty();
    }
}
