/*
 * Binds NewChannelBean product entries into item_companies cells for the horizontal strip inside
 * each CompaniesAdapter row. Each entry's type decides everything else. "default" shows a yuan
 * price with the huang_m badge and opens CommodityDetailActivity with mall_type "default". Any
 * other type shows a points score with the jifen_log badge and opens PointMallDetailActivity with
 * an empty mall_type. The list comes from CompaniesAdapter, which builds a new one for each row.
 */
package com.fentavel.app.mvp.adapter;

import android.content.Intent;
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
import com.fentavel.app.activity.PointMallDetailActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.mvp.bean.NewChannelBean;

import java.util.List;

public class CompianiesItemAdapter extends RecyclerView.Adapter<CompianiesItemAdapter.ViewHolder>{
    /**
     * Products of one company row; its size gives the item count.
     */
    private List<NewChannelBean.DataDOTO.ProductDOTO> list;

    public CompianiesItemAdapter(List<NewChannelBean.DataDOTO.ProductDOTO> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_companies, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    // The type is compared with a direct equals call, so each product needs a non-null type. Only
    // the exact string "default" takes the cash branch.
    if (list.get(position).getType().equals("default")){
        // The cover path is appended to a fixed uploads base URL.
        Glide.with(MyApplication.getAppContext()).load("http://shop.example//uploads/"+list.get(position).getCover()).into(holder.item_image);
        // The full-width yuan sign goes before the price, so 9.9 becomes "￥9.9".
        holder.price_companies.setText("\uffe5"+list.get(position).getPrice());
        if (list.get(position).getIs_m() == 1){
            Glide.with(MyApplication.getAppContext()).load(R.mipmap.huang_m).into(holder.jifen_log);
        } else {
            // Clearing drops any badge a recycled holder showed for a previous product.
            Glide.with(MyApplication.getAppContext()).clear(holder.jifen_log);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyApplication.getAppContext(), CommodityDetailActivity.class);
                // Required because the launch goes through the application context, which has no
                // task of its own.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                                                  //注意本行的FLAG设置
                i.putExtra("from", "gc");
                i.putExtra("product_id", String.valueOf(list.get(position).getId()));
                i.putExtra("mall_type", "default");
                MyApplication.getAppContext().startActivity(i);
            }
        });

    }else {
        Glide.with(MyApplication.getAppContext()).load("http://shop.example//uploads/"+list.get(position).getCover()).into(holder.item_image);
        // On the points branch, the score is followed by the points word, so 500 shows "500积分".
        holder.price_companies.setText(list.get(position).getScore()+"积分");
        if (list.get(position).getIs_m() == 1){
            // The points badge differs from the cash branch's huang_m image.
            Glide.with(MyApplication.getAppContext()).load(R.mipmap.jifen_log).into(holder.jifen_log);
        } else {
            Glide.with(MyApplication.getAppContext()).clear(holder.jifen_log);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MyApplication.getAppContext(), PointMallDetailActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                                                  //注意本行的FLAG设置
                i.putExtra("from", "gc");
                i.putExtra("product_id", String.valueOf(list.get(position).getId()));
                // Besides the target activity, this empty mall_type, versus "default" on the cash
                // branch, is the only extra that differs between the two launches.
                i.putExtra("mall_type", "");
                MyApplication.getAppContext().startActivity(i);
            }
        });
    }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView item_image;
        private TextView price_companies;
        private ImageView jifen_log;

        public ViewHolder(View itemView) {
            super(itemView);

            item_image = itemView.findViewById(R.id.item_image);
            price_companies = itemView.findViewById(R.id.price_companies);
            jifen_log = itemView.findViewById(R.id.jifen_log);

        }
    }
}
