package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    private LinearLayout ll_entries;

    public static void openActivityForValue(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setWhiteStatusBar(true);
        ll_entries = findViewById(R.id.ll_entries);
        entry(R.string.shop_entry, StoreMainActivtiy.class);
    }

    private void entry(int textId, Class<?> screen) {
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_home_entry, ll_entries, false);
        textView.setText(textId);
        textView.setOnClickListener(v -> startActivity(new Intent(this, screen)));
        ll_entries.addView(textView);
    }
}
