package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.VideoView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;

public class SimplePlayer extends BaseActivity {

    public static void openActivityForValue(Context context, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        VideoView video_view = findViewById(R.id.video_view);
        video_view.setVideoPath(getIntent().getStringExtra("url"));
        video_view.setOnCompletionListener(mp -> finishActivity());
        video_view.start();
    }
}
