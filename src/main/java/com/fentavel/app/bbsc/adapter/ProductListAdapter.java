/*
 * Binds NewListItemDto products to list rows showing brand category, labels, struck-through market
 * price, slogan tag, price, sales count and cover image. A tap on the push view opens the
 * commodity detail screen with the product id and mall type "gc". Each optional field is reset on
 * the bind that lacks it, so recycled rows do not show stale data.
 */
package com.fentavel.app.bbsc.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.net.bean.NewListItemDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

public class ProductListAdapter extends BaseQuickAdapter<NewListItemDto,BaseViewHolder> {



    public ProductListAdapter() {
        super(R.layout.item_product_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewListItemDto item) {
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            TextView tv_sj= helper.getView(R.id.tv_sj);
            ImageView iv_sj= helper.getView(R.id.iv_sj);

            //设置品牌
            if (item.brand != null && item.brand.data != null && item.brand.data.category != null &&
                    item.brand.data.category.data != null && !TextUtils.isEmpty(item.brand.data.category.data.title)) {
                helper.setText(R.id.tv_contury,item.brand.data.category.data.title);
                // The category icon is appended to a fixed uploads base address before it is
                // loaded, so icon is expected to be a relative path.
                GlideUtils.getInstances().loadUserRoundImg(mContext,((ImageView) helper.getView(R.id.iv_contury)),"http://shop.example//uploads/"+item.brand.data.category.data.icon);
            } else {
                helper.setText(R.id.tv_contury, "");
                // Cancels any pending Glide load into the icon view and clears its drawable, since
                // this item has no brand category.
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_contury));
                ((ImageView) helper.getView(R.id.iv_contury)).setImageDrawable(null);
            }

            //标签
            TextView tv_labe= helper.getView(R.id.tv_labe);
            // E.g. labels ["sale","new"] become "sale,new", which is shown in the label view.
            if ( item.labels != null && item.labels.size() > 0){

                String labe="";
                int i=0;
                for (String s : item.labels) {
                    if (i==0){
                        labe=s;
                    }else {
                        labe+=","+s;
                    }

                    i++;
                }
                // The tab prefix is five tabs plus one per character of the joined labels;
                // "sale,new" (8 chars) gives 13 tabs.
                String space= getSapce(labe.length());

                //noinspection ConstantConditions
                if (TextUtil.isNotEmpty(labe)){
                    tv_labe.setVisibility(View.VISIBLE);
                }else {
                    tv_labe.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_labe,labe);
                helper.setText(R.id.tv_title, space+ item.getTitle());
            }else {
                tv_labe.setVisibility(View.GONE);
                helper.setText(R.id.tv_title, item.getTitle());
            }

            //原市场价格

            TextView market_price = helper.getView(R.id.market_price);

            // Missing or empty market price clears the text; otherwise it shows as
            // "¥<market_price>" with strike-through.
            if(TextUtil.isNotEmpty(item.market_price)){
                //市场价做添加删除线显示
                String price="¥"+item.market_price;
                // setFlags replaces all paint flags with strike-through, so anti-aliasing has to
                // be turned on again afterwards.
                market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                market_price.getPaint().setAntiAlias(true);
                market_price.setText(price);
            }else{
                market_price.setText("");
            }

            // The tag is cleared first, so rows whose ext or slogan is missing do not keep an
            // earlier slogan.
            helper.setText(R.id.tv_tag, "");
            if (item.ext != null) {
                if (!TextUtils.isEmpty(item.ext.slogan)) {
                  helper.setText(R.id.tv_tag, item.ext.slogan);
                }
            }

            // The price is shown as received, with no currency prefix added.
            helper.setText(R.id.tv_item_home_good_shop_price, item.getPrice());
            helper.setText(R.id.sales_count_tv,"已售"+item.getSales_count());
            GlideUtils.getInstances().loadNormalImg(mContext, (ImageView) helper.getView(R.id.iv_item_consume_push_img), item.getCover());
            // A new listener per bind captures this item, so the id sent to
            // CommodityDetailActivity matches the row's current product.
            helper.getView(R.id.iv_item_home_push).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle data = new Bundle();
                    data.putString("from", "gc");
                    data.putString("product_id",item.getId());
                    data.putString("mall_type","gc");
                    gotoActivity(CommodityDetailActivity.class, data);
                }
            });
        }



    }



    /**
     * Starts cls from the adapter's mContext, copying extras only when the Bundle is non-null.
     */
    public void gotoActivity(Class<?> cls, Bundle bd) {
        Intent intent = new Intent(mContext, cls);
        if (bd != null) {
            intent.putExtras(bd);
        }
        mContext.startActivity(intent);
    }


    /**
     * Builds five tabs followed by len more; len 2 returns seven tabs.
     */
    public String getSapce(int len){
        String space="\t\t\t\t\t";//五个
        for (int i = 0; i <len ; i++) {
            space+="\t";
        }

        return space;

    }
}
