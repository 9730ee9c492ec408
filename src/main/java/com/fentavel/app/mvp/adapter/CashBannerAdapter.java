/*
 * Fills casn_item_item cells from CashBean.DataDOTO entries with title, cover, price, sales count
 * and an optional badge, and sends any tap to CommodityDetailActivity. Unlike the type-branching
 * adapters beside it, there is no type branch: every entry is treated as a cash-priced product and
 * launched with mall_type "gc". The ViewHolder looks up its six views once, and onBindViewHolder
 * rewrites all six on each bind, so recycled cells carry nothing over.
 */
package com.fentavel.app.mvp.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentavel.app.R;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.mvp.bean.CashBean;

import java.util.List;

public class CashBannerAdapter  extends RecyclerView.Adapter<CashBannerAdapter.ViewHolder>{

    private List<CashBean.DataDOTO> list;

    public CashBannerAdapter(List<CashBean.DataDOTO> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.casn_item_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(list.get(position).getTitle());
        Glide.with(MyApplication.getAppContext()).load("http://shop.example//uploads/"+list.get(position).getCover()).into(holder.commImage_bene);
        // Concatenating with "" turns the price into a String. Passing a bare int to setText would
        // instead look it up as a string resource id.
        holder.priceText.setText(list.get(position).getPrice() + "");
        // The currency sign goes into its own view, separate from priceText.
        holder.jf_id.setText("\uffe5");
        // The sold prefix is placed before the count, so 42 gives "已售42".
        holder.sales_count_tv.setText("已售" + list.get(position).getSales_count());
        if (list.get(position).getIs_m() == 1){
            Glide.with(MyApplication.getAppContext()).load(R.mipmap.huang_m).into(holder.jifen_log);
        } else {
            // Recycled holders keep their last image, so the badge is cleared whenever is_m is not
            // 1.
            Glide.with(MyApplication.getAppContext()).clear(holder.jifen_log);
        }
        //商城商品项点击进入商品详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the tapped id under tag TAG00 before launching.
                Log.i("TAG00","ID:"+list.get(position).getId());
                Intent i = new Intent(MyApplication.getAppContext(), CommodityDetailActivity.class);
                // Needed because the launch goes through the application context, which is not an
                // activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                                                  //注意本行的FLAG设置
                i.putExtra("from", "gc");
                i.putExtra("product_id", String.valueOf(list.get(position).getId()));
                // This adapter sends "gc" as mall_type, where the type-branching adapters send
                // "default" for cash items.
                i.putExtra("mall_type", "gc");
                MyApplication.getAppContext().startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder  extends RecyclerView.ViewHolder{

        private TextView titleText;
        private TextView sales_count_tv;
        private TextView jf_id;
        private TextView priceText;
        private ImageView commImage_bene;
        private ImageView jifen_log;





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
