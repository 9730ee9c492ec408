/*
 * Shows order notifications: each NoticeDto row gets an image, subject, content and creation time,
 * and its detail button opens an order detail screen. The screen is picked from the notice data's
 * user_type, and the notice data's id is passed as the "id" extra. The Context given to the
 * constructor serves both image loading and starting the detail screen.
 */
package com.fentavel.app.bbsc.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.MyOrderDetailActivity;
import com.fentavel.app.bbsc.activity.StoreOrderDetailActivity;
import com.fentavel.app.net.bean.NoticeDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

public class OrderNotificalAdapter extends BaseQuickAdapter<NoticeDto,BaseViewHolder>   {



    private Context mContext;


    public OrderNotificalAdapter(Context context) {
        // Passing null as the list starts the adapter with no rows; items are supplied later
        // through the base adapter's data methods.
        super(R.layout.item_order_notific,null);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeDto item) {
        // The image loads only when both the notice data and its nested data object exist;
        // otherwise the image view keeps whatever it showed before.
        if (item.getData()!=null&&item.getData().data!=null) {
            GlideUtils.getInstances().loadNormalImg(mContext, ((ImageView) helper.getView(R.id.iv_img)), item.getData().data.img);
        }
        // A missing data object gives an empty title and content, while the time always comes from
        // the notice's own created_at field.
        helper.setText(R.id.tv_title,item.getData()!=null?item.getData().subject:"")
                .setText(R.id.tv_content,item.getData()!=null?item.getData().content:"")
                .setText(R.id.tv_time,item.created_at);

        TextView tv_detail=helper.getView(R.id.tv_detail);
        // A new listener is set on each bind, so a recycled row's button opens the order of the
        // item it currently shows.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without notice data there is no order id, so the click does nothing.
                if (item.getData() == null) {
                    return;
                }
                    if (TextUtil.isNotEmpty(item.getData().user_type)) {
                        // Only user_type "seller" opens the store order screen; e.g. "buyer" falls
                        // to the else branch and opens MyOrderDetailActivity.
                        if (item.getData().user_type.equals("seller"))  {
                            Intent intent = new Intent(mContext, StoreOrderDetailActivity.class);
                            intent.putExtra("id", item.getData().id);
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                            intent.putExtra("id", item.getData().id);
                            mContext.startActivity(intent);
                        }
                    }else {
                        // An empty or missing user_type is handled the same as a non-seller value.
                        Intent intent=new Intent(mContext, MyOrderDetailActivity.class);
                        intent.putExtra("id",item.getData().id);
                        mContext.startActivity(intent);
                    }

            }
        });

    }


}
