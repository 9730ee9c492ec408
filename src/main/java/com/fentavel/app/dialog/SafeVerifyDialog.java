package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavel.app.R;

import java.util.List;

public class SafeVerifyDialog {

    private Dialog dialog;
    private List<String> types;
    private EditText et_mobile, et_email;
    private TextView tv_send_mobile, tv_send_email, tv_but;

    public SafeVerifyDialog(Context context, List<String> types) {
        this.types = types;
        dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.setContentView(R.layout.dialog_safe_verify);
        et_mobile = dialog.findViewById(R.id.et_mobile);
        et_email = dialog.findViewById(R.id.et_email);
        tv_send_mobile = dialog.findViewById(R.id.tv_send_mobile);
        tv_send_email = dialog.findViewById(R.id.tv_send_email);
        tv_but = dialog.findViewById(R.id.tv_but);
        dialog.findViewById(R.id.ll_mobile).setVisibility(types.contains("2") ? View.VISIBLE : View.GONE);
        dialog.findViewById(R.id.ll_email).setVisibility(types.contains("1") ? View.VISIBLE : View.GONE);
    }

    public void showDialog(OnTextClickListener listener) {
        tv_send_mobile.setOnClickListener(v -> listener.sendMobile(tv_send_mobile));
        tv_send_email.setOnClickListener(v -> listener.sendEmail(tv_send_email));
        tv_but.setOnClickListener(v -> listener.textClick(types.contains("2") ? "mobile" : "email",
                et_mobile.getText().toString(), et_email.getText().toString()));
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnTextClickListener {

        void textClick(String type, String mobileCode, String emailCode);

        void sendMobile(TextView textView);

        void sendEmail(TextView textView);
    }
}
