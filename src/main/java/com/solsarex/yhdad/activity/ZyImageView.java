package com.solsarex.yhdad.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ZyImageView extends ImageView {

    public ZyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
