/*
 * Lets the user pick one of the server lines and switches the app's base URL to it. The static
 * UrlConstant.URL_MAIN_BASE is read to highlight the current line and written on a tap, so code
 * that reads it afterwards uses the new line. Callers open the screen through
 * openActivityForValue. Its is_finish flag decides whether a choice restarts the app at
 * HomeActivity in a fresh task or just closes this screen.
 */
package com.fentavel.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.AppManager;
import com.fentavel.app.utils.Utils;

/**
 * @Description 选择线路
 */
public class SwitchLinsActivity extends BaseActivity {


    /**
     * A null context falls back to the application instance; a context that is not an Activity has
     * no task of its own, so FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void openActivityForValue(Context context, boolean is_finish) {
        if (context == null) {
            context = MyApplication.getInstance();
        }
        Intent intent = new Intent(context, SwitchLinsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("is_finish", is_finish);
        context.startActivity(intent);
    }

    /**
     * Read from the intent; when true, a choice closes every activity AppManager tracks and
     * reopens Home.
     */
    private boolean is_finish;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_lins);
        setWhiteStatusBar(true);
        // Defaults to true when the extra is missing, so a start without the extra restarts the
        // app on a choice.
        is_finish = getIntent().getBooleanExtra("is_finish", true);

        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText("选择线路");
        iv_back.setOnClickListener(v -> {
            finishActivity();
        });

        // Top padding equal to the status bar height keeps the content below the transparent
        // status bar.
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);

        TextView tv_1 = findViewById(R.id.tv_1);
        TextView tv_2 = findViewById(R.id.tv_2);
        TextView tv_3 = findViewById(R.id.tv_3);
        TextView tv_4 = findViewById(R.id.tv_4);
        TextView tv_5 = findViewById(R.id.tv_5);

        // The fifth line is hidden but still gets a background and a click handler below.
        tv_5.setVisibility(View.GONE);

        if (UrlConstant.URL_LINE_2.equals(UrlConstant.URL_MAIN_BASE)) {
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f8cfce_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_4.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_5.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
        } else if (UrlConstant.URL_LINE_3.equals(UrlConstant.URL_MAIN_BASE)) {
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f8cfce_px15);
            tv_4.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_5.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
        } else if (UrlConstant.URL_LINE_4.equals(UrlConstant.URL_MAIN_BASE)) {
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_4.setBackgroundResource(R.drawable.shape_f8cfce_px15);
            tv_5.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
        } else if (UrlConstant.URL_LINE_5.equals(UrlConstant.URL_MAIN_BASE)) {
            tv_1.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_4.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_5.setBackgroundResource(R.drawable.shape_f8cfce_px15);
        } else  {
            tv_1.setBackgroundResource(R.drawable.shape_f8cfce_px15);
            tv_2.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_3.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_4.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
            tv_5.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
        }
        tv_1.setOnClickListener(v -> {
            // Assigning the static field changes the base for every later read of it; this class
            // stores it nowhere else.
            UrlConstant.URL_MAIN_BASE = UrlConstant.URL_LINE_1;
            finishAllActivity();
        });
        tv_2.setOnClickListener(v -> {
            UrlConstant.URL_MAIN_BASE = UrlConstant.URL_LINE_2;
            finishAllActivity();
        });
        tv_3.setOnClickListener(v -> {
            UrlConstant.URL_MAIN_BASE = UrlConstant.URL_LINE_3;
            finishAllActivity();

        });
        tv_4.setOnClickListener(v -> {
            UrlConstant.URL_MAIN_BASE = UrlConstant.URL_LINE_4;
            finishAllActivity();
        });
        tv_5.setOnClickListener(v -> {
            UrlConstant.URL_MAIN_BASE = UrlConstant.URL_LINE_5;
            finishAllActivity();
        });
    }

    /**
     * With is_finish true, all activities tracked by AppManager are finished and Home starts with
     * NEW_TASK | CLEAR_TASK, so no screen built on the previous line stays open. With false the
     * new base is kept and only this screen closes, returning to the caller. finishActivity runs
     * in both cases.
     */
    private void finishAllActivity() {
        if (is_finish) {
            AppManager.getAppManager().finishAllActivity();
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finishActivity();
    }
}
