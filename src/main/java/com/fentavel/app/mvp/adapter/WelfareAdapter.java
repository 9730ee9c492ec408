/*
 * Lists channels from a list of ChannelBean.ChannelDOTO as welfare_itm rows, each with a main
 * image, a logo and a name. Both images come from the uploads base joined with a path from the
 * item: the main one loads through GlideUtils and the logo directly through Glide. Only the last
 * row also shows a vertical label with an arrow. Each row has two click targets: relative_welfare
 * opens MoreCompaniesActivity with no extras, and the whole item opens MoreBannerActivity with
 * that channel's id and name.
 */
package com.fentavel.app.mvp.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.mvp.activity.MoreBannerActivity;
import com.fentavel.app.mvp.activity.MoreCompaniesActivity;
import com.fentavel.app.mvp.bean.ChannelBean;
import com.fentavel.app.utils.GlideUtils;

import java.util.List;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.ViewHolder> {
    private  List<ChannelBean.ChannelDOTO> list;
    public WelfareAdapter(List<ChannelBean.ChannelDOTO> list) {
        this.list=list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.welfare_itm, parent, false);
        WelfareAdapter.ViewHolder holder = new WelfareAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getUrl supplies the main picture's path and getLogo the logo's path, and both are
        // appended to the same base.
        String url= "http://store.example//uploads/"+list.get(position).getUrl();
        GlideUtils.getInstances().loadProcuctNormaslImg(MyApplication.getAppContext(),holder.welfare_image,url);
        // Writes the full logo address to logcat under tag TAG00 on every bind.
        Log.i("TAG00","Logo:http://store.example//uploads/"+list.get(position).getLogo());
        Glide.with(MyApplication.getAppContext())
                .load("http://store.example//uploads/"+list.get(position).getLogo()).into(holder.welfare_heare);
        holder.welfare_name.setText(list.get(position).getName());
        // Only the final row gets the label; with 4 channels, only position 3 shows it. Each
        // character sits on its own line so the text reads vertically.
        if (position==list.size()-1){
            holder.welfare_more.setText("更\n多\n企\n业");
            holder.welfare_fh.setText(">  ");
        } else {
            // Both views must be blanked, because a holder that once showed the last row can be
            // recycled for an earlier position.
            holder.welfare_more.setText("");
            holder.welfare_fh.setText("");
        }
        // This listener uses no row data, so every row's relative_welfare opens the same companies
        // screen.
        holder.relative_welfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击跳转
                Intent intent = new Intent(MyApplication.getAppContext(), MoreCompaniesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getAppContext().startActivity(intent);

            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyApplication.getAppContext(), MoreBannerActivity.class);
                // Needed because the start goes through the application context rather than an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("name",list.get(position).getName());
                MyApplication.getAppContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }




    // 定义viewholder
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView welfare_more;
        private TextView welfare_fh;
        private LinearLayout relative_welfare;
        private ImageView welfare_heare;
        private TextView welfare_name;
        private ImageView welfare_image;
        /**
         * Looks up each row view once, so every later bind reuses these references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            welfare_more = itemView.findViewById(R.id.welfare_more);
            welfare_fh = itemView.findViewById(R.id.welfare_fh);
            relative_welfare = itemView.findViewById(R.id.relative_welfare);
            welfare_image = itemView.findViewById(R.id.welfare_image);
            welfare_heare = itemView.findViewById(R.id.welfare_heare);
            welfare_name = itemView.findViewById(R.id.welfare_name);
        }
    }

}
