package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavel.app.R;

import java.util.List;

public class SafeVerifyDialog {

    public interface OnTextClickListener {
        void textClick(String type, String mobileCode, String emailCode);

        void sendMobile(TextView textView);

        void sendEmail(TextView textView);
    }

    private Dialog dialog;
    private EditText et_mobile_code;
    private TextView tv_send, tv_but;
    private List<String> types;

    public SafeVerifyDialog(Context context, List<String> types) {
        this.types = types;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_safe_verify, null);
        et_mobile_code = view.findViewById(R.id.et_mobile_code);
        tv_send = view.findViewById(R.id.tv_send);
        tv_but = view.findViewById(R.id.tv_but);
        view.findViewById(R.id.ll_mobile).setVisibility(types.contains("2") ? View.VISIBLE : View.GONE);
        dialog.setContentView(view);
    }

    public void showDialog(OnTextClickListener listener) {
        tv_send.setOnClickListener(v -> listener.sendMobile(tv_send));
        tv_but.setOnClickListener(v -> listener.textClick(types.get(0), et_mobile_code.getText().toString(), ""));
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
