/*
 * Binds one after-sales order row: shop logo and name, status text, one action button, and a
 * nested list of the order's items drawn by RefundAfterSalesDetailAdapter. The row button's
 * visibility and label come from the order status, the status message and the service state. A tap
 * on the row button passes the whole RefundAfterSalesDto to the listener, while a tap on an item's
 * button passes that item, so the listener gets an Object and must check its type. A single
 * listener field serves both paths and is read only when a tap happens.
 */
package com.fentavel.app.bbsc.sh;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.bbsc.sh.bean.RefundAfterSalesDto;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;

public class RefundAfterSalesAdapter extends BaseQuickAdapter<RefundAfterSalesDto, BaseViewHolder> {

    /**
     * Shared by the row button and every nested detail adapter made in setGoodsListData. While it
     * is null, taps do nothing.
     */
    private UpdateBottomListener mUpdateBottomListener;

    public RefundAfterSalesAdapter(Context mContext) {
        // The adapter starts with no rows. The fragment fills it later through setNewData and
        // addData.
        super(R.layout.item_refun_after_sales_adapter, null);
        // mContext is a field inherited from BaseQuickAdapter. It is set here so that Glide and
        // the nested adapters have a context before any row is bound.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundAfterSalesDto item) {

        ImageView mImageShop = (ImageView) helper.getView(R.id.iv_img);
        GlideUtils.getInstances().loadRoundImg(mContext, mImageShop, "http://store.mall.example//seller/" + item.getShop_id()+"/logo", R.drawable.moren_product);

        helper.setText(R.id.tv_shop_name,item.getShop().getShop_name());
        helper.setText(R.id.state_tv,item.getStatus_msg());
        TextView mTextView2 =  helper.getView(R.id.tv_button_2);//申请售后
        // Reset to hidden and to the apply label on every bind because view holders are recycled.
        // Only the three statuses below show the button.
        mTextView2.setVisibility(View.GONE);
        mTextView2.setText("申请售后");

        // There is no default case, so any other status keeps the button hidden.
        switch (item.getStatus()) {
            case "shipping":
                // 配送中 物流中
                mTextView2.setVisibility(View.VISIBLE);
                break;
            case "shipped":
                // 已装货
                mTextView2.setVisibility(View.VISIBLE);
                break;
            case "completed":
                // 已完成
                mTextView2.setVisibility(View.VISIBLE);
                break;
        }

        Log.e("TAG", "==============getStatus_msg=================" + item.getStatus_msg());
        // A status message that holds both "(" and "申请中" turns the button into the cancel label,
        // but its visibility stays as the switch left it. The fragment's listener tests the same
        // condition to choose between cancelling and applying, so the two checks must stay in
        // step.
        if(item.getStatus_msg().contains("(")&&item.getStatus_msg().contains("申请中")){
            mTextView2.setText("取消申请");
        }else{
            // A service status of 0 hides the button even for the statuses above. A status of -2
            // keeps the apply label. Any other value leaves the switch's result as it is.
            if(item.getService()!=null&&item.getService().data!=null){
                if(item.getService().data.status==0){
                    mTextView2.setVisibility(View.GONE);
                }else if(item.getService().data.status==-2){
                    mTextView2.setText("申请售后");
                }
            }else{
                mTextView2.setText("申请售后");
            }
        }

        // A new listener is made on each bind and holds the current item, so a recycled holder
        // reports the row it now shows.
        mTextView2.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (null != mUpdateBottomListener) {
                    mUpdateBottomListener.OnBottomListener(item);
                }
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) helper.getView(R.id.item_order_goods_list);
        // The nested list is shown only when the items wrapper, its data and at least one entry
        // are all present.
        if(item.getItems()!=null&&item.getItems().getData()!=null&&item.getItems().getData().size()>0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            setGoodsListData(helper, mRecyclerView, item.getItems().getData(),item);
            helper.setText(R.id.total_number_tv, "共" + item.getCount() + "件商品，合计");
            // The type is matched without regard to case. For example, type "POINT" with score 300
            // shows "300积分", and any other type shows "¥" plus the total.
            if(item.getType().equalsIgnoreCase("point")){
                helper.setText(R.id.tv_prices, item.getScore() + "积分");
            }else{
                helper.setText(R.id.tv_prices, "¥" + item.getTotal());
            }
        }else{
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    // 展示订单详情
    private void setGoodsListData(BaseViewHolder helper, RecyclerView mRecyclerView,
                                  final List<RefundAfterSalesDto.ItemsBean.DataBeanX> orderList,final RefundAfterSalesDto mData) {
        // A fresh layout manager and detail adapter are built on every bind, each given this row's
        // item list and the order itself.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager2);
        RefundAfterSalesDetailAdapter mDetailAdapter = new RefundAfterSalesDetailAdapter(mContext, orderList,mData);
        mRecyclerView.setAdapter(mDetailAdapter);
        // Only the item button is registered as a child click in the detail adapter, so this
        // handler receives the item taps.
        mDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_button_2: //申请售后
                        if (null != mUpdateBottomListener) {
                            // position indexes orderList, the same list handed to the detail
                            // adapter, so get(position) returns the item that was tapped.
                            RefundAfterSalesDto.ItemsBean.DataBeanX mDataBeanX = orderList.get(position);
                            mUpdateBottomListener.OnBottomListener(mDataBeanX);
                        }
                        break;

                }
            }
        });

    }

    /**
     * The callback receives either a RefundAfterSalesDto from the row button or a DataBeanX from
     * an item button.
     */
    public interface UpdateBottomListener {
        void OnBottomListener(Object object);
    }

    /**
     * Replaces any earlier listener. The click closures read the field when tapped, so rows that
     * are already bound use the new one.
     */
    public void setUpdateBottomClickListener(UpdateBottomListener mUpdateBottomListener) {
        this.mUpdateBottomListener = mUpdateBottomListener;
    }

}
