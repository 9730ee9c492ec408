package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.fentavel.app.R;

public class EditPwdDialog {

    private final Dialog dialog;
    private final EditText et_pwd;

    public interface OnPwdListener {
        void onPwd(String pwd);
    }

    public EditPwdDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_edit_pwd, null);
        et_pwd = view.findViewById(R.id.et_pwd);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        dialog.setContentView(view);
    }

    public void show(OnPwdListener listener) {
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onPwd(s.toString());
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
