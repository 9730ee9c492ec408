/*
 * Renders a fixed set of ten placeholder recommendation cards and has no data source. Every row
 * binds the same hard-coded title and image, and every tap opens PointMallDetailActivity for the
 * same product id, 15. Only the image and title views of bene_item are looked up and set, and the
 * layout's other views keep their inflated state.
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

public class RecommAdapter extends RecyclerView.Adapter<RecommAdapter.ViewHolder> {
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定recyeView的样式
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bene_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(layoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The same text and image go into every position; the position argument is never read
        // here.
        holder.titleText.setText("更多推荐的商品名称");
        Glide.with(MyApplication.getAppContext())
                .load("https://images.example/uploads/editor_admin_1/童装套装2.jpg").into(holder.commImage_bene);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MyApplication.getAppContext(), PointMallDetailActivity.class);
                // Required when an Activity is started from the application context instead of an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "gc");
                intent.putExtra("product_id", String.valueOf(15));
                intent.putExtra("mall_type", "");
                MyApplication.getAppContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so the list always shows exactly ten rows.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        //商品图片
        private ImageView commImage_bene;
        //商品内容
        private TextView titleText;

        public ViewHolder(View itemView) {
            super(itemView);

            commImage_bene = itemView.findViewById(R.id.commImage_bene);
            titleText = itemView.findViewById(R.id.titleText);

        }
    }
}
