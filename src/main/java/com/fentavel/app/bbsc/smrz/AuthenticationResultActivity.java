/*
 * Shows the outcome of real-name verification from the int extra "authentication" and closes when
 * the confirm button is tapped. Only the status text is set from that code.
 */
package com.fentavel.app.bbsc.smrz;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.view.ActionbarView;

public class AuthenticationResultActivity extends BaseActivity {


    /**
     * action_bar  ActionbarView 类
     */
    @BindView(R.id.custom_action_bar)
    ActionbarView customActionBar;


    /**
     * 认证结果图片 / 认证结果文字
     */
    @BindView(R.id.result_img)
    ImageView result_img;
    @BindView(R.id.result_status_tv)
    TextView result_status_tv;

    @BindView(R.id.result_info_tv)
    TextView result_info_tv;


    /**
     * 完成
     */
    @BindView(R.id.btn_sure)
    TextView btn_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_result;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        customActionBar.setTitle("实名认证");
        Intent intent = getIntent();
        // With no extra, or a code outside 0 to 3, the status text keeps whatever the layout gives
        // it; for example, 1 shows the verified text, while 5 leaves it unchanged.
        if (intent != null && intent.hasExtra("authentication")) {
            int result = intent.getIntExtra("authentication", 0);
            switch (result) {
                case 0:
                    // 未认证
                    result_status_tv.setText("未认证");
                    break;
                case 1:
                    // 成功
                    result_status_tv.setText("已认证");
                    break;
                case 2:
                    // 失败
                    result_status_tv.setText("认证失败");
                    break;
                case 3:
                    //认证中
                    result_status_tv.setText("认证中");
                    break;
            }
        }

        // The confirm button only finishes this screen, returning to the one that started it.
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

    @Override
    public void initListener() {

    }
}
