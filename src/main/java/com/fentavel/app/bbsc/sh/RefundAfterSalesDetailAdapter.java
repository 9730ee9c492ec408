/*
 * Binds one purchased item inside an after-sales order. Comparing its after-sales count with its
 * quantity sets the state label and the apply button. The row also shows the cover, title,
 * quantity, price or points, and the option text. Taps on the item button are only registered here
 * as child clicks, and the parent adapter's handler acts on them. A background tap opens the order
 * detail screen. Each item row also writes order-level totals and shop info, read from the parent
 * order given to the three-argument constructor.
 */
package com.fentavel.app.bbsc.sh;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.MyOrderDetailActivity;
import com.fentavel.app.bbsc.sh.bean.RefundAfterSalesDto;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

import java.util.List;
import java.util.Map;

public class RefundAfterSalesDetailAdapter extends BaseQuickAdapter<RefundAfterSalesDto.ItemsBean.DataBeanX, BaseViewHolder> {

    /**
     * Parent order shared by every row. It supplies the type, id, count, product total and shop.
     */
    private RefundAfterSalesDto mRefundAfterSalesDto;

    public RefundAfterSalesDetailAdapter(Context mContext, List<RefundAfterSalesDto.ItemsBean.DataBeanX> orderList) {
        super(R.layout.item_refun_after_sales_adapter_detail, orderList);
        this.mContext = mContext;
    }

    /**
     * Only this constructor sets the parent order that convert reads for type, totals and the
     * detail intent.
     */
    public RefundAfterSalesDetailAdapter(Context mContext, List<RefundAfterSalesDto.ItemsBean.DataBeanX> orderList,RefundAfterSalesDto refundAfterSalesDto) {
        super(R.layout.item_refun_after_sales_adapter_detail, orderList);
        this.mContext = mContext;
        this.mRefundAfterSalesDto = refundAfterSalesDto;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RefundAfterSalesDto.ItemsBean.DataBeanX item) {
        final TextView mStateText = ((TextView) helper.getView(R.id.state_tv));
        final TextView mTextView2 = (TextView) helper.getView(R.id.tv_button_2);//申请退货/售后
        final TextView mTextPrices = (TextView) helper.getView(R.id.tv_prices);
        ImageView mImageShop = (ImageView) helper.getView(R.id.iv_img);
        TextView mTextShop = (TextView) helper.getView(R.id.tv_shop_name);
        // For example, with qty 3: count 0 gives a blank state and shows the button, count 3 shows
        // "已申请" and hides it, and count 1 shows the partial label and keeps the button. Any count
        // other than 0 or qty takes the last branch.
        int count = item.getAfterSalesCount();//获取已通过or已申请的售后单数量
        int qty = item.getQty();

        if(count == 0){  //如果该商品售后单没被提交过
            mStateText.setText("");
            mTextView2.setText("申请售后");
            mTextView2.setVisibility(View.VISIBLE);
        }else if(count == qty){
            mStateText.setText("已申请");
            mTextView2.setVisibility(View.GONE);
        }else{
            //部分商品退货中

            mStateText.setText("部分商品退货中");
            mTextView2.setText("申请售后");
            mTextView2.setVisibility(View.VISIBLE);
        }


        Map<String, String> mOptions=null;
        mOptions=item.getOptions();

        // Registers the button as a child view so that RefundAfterSalesAdapter's
        // OnItemChildClickListener receives the tap.
        helper.addOnClickListener(R.id.tv_button_2);

        GlideUtils.getInstances().loadRoundCornerImg(mContext, (ImageView) helper.getView(R.id.master_graph_iv), 3, "http://teststore.mall.example//uploads/"+item.getProduct().getData().getCover());
        helper.setText(R.id.title_tv, item.getTitle())
                .setText(R.id.account_tv, "x" + item.getQty());

        // In BaseQuickAdapter, setGone(id, visible) shows the view when true. So point orders show
        // the score and hide price_img, and other orders show the icon with the price.
        if(mRefundAfterSalesDto.getType().equalsIgnoreCase("point")){
            helper.setText(R.id.price_tv, item.getScore()+"积分");
            helper.setGone(R.id.price_img,false);
        }else{
            helper.setGone(R.id.price_img,true);
            helper.setText(R.id.price_tv, item.getPrice());
        }




        // Option values are joined with a space after each one. For example, values "red" and "L"
        // give "red L ", in the map's iteration order. capacity_tv is set only when the map is
        // non-null and the text is non-empty.
        String options="";
        if(mOptions!=null){
            for(String message:mOptions.values()){
                options+=message+" ";
            }
            if(!TextUtil.isEmpty(options)) {
                helper.setText(R.id.capacity_tv, options);
            }
        }
        // Opens the order detail screen with the parent order's id as a string, its type, and the
        // isFromRefundOrder flag set to true.
        helper.setOnClickListener(R.id.rl_bg, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                intent.putExtra("id", "" + mRefundAfterSalesDto.getId());
                intent.putExtra("intent_type", mRefundAfterSalesDto.getType());
                intent.putExtra("isFromRefundOrder",true);
                mContext.startActivity(intent);
            }
        });
        helper.setText(R.id.total_number_tv, "共" + mRefundAfterSalesDto.getCount() + "件商品，合计");
        // Always prefixed with the currency sign and taken from the product total, unlike the
        // order row, which shows points for point orders.
        helper.setText(R.id.tv_prices, "¥" + mRefundAfterSalesDto.getProduct_total());
        mTextShop.setText(mRefundAfterSalesDto.getShop().getShop_name());
        GlideUtils.getInstances().loadRoundImg(mContext, mImageShop, "http://store.mall.example//seller/" + item.getShop_id()+"/logo", R.drawable.moren_product);
    }
}
