package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.utils.Utils;

/**
 * 新手奖励
 */
public class NewJiangliActivity extends BaseActivity {

    public static void open(Context context, String name) {
        Intent intent = new Intent(context, NewJiangliActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_jiangli);
        setWhiteStatusBar(true);
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_xinshou_jiangli));
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        String name = getIntent().getStringExtra("name");
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(name.substring(name.indexOf("【") + 1, name.indexOf("】")));
        findViewById(R.id.tv_rule).setOnClickListener(v -> JiangLiRuleActivity.open(this));
    }
}
