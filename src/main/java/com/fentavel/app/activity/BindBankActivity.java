/*
 * Collects a name and account number, plus a bank name when status is 3, and submits them to the
 * funds set-account endpoint. The status extra picks between the bank-card form and the Alipay
 * form. The pwd extra is sent as the mobile code. On success it closes TiXianSafeActivity,
 * TiXianActivity1 and this screen, then reopens TiXianActivity1 with the original type and status.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.AppManager;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

//绑定银行卡界面
public class BindBankActivity extends BaseActivity {

    private EditText et_name, et_bank, et_code;
    private View v_name, v_bank, v_code;
    /**
     * Value received from the caller and sent unchanged as the mobile_code parameter.
     */
    private String pwd;
    /**
     * Not sent to the server; only passed on to TiXianActivity1 after a successful bind.
     */
    private int type;
    /**
     * 3 selects the bank-card form, and any other value selects the Alipay form. The same value is
     * sent as the request's type parameter.
     */
    private int status;
    private TextView tv_but;

    public static void openActivityForValue(Context context, String pwd, int type, int status) {
        Intent intent = new Intent(context, BindBankActivity.class);
        intent.putExtra("pwd", pwd);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank);
        setWhiteStatusBar(true);
        status = getIntent().getIntExtra("status", 0);
        pwd =getIntent().getStringExtra("pwd");
        type =getIntent().getIntExtra("type", 0);
        initView();
    }
    //初始化界面
    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        fl_content.setBackgroundColor(Color.WHITE);
        et_name = findViewById(R.id.et_name);
        et_bank = findViewById(R.id.et_bank);
        et_code = findViewById(R.id.et_code);
        v_name = findViewById(R.id.v_name);
        v_bank = findViewById(R.id.v_bank);
        v_code = findViewById(R.id.v_code);
        tv_but = findViewById(R.id.tv_but);
        // The bank-name field is shown only for status 3, matching the bankname parameter that
        // sendData adds only in that case.
        if(status==3){
            tv_title.setText("绑定银行卡");
            et_bank.setVisibility(View.VISIBLE);
            et_code.setHint("请输入银行卡卡号");
        }else{
            tv_title.setText("绑定支付宝");
            et_bank.setVisibility(View.GONE);
            et_code.setHint("请输入支付宝账号");
        }

        // Each field's underline view turns red while the field has focus and light grey when it
        // loses focus.
        et_name.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_name.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_name.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });
        et_bank.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_bank.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_bank.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });
        et_code.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });
        tv_but.setOnClickListener(v-> sendData());
    }
    //提交绑定信息
    private void sendData() {
        // Fields are sent as typed, with no empty-input check, and the type parameter carries
        // status rather than the type field.
        OkGoHttpUtils utils = OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_FUNDS_SETACCOUNT)
                .params("name", et_name.getText().toString())
                .params("account", et_code.getText().toString())
                .params("mobile_code", pwd)
                .params("type", status);
        if (status == 3) {
            utils.params("bankname", et_bank.getText().toString());
        }
        utils.loadingExecute(this, new CommonCallBack<SuccessModel>() {
            @Override
            public void onSuccess(SuccessModel model) {
                if (model.code == 200) {
                    // Finishing these screens through AppManager before opening a new
                    // TiXianActivity1 leaves a single instance of it, rebuilt after the account
                    // change.
                    AppManager.getAppManager().finishActivity(TiXianSafeActivity.class);
                    AppManager.getAppManager().finishActivity(TiXianActivity1.class);
                    BindBankActivity.this.finishActivity();
                    TiXianActivity1.openActivityForValue(BindBankActivity.this,type, status);
                }
                // The server message is shown for both success and failure.
                ToastUtils.toastShort(model.msg);
            }
        });
    }
}
