package com.fentavel.app.adapter;

import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.ShopCartListDto;
import com.fentavel.app.net.bean.ShopCartListItemDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShopCartAdapter extends BaseQuickAdapter<ShopCartListDto, BaseViewHolder> {

    private final String mallType;
    private final Set<ShopCartListItemDto> selectedList = new HashSet<>();
    private UpdateBottomListener updateBottomListener;
    private RefreshListsListener refreshListsListener;
    private ClickItemListener clickItemListener;

    public ShopCartAdapter(List<ShopCartListDto> data, String mallType) {
        super(R.layout.item_shop_cart_layout, data);
        this.mallType = mallType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartListDto item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name())
                .setChecked(R.id.cb_shop_cart, item.isSelect())
                .addOnClickListener(R.id.cb_shop_cart)
                .addOnClickListener(R.id.ll_dp);
        RecyclerView recyclerView = helper.getView(R.id.recy_shop_cart_item);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ShopCartItemAdapter itemAdapter = new ShopCartItemAdapter(item.getProducts());
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopCartListItemDto itemDto = itemAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.cb_item_shop_cart:
                    itemDto.setSelect(((CheckBox) view).isChecked());
                    if (itemDto.isSelect()) {
                        selectedList.add(itemDto);
                    } else {
                        selectedList.remove(itemDto);
                    }
                    boolean all = true;
                    for (ShopCartListItemDto product : item.getProducts()) {
                        all &= product.isSelect();
                    }
                    item.setSelect(all);
                    notifyDataSetChanged();
                    if (updateBottomListener != null) {
                        updateBottomListener.OnBottomListener(selectedList);
                    }
                    break;
                case R.id.increase:
                    modify(itemDto, Integer.parseInt(itemDto.getQty()) + 1);
                    break;
                case R.id.decrease:
                    if (Integer.parseInt(itemDto.getQty()) > 1) {
                        modify(itemDto, Integer.parseInt(itemDto.getQty()) - 1);
                    }
                    break;
                case R.id.ll_item_shop_cart_content_view:
                    if (clickItemListener != null) {
                        clickItemListener.OnClickItemListerner(itemDto);
                    }
                    break;
            }
        });
        recyclerView.setAdapter(itemAdapter);
    }

    private void modify(ShopCartListItemDto itemDto, int qty) {
        DataManager.getInstance().modifyShoppingCart(new DefaultSingleObserver<HttpResult<ShopCartListItemDto>>() {
            @Override
            public void onSuccess(HttpResult<ShopCartListItemDto> result) {
                if (refreshListsListener != null) {
                    refreshListsListener.OnRefreshListener(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                T.showShort(ApiException.getHttpExceptionMessage(e));
            }
        }, itemDto.getRowId(), itemDto.getId(), String.valueOf(qty));
    }

    public void removeSelectedList(List<ShopCartListItemDto> list) {
        selectedList.removeAll(list);
    }

    public void addSelectedList(List<ShopCartListItemDto> list) {
        selectedList.addAll(list);
    }

    public void setUpdateBottomClickListener(UpdateBottomListener listener) {
        this.updateBottomListener = listener;
    }

    public void setRefreshListsListener(RefreshListsListener listener) {
        this.refreshListsListener = listener;
    }

    public void setOnItemListener(ClickItemListener listener) {
        this.clickItemListener = listener;
    }

    public interface UpdateBottomListener {
        void OnBottomListener(Set<ShopCartListItemDto> setList);
    }

    public interface RefreshListsListener {
        void OnRefreshListener(boolean isRefresh);
    }

    public interface ClickItemListener {
        void OnClickItemListerner(ShopCartListItemDto itemDto);
    }
}
