/*
 * Shows points-mall products from a list of NewProductBena.DataDOTO as bene_item cards, one card
 * per list entry. Each bound row gets a title, a cover image loaded from the uploads base joined
 * with the item's cover path, the score, the sold count and an optional badge. A tap opens
 * PointMallDetailActivity with the row's product id. Every item is treated as a points product
 * whatever its type, unlike MoreBeneAdapter, which branches on type.
 */
package com.fentavel.app.mvp.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentavel.app.R;
import com.fentavel.app.activity.PointMallDetailActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.mvp.bean.NewProductBena;

import java.util.List;

public class PointBannerAdapter extends RecyclerView.Adapter<PointBannerAdapter.ViewHolder> {
    //定义数据源
    private List<NewProductBena.DataDOTO> list;

    //构造方法传入数据源
    public PointBannerAdapter(List<NewProductBena.DataDOTO> list) {
        // Stored as given; the adapter neither copies nor modifies it.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定recyeView的样式
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bene_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(layoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //绑定数据将数据显示到界面
        holder.titleText.setText(list.get(position).getTitle());
        Glide.with(MyApplication.getAppContext())
                .load("http://store.example//uploads/"+list.get(position).getCover()).into(holder.commImage_bene);
        // jf_id carries the fixed points label and priceText carries the score, so a score of 120
        // appears as "120" in the price view.
        holder.jf_id.setText("积分");
        holder.priceText.setText(list.get(position).getScore()+"");
        holder.sales_count_tv.setText("已售"+list.get(position).getSales_count());
        // The badge appears only when is_m equals 1. Clearing it otherwise stops a recycled row
        // from keeping an earlier row's badge.
        if (list.get(position).getIs_m()==1){
            //是否是彩购
            Glide.with(MyApplication.getAppContext()).load(R.mipmap.jifen_log)
                    .into(holder.jifen_log);
        } else {
            Glide.with(MyApplication.getAppContext()).clear(holder.jifen_log);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件
                Intent intent = new Intent(MyApplication.getAppContext(), PointMallDetailActivity.class);
                // Needed because startActivity is called on the application context, not on an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "gc");
                // The product id goes as a string, and the empty mall_type matches what
                // MoreBeneAdapter sends for its non-default items.
                intent.putExtra("product_id", String.valueOf(list.get(position).getId()));
                intent.putExtra("mall_type", "");
                MyApplication.getAppContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the six card views found once in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        private ImageView commImage_bene;
        //商品内容
        private TextView titleText;
        //商品价格
        private TextView priceText;
        //已售
        private TextView sales_count_tv;
        //是否彩购
        private ImageView jifen_log;
        //积分标签
        private TextView jf_id;

        public ViewHolder(View itemView) {
            super(itemView);

            commImage_bene = itemView.findViewById(R.id.commImage_bene);
            titleText = itemView.findViewById(R.id.titleText);
            priceText = itemView.findViewById(R.id.priceText);
            sales_count_tv = itemView.findViewById(R.id.sales_count_tv);
            jf_id = itemView.findViewById(R.id.jf_id);
            jifen_log = itemView.findViewById(R.id.jifen_log);

        }

    }

}
