/*
 * Binds product entries to card rows: title, first label, slogan, brand category name and icon,
 * sold count, an optional struck-through market price, price, promotion earnings and cover image.
 * Every view is set or reset on each bind, so a recycled row does not keep values from the item it
 * showed before. The isOpen_fl_line flag is read on every bind and hides the market-price block
 * for all rows once false. Tapping a row's image view builds a Bundle and passes it to
 * gotoActivity, which opens CommodityDetailActivity from mContext.
 */
package com.fentavel.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.net.bean.NewListItemDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.ScreenSizeUtil;
import com.fentavel.app.utils.TextUtil;

import java.util.List;

public class ConsumePushAdapter extends BaseQuickAdapter<NewListItemDto, BaseViewHolder> {
    private Context mContext;

    /**
     * When false, every later bind hides the market-price block, whatever the item holds; it
     * starts true.
     */
    private boolean isOpen_fl_line = true;

    private int TYPE_HEADER = 1001;

    public ConsumePushAdapter(List<NewListItemDto> data, Context mContext) {
        super(R.layout.item_consume_push_layout, data);
        this.mContext = mContext;
    }

    /**
     * Only affects rows bound afterwards, because nothing here asks the list to rebind.
     */
    public void setOpen_fl_line(boolean open_fl_line) {
        isOpen_fl_line = open_fl_line;
    }

    @Override
    protected void convert(BaseViewHolder holder, NewListItemDto item) {
        if (item != null) {
            holder.setText(R.id.tv_title, item.getTitle());
            TextView tv_sign = (TextView) holder.getView(R.id.tv_sign);
            // The tag view is shown only when labels exist and the first one is non-empty; an
            // empty first label hides it, even if later labels have text.
            if (item.labels != null && item.labels.size() > 0) {
                tv_sign.setVisibility(View.VISIBLE);

                if (TextUtil.isNotEmpty(item.labels.get(0))) {
                    tv_sign.setText(item.labels.get(0));
                } else {
                    tv_sign.setVisibility(View.GONE);
                }
            } else {
                tv_sign.setVisibility(View.GONE);
            }

            // Cleared first so a recycled row does not keep the previous item's slogan when this
            // item has none.
            holder.setText(R.id.tv_tag, "");
            if (item.ext != null) {
                if (!TextUtils.isEmpty(item.ext.slogan)) {
                    holder.setText(R.id.tv_tag, item.ext.slogan);
                }
            }
            // Every link in the brand to category chain must be non-null and the title non-empty,
            // or the country block is blanked.
            if (item.brand != null && item.brand.data != null && item.brand.data.category != null && item.brand.data.category.data != null && !TextUtils.isEmpty(item.brand.data.category.data.title)) {
                holder.setText(R.id.tv_contury, item.brand.data.category.data.title);
                GlideUtils.getInstances().loadUserRoundImg(mContext, (ImageView) holder.getView(R.id.iv_contury), item.brand.data.category.data.icon);
            } else {
                // Clearing the Glide request and the drawable stops a pending load for the old
                // item landing in this reused view.
                holder.setText(R.id.tv_contury, "");
                Glide.with(mContext).clear((ImageView) holder.getView(R.id.iv_contury));
                ((ImageView) holder.getView(R.id.iv_contury)).setImageDrawable(null);
            }
            holder.setText(R.id.sales_count_tv, "已售" + item.stock);
            FrameLayout fl_line = (FrameLayout) holder.getView(R.id.fl_line);
            View view = holder.getView(R.id.line);
            if (!TextUtils.isEmpty(item.market_price)) {
                fl_line.setVisibility(View.VISIBLE);
                // The price text is built first because its measured width sets the length of the
                // strike-through line.
                String str_market_price = "¥" + item.market_price;
                TextPaint textPaint = new TextPaint();
                // The paint is sized to 12 so the width is measured at a fixed text size, not the
                // TextView's own.
                textPaint.setTextSize(12);
                int market_price_Width = (int) textPaint.measureText(str_market_price);
                // strike-through line sized to the measured price text
                FrameLayout.LayoutParams linelp = (FrameLayout.LayoutParams) view.getLayoutParams();
                // The measured width minus one is passed through dp2px to get the line's width in
                // pixels.
                linelp.width = ScreenSizeUtil.dp2px(market_price_Width - 1);
                view.setLayoutParams(linelp);
                holder.setText(R.id.tv_price, str_market_price);
            } else {
                fl_line.setVisibility(View.GONE);
            }

            // Checked after the price branch so the flag wins over a non-empty market price.
            if (!isOpen_fl_line) {
                fl_line.setVisibility(View.GONE);
            }
            if (item.ext != null) {
                if (TextUtils.isEmpty(item.ext.slogan)) {
                    holder.setText(R.id.tv_tag, item.ext.slogan);
                }
            }

            holder.setText(R.id.tv_item_home_good_shop_price, item.getPrice());

            TextView tv_sj = (TextView) holder.getView(R.id.tv_sj);
            ImageView iv_sj = (ImageView) holder.getView(R.id.iv_sj);
            // Hidden on every bind; the earnings text is the only promotion element shown.
            iv_sj.setVisibility(View.GONE);

            tv_sj.setText("推广赚  ¥" + item.save_money);

            GlideUtils.getInstances().loadProcuctNormalImg(mContext, (ImageView) holder.getView(R.id.iv_item_consume_push_img), item.getCover());

            // The listener is replaced on each bind, so the lambda always captures the item now in
            // this row.
            holder.getView(R.id.iv_item_home_push).setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("from", "gc");
                bundle.putString("product_id", item.getId());
                bundle.putString("mall_type", "gc");
                gotoActivity(CommodityDetailActivity.class,bundle);
            });
        }
    }
    /**
     * 页面跳转
     */
    public void gotoActivity(Class<?> cla, Bundle bundle) {
        Intent intent = new Intent(mContext, cla);
        if (null != bundle)
            intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
