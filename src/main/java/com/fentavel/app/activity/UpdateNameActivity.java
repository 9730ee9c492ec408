/*
 * Single edit screen for either the user's nickname or signature, chosen by the int extra "type".
 * The same type picks the title, help text and hint in initView, and in send() it picks both the
 * endpoint and the request parameter name. The input is posted as typed; on code 200 the screen
 * closes, and the server message is toasted either way.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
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
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class UpdateNameActivity extends BaseActivity {

    /**
     * Read once in onCreate, defaulting to 0 (nickname) if the extra is missing. The UI text, the
     * endpoint and the parameter name all follow this one value, so they always agree.
     */
    private int type;

    private TextView tv_desc;

    private EditText et_invite;
    private View v_invite;
    private TextView tv_but;

    /**
     * The int parameter is named content, but it is stored under the "type" extra and used as the
     * nickname/signature switch.
     */
    public static void openActivityForValue(Context context,int content){
        Intent intent = new Intent(context,UpdateNameActivity.class);
        intent.putExtra("type",content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_name);
        setWhiteStatusBar(true);
        type = getIntent().getIntExtra("type",0);
        initView();
    }

    private void initView() {

        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);

        iv_back.setOnClickListener(v->finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(),0,0);

        et_invite = findViewById(R.id.et_invite);
        v_invite = findViewById(R.id.v_invite);
        tv_desc = findViewById(R.id.tv_desc);
        tv_but = findViewById(R.id.tv_but);

        // The underline under the input turns to the highlight colour while the field has focus
        // and back to grey when it loses it.
        et_invite.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_invite.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            }else {

                v_invite.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        // type 0 edits the nickname, anything else the signature
        if (type ==0) {
            tv_title.setText("设置昵称");
            // The length and character rules here are only displayed; send() posts the field
            // without checking them, so the server's reply decides.
            tv_desc.setText("4-10个字符、支持数字、字母、中文");
            et_invite.setHint("请设置您的昵称");
        }else {
            tv_title.setText("设置签名");
            tv_desc.setText("1-24个字符的签名");
            et_invite.setHint("请设置您的签名");
        }
        tv_but.setOnClickListener(v->send());
    }

    private void send() {

        // Type 0 posts "nickname" to URL_UCENTER_SETNICKNAME, and any other type posts "signature"
        // to URL_UCENTER_SETSIGNATURE. The text goes unchanged, so an empty field is still
        // submitted.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + (type ==0 ? UrlConstant.URL_UCENTER_SETNICKNAME : UrlConstant.URL_UCENTER_SETSIGNATURE))
                .params(type ==0 ? "nickname" : "signature" ,et_invite.getText().toString())
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code ==200) {

                            // Only a 200 response closes the screen; any other code leaves it open
                            // with the entered text so the user can edit and retry.
                            finishActivity();
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }
}
