/*
 * Renders products of a points mall or another mall type, chosen by the mallType passed in. The
 * type decides whether a price shows as a score or as "¥" plus the price, and which detail screen
 * a tap opens. Logged-in users go to the detail screen with the product id. Everyone else is sent
 * to login. As an IDataAdapter, notifyDataChanged lets a paging controller either replace the list
 * on refresh or append a further page.
 */
package com.fentavel.app.bbsc.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shizhefei.mvc.IDataAdapter;
import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.PointMallDetailActivity;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.net.bean.PointEntity;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;

public class PointsMallAdapter  extends BaseQuickAdapter<PointEntity,BaseViewHolder> implements IDataAdapter<List<PointEntity>>  {

    /**
     * "point" selects score display and PointMallDetailActivity; any other value uses a ¥ price,
     * opens CommodityDetailActivity and is passed on as mall_type.
     */
    private final String mallType;

    public PointsMallAdapter(String mallType) {
        super(R.layout.point_maill_item_layout);
        this.mallType = mallType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PointEntity item) {
        // Only is_m "1" shows the logo; the else branch clears the drawable so a recycled row does
        // not keep it.
        if (item.getIs_m().equals("1")){
            GlideUtils.getInstances().loadProcuctNormaslImg(mContext, (ImageView) helper.getView(R.id.jifen_log),R.mipmap.jifen_log);
        } else {
            ((ImageView) helper.getView(R.id.jifen_log)).setImageDrawable(null);
        }
        GlideUtils.getInstances().loadProcuctNormaslImg(mContext, (ImageView) helper.getView(R.id.commImage), item.getCover());
        helper.setText(R.id.titleText,item.getTitle());
        TextView priceText = ((TextView) helper.getView(R.id.priceText));

        // E.g. mallType "point" with score "200" shows "200", while another type with price
        // "12.50" shows "¥12.50".
        String price = "point".equals(mallType) ? item.getScore() : "¥" + item.getPrice();
        SpannableString s = new SpannableString(price);

        // The colour span covers the whole string, from index 0 to its length.
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#FC6F48")),
                0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        priceText.setText(s);
        helper.setText(R.id.sales_count_tv,"已售"+item.getSales_count());

        // The no-double-click listener guards against a quick second tap opening the detail screen
        // twice.
        helper.getView(R.id.iv_item_home_push).setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View view) {
                Log.i("TAG00","ID:"+item.getId());

                if (ShareUtil.getInstance().isLogin()) {
                    Bundle data = new Bundle();
                    data.putString("from", "gc");
                    data.putString("product_id", String.valueOf(item.getId()));
                    // The point mall sends an empty mall_type; other malls pass their own type
                    // string.
                    data.putString("mall_type", "point".equals(mallType) ? "" : mallType);
                    gotoActivity("point".equals(mallType) ? PointMallDetailActivity.class : CommodityDetailActivity.class, data);

                }else {

                    Bundle data = new Bundle();
                    // Not logged in: the user goes to the login screen with an empty bundle
                    // instead of the detail screen.
                    gotoActivity(LoginActivity.class, data);

                }





            }
        });



    }


    public void gotoActivity(Class<?> cls, Bundle bd) {
        Intent intent = new Intent(mContext, cls);
        if (bd != null) {
            intent.putExtras(bd);
        }
        mContext.startActivity(intent);
    }

    /**
     * isRefresh true replaces all rows with the new page; false appends the page after the
     * existing rows.
     */
    @Override
    public void notifyDataChanged(List<PointEntity> data, boolean isRefresh) {
        if (isRefresh){
            setNewData(data);
        }else {
            addData(data);
        }
    }

    /**
     * Reports false whatever the row count, so callers asking this adapter never see it as empty.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
