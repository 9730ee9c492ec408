package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;

public class ImageActivity extends BaseActivity {

    public static void openActivityForValue(Context context, String url) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ImageView iv_img = findViewById(R.id.iv_img);
        iv_img.setOnClickListener(v -> finishActivity());
        Glide.with(this).load(getIntent().getStringExtra("url")).into(iv_img);
    }
}
