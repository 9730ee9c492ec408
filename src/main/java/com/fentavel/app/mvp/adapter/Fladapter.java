/*
 * Builds fl_item welfare cards from ChannelBean.WelfareDOTO entries. Each card has a title,
 * current price, a struck-through second price, cover image, optional badge and a daily purchase
 * limit label. The type string picks the cash path ("default": yuan price, market price,
 * CommodityDetailActivity) or the points path (score, blank second price,
 * PointMallDetailActivity). Both paths share the same day-limit logic. A limit of 0 hides the
 * limit label and shows the plain title. Any other value shows the label and indents the title
 * with an invisible six-character prefix.
 */
package com.fentavel.app.mvp.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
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
import com.fentavel.app.mvp.bean.ChannelBean;

import java.util.List;

public class Fladapter extends RecyclerView.Adapter<Fladapter.ViewHolder> {

    private List<ChannelBean.WelfareDOTO> list;

    public Fladapter(List<ChannelBean.WelfareDOTO> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fl_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
    if (list.get(position).getType().equals("default")){
        // A day_limit of 0 hides the label with GONE, so it takes no space. The VISIBLE set in the
        // other branch is needed because a recycled holder may arrive with the label hidden.
        if (list.get(position).getDay_limit() == 0){
            holder.welfare_name.setVisibility(View.GONE);
            holder.welfare_wa.setText(list.get(position).getTitle());
        }else {
            holder.welfare_name.setVisibility(View.VISIBLE);
            // A limit of 2 shows "每日限购2单".
            holder.welfare_name.setText("每日限购" + list.get(position).getDay_limit() + "单");
            // The prefix is exactly six characters, matching the span end of 6 below, so the whole
            // prefix becomes transparent and none of the title does.
            SpannableStringBuilder spannableString = new SpannableStringBuilder("每日限购哈哈" + list.get(position).getTitle());  // this is a span string
            // A transparent colour keeps the prefix's width while hiding it, so the visible title
            // starts indented by that width.
            ForegroundColorSpan span = new ForegroundColorSpan(Color.TRANSPARENT);  //设置需要处理的区间
            // Indices 0 to 6 cover the prefix. If the prefix's length changed, the span would
            // either hide part of the title or show part of the prefix.
            spannableString.setSpan(span, 0, 6,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //其余的部分使用系统默认的处理显示
            holder.welfare_wa.setText(spannableString);
        }
        holder.welfare_price.setText("\uffe5" + list.get(position).getPrice());
        // The market price uses the same yuan sign, so 99 shows "￥99".
        holder.welfare__no_price.setText("\uffe5" + list.get(position).getMarket_price());
        // Draws a line through the market price so it reads as the former price beside
        // welfare_price.
        holder.welfare__no_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(MyApplication.getAppContext()).load("http://shop.example//uploads/"+list.get(position).getCover()).into(holder.welfare_image);
        if (list.get(position).getIs_m() == 1){
            Glide.with(MyApplication.getAppContext()).load(R.mipmap.huang_m).into(holder.jifen_log);
        }else {
            // Clears the badge left on a recycled holder when this entry has is_m other than 1.
            Glide.with(MyApplication.getAppContext()).clear(holder.jifen_log);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MyApplication.getAppContext(), CommodityDetailActivity.class);
                // Needed because the application context, not an activity, starts the detail
                // screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                                                  //注意本行的FLAG设置
                i.putExtra("from", "gc");
                i.putExtra("product_id", String.valueOf(list.get(position).getId()));
                i.putExtra("mall_type", "default");
                MyApplication.getAppContext().startActivity(i);
            }
        });

    }else {
        // The points path repeats the same day-limit handling, so both paths lay out the title
        // identically.
        if (list.get(position).getDay_limit() == 0){
            holder.welfare_name.setVisibility(View.GONE);
            holder.welfare_wa.setText(list.get(position).getTitle());
        }else {
            holder.welfare_name.setVisibility(View.VISIBLE);
            holder.welfare_name.setText("每日限购" + list.get(position).getDay_limit() + "单");
            SpannableStringBuilder spannableString = new SpannableStringBuilder("每日限购哈哈" + list.get(position).getTitle());  // this is a span string
            ForegroundColorSpan span = new ForegroundColorSpan(Color.TRANSPARENT);  //设置需要处理的区间
            spannableString.setSpan(span, 0, 6,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //其余的部分使用系统默认的处理显示
            holder.welfare_wa.setText(spannableString);
        }
        // The points path shows the score with the points word, so 800 gives "800积分".
        holder.welfare_price.setText(list.get(position).getScore()+"积分");
        // The second price is blanked so a recycled holder does not keep a market price from a
        // cash item.
        holder.welfare__no_price.setText("");
        holder.welfare__no_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(MyApplication.getAppContext()).load("http://shop.example//uploads/"+list.get(position).getCover()).into(holder.welfare_image);
        if (list.get(position).getIs_m() == 1){
            // The points badge image differs from the cash path's huang_m.
            Glide.with(MyApplication.getAppContext()).load(R.mipmap.jifen_log).into(holder.jifen_log);
        }else {
            Glide.with(MyApplication.getAppContext()).clear(holder.jifen_log);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MyApplication.getAppContext(), PointMallDetailActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);                                                  //注意本行的FLAG设置
                i.putExtra("from", "gc");
                i.putExtra("product_id", String.valueOf(list.get(position).getId()));
                // An empty mall_type is sent for points items, where the cash path sends
                // "default".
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

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView welfare_wa;
        /**
         * Second price view: it shows the struck-through market price on the cash path and is
         * empty on the points path.
         */
        private TextView welfare__no_price;
        private TextView welfare_price;
        private TextView welfare_name;
        private ImageView welfare_image;
        private ImageView jifen_log;


        public ViewHolder(View itemView) {
            super(itemView);

            // The welfare_name field is looked up under id welfare_name1; it holds the daily-limit
            // label.
            welfare_name = itemView.findViewById(R.id.welfare_name1);
            welfare_price = itemView.findViewById(R.id.welfare_price);
            welfare__no_price = itemView.findViewById(R.id.welfare__no_price);
            welfare_wa = itemView.findViewById(R.id.welfare_wa);
            welfare_image = itemView.findViewById(R.id.welfare_image);
            jifen_log = itemView.findViewById(R.id.jifen_log);

        }
    }


}
