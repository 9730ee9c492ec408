/*
 * Security check shown before an account is bound for withdrawal. As soon as the views are set up,
 * an SMS code with purpose "setaccount" is requested, and tv_forget requests it again. This screen
 * does not verify the code: once at least six characters are entered, the confirm button passes
 * the code along with type and status to BindBankActivity.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;
import com.fentavel.app.view.PwdEditText;

public class TiXianSafeActivity extends BaseActivity{


    private TextView tv_desc,tv_forget,tv_but;
    private PwdEditText et_pwd;
    /**
     * Coin id and payout option from TiXianActivity or TiXianActivity1; both default to 0 and are
     * only passed on to BindBankActivity.
     */
    private int type,status;

    public static void openActivityForValue(Context context, int type,int status) {
        Intent intent = new Intent(context, TiXianSafeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_safe);
        setWhiteStatusBar(true);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        initView();
    }

    private void initView() {

        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);

        tv_title.setText("安全验证");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        fl_content.setBackgroundColor(Color.WHITE);

        tv_desc = findViewById(R.id.tv_desc);
        tv_forget = findViewById(R.id.tv_forget);
        tv_but = findViewById(R.id.tv_but);
        et_pwd = findViewById(R.id.et_pwd);



        // The request is asynchronous, so the "sent" text set next is shown first. A failed
        // response later replaces it with the failure text.
        postSms(tv_forget,"mobile");

        tv_desc.setText("短信验证码已发送请注意查收");
        tv_forget.setOnClickListener(v -> postSms(tv_forget,"mobile"));

        tv_but.setOnClickListener(v -> {
            String pwd = et_pwd.getText().toString();
            // Input that is empty or shorter than six characters is ignored without any message.
            // Longer input is passed on as it is.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                return;
            }
            BindBankActivity.openActivityForValue(this,pwd,type,status);
        });
    }

    /**
     * Utils.showCount runs only on code 200. On failure tv_desc is overwritten, and the server
     * message is toasted in both cases.
     */
    private void postSms(TextView view,String type) {

        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_SMS_COMMON)
                .params("account_type", type)
                .params("type", "setaccount")
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code == 200) {
                            Utils.showCount(view);
                        } else {
                            tv_desc.setText("短信验证码发送失败");
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }
}
