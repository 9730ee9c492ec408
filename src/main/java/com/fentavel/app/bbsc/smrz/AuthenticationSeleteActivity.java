/*
 * Lets the user choose between bank-card and face verification, with each row starting its own
 * activity. The title, both labels and all click handlers are set in initView.
 */
package com.fentavel.app.bbsc.smrz;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fentavel.app.R;
import com.fentavel.app.bbsc.activity.BaseActivity;

public class AuthenticationSeleteActivity extends BaseActivity {

    /**
     * 标题栏
     */

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_text)
    TextView mTitleText;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;

    @BindView(R.id.rl_gr)
    RelativeLayout rlGr;

    @BindView(R.id.rl_qy)
    RelativeLayout rlQy;

    @BindView(R.id.renzheng_type1_tv)
    TextView renzheng_type1_tv;

    @BindView(R.id.renzheng_type2_tv)
    TextView renzheng_type2_tv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_selete;
    }

    @Override
    public void initView() {
        mTitleText.setText("认证选择");
        // The labels are set in code, overriding any text from the layout.
        renzheng_type1_tv.setText("银行卡认证");
        renzheng_type2_tv.setText("刷脸认证");

        ivTitleBack.setOnClickListener(view -> finish());

        // Each choice finishes this screen after starting the next one, so pressing back from the
        // chosen screen does not return to this picker.
        rlGr.setOnClickListener(view -> {
            startActivity((new Intent(this, BankAuthenticationActivity.class)));
            finish();
        });

        rlQy.setOnClickListener(view -> {
            startActivity((new Intent(this, ShuaLianAuthenticationActivity.class)));
            finish();
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }
}
