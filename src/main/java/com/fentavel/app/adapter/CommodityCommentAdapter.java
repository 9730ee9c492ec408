/*
 * Renders one product review per row: a read-only star rating, the reviewer's avatar and display
 * name, the comment text and, when the review has pictures, a nested six-column grid of them
 * driven by CommodityCommentImageAdapters. When user data is missing, the name view is left
 * untouched and the avatar is requested with an empty file name.
 */
package com.fentavel.app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.CommentDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.view.ratingbar.BaseRatingBar;

public class CommodityCommentAdapter extends BaseQuickAdapter<CommentDto, BaseViewHolder> {


    public CommodityCommentAdapter() {
        // Passing null data makes BaseQuickAdapter start from an empty list, so the adapter begins
        // with no rows.
        super(R.layout.adapter_evaluate_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDto item) {
        BaseRatingBar ratingBar = helper.getView(R.id.rb_evaluate);
        ratingBar.setClickable(false);
        // The score is parsed as an integer string, so "4" gives four stars. A non-integer string
        // would throw NumberFormatException.
        ratingBar.setRating(Integer.valueOf(item.getScore()));
        ImageView head_portrait = helper.getView(R.id.iv_item_good_comment_user_avatar);

        // Falls back to an empty file name when the user or its data is null, so the load still
        // runs with the default avatar as placeholder.
        String avatar = item.getUser() != null && item.getUser().getData() != null ? item.getUser().getData().avatar : "";
        GlideUtils.getInstances().loadRoundImg(mContext,head_portrait, "http://img.store.example//uploads/" + avatar, R.mipmap.user_avatar_normal);
        if (item.getUser()!=null && item.getUser().getData()!=null){
            // The phone number is shown in place of the name when the name is empty.
            if (TextUtil.isEmpty(item.getUser().getData().getName())){
                helper.setText(R.id.tv_commodity_comments_name,item.getUser().getData().getPhone());
            }else {
                helper.setText(R.id.tv_commodity_comments_name,item.getUser().getData().getName());
            }

        }
        helper.setText(R.id.tv_commodity_comments_msg,item.getComment());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_images);
        if (item.getImages()!=null && item.getImages().size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new grid layout and a new image adapter are built on every bind, so a recycled row
            // never keeps the previous review's pictures. With no images, the grid is hidden
            // instead.
            GridLayoutManager manager = new GridLayoutManager(mContext, 6);
            recyclerView.setLayoutManager(manager);
            CommodityCommentImageAdapters imageAdapter = new CommodityCommentImageAdapters(item.getImages());
            recyclerView.setAdapter(imageAdapter);
        }else {
            recyclerView.setVisibility(View.GONE);
        }

    }
}
