package com.fentavel.app.mvp.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MediaVideoBannerAdapter extends BannerAdapter<ResourceBean, RecyclerView.ViewHolder> {

    private final Context context;

    public MediaVideoBannerAdapter(Context context, List<ResourceBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return getRealData(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        android.view.View view = viewType == 2 ? new VideoView(context) : new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ResourceBean data, int position, int size) {
        if (holder.itemView instanceof VideoView) {
            ((VideoView) holder.itemView).setVideoPath(data.getUrl());
        } else {
            Glide.with(context).load(data.getUrl()).into((ImageView) holder.itemView);
        }
    }
}
