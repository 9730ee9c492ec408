/*
 * Binds each shop of a points order being confirmed. A row shows the shop name, its points total,
 * the freight, a coupon summary, an editable note and a nested list of that shop's products. Edits
 * to the note are written straight into the shop object, so the caller reads the notes from the
 * same list it passed in. When the shop has coupons available, tapping the coupon row reports the
 * position and shop to the listener set through setItemListener.
 */
package com.fentavel.app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.OrderShopDto;
import com.fentavel.app.utils.TextUtil;

import java.util.List;

public class PointOrderAdapter extends BaseQuickAdapter<OrderShopDto, BaseViewHolder> {
    public PointOrderAdapter(List<OrderShopDto> datas) {
        super(R.layout.item_confirm_order_layout, datas);
    }
    /**
     * 子adpater
     */
    private ConfirmPointOrderItemAdapter mConfirmOrderItemAdapter;


    @Override
    protected void convert(BaseViewHolder helper, OrderShopDto item) {
        // A null shop name shows the fixed 自营店铺 label.
        helper.setText(R.id.tv_dianpu_name, item.shop_name == null ? "自营店铺" :item.shop_name );

        helper.setText(R.id.tv_shop_price, item.getScore()+"积分");
        // Freight text is written only when freight data exists.
        if (item.getFreight() != null){
            helper.setText(R.id.tv_kuaidi_fee,"¥"+item.getFreight().getFreight());
        }
        RecyclerView itemList = helper.getView(R.id.recy_confirm_order_item);

        TextView price_sum = helper.getView(R.id.tv_price_sum);


        // A coupon name is shown only when coupon_discount is non-empty and parses above zero, so
        // "0" shows the 有券可用 prompt. Text that is not a number throws NumberFormatException.
        if (TextUtil.isNotEmpty(item.coupon_discount) && Double.valueOf(item.coupon_discount) > 0){

            price_sum.setText(item.coupon_name);
        }else {
            price_sum.setText("有券可用");
        }

        //布局管理
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayout.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        RelativeLayout rl_all = helper.getView(R.id.rl_all);

        // Without available coupons the whole coupon row is hidden and has no click handling.
        if (item.available_coupon){
            rl_all.setVisibility(View.VISIBLE);
            rl_all.setOnClickListener(v -> {
                if (mListener != null){
                    // The position is read when the tap happens, not at bind time. A null listener
                    // means taps are ignored.
                    mListener.itemClick(helper.getPosition(),item);
                }
            });
        }else {
            rl_all.setVisibility(View.GONE);
        }



        EditText et_beizhu = helper.getView(R.id.et_beizhu);

        // The watcher from an earlier bind is stored as a tag under the note field's id. It is
        // removed before setText so that loading this shop's comment does not write into the
        // previously bound shop.
        Object oldWatcher = et_beizhu.getTag(R.id.et_beizhu);
        if (oldWatcher instanceof TextWatcher) {
            et_beizhu.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_beizhu.setText(item.comment);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change writes the current text into this shop's comment, and an empty field
                // stores "".
                if (TextUtil.isNotEmpty(charSequence.toString())){

                    item.comment = charSequence.toString();

                }else {

                    item.comment = "";

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et_beizhu.addTextChangedListener(watcher);
        // Keeping the new watcher in the tag lets the next bind of this view find it and remove
        // it.
        et_beizhu.setTag(R.id.et_beizhu, watcher);

        itemList.setLayoutManager(manager);
        //创建adapter
        mConfirmOrderItemAdapter = new ConfirmPointOrderItemAdapter(item.getProducts());
        //设置Adapter
        itemList.setAdapter(mConfirmOrderItemAdapter);


    }

    /**
     * Null until setItemListener is called; coupon-row taps are dropped while it is null.
     */
    public ItemClickListener mListener;

    public interface ItemClickListener {

        void itemClick(int i, OrderShopDto shopDto);
    }

    public void setItemListener(ItemClickListener listener) {

        this.mListener = listener;
    }

}
