package com.fentavel.app.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.fentavel.app.R;
import com.fentavel.app.T;

public class InputPwdDialog extends Dialog {

    public interface InputPasswordListener {
        void inputPassword(String pass);
    }

    public InputPwdDialog(Context context, InputPasswordListener listener) {
        super(context, R.style.dialog_with_alpha);
        setContentView(R.layout.dialog_input_pwd);
        EditText et_pwd = findViewById(R.id.et_pay_pwd);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String pass = et_pwd.getText().toString().trim();
            if (pass.isEmpty()) {
                T.showShort("请输入支付密码");
                return;
            }
            dismiss();
            listener.inputPassword(pass);
        });
    }
}
