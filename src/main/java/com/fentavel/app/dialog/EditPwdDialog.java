package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fentavel.app.R;

public class EditPwdDialog {

    private Dialog dialog;
    private EditText et_pwd;

    public EditPwdDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_fullscreen);
        dialog.setContentView(R.layout.dialog_edit_pwd);
        et_pwd = dialog.findViewById(R.id.et_pwd);
    }

    public void show(OnEditListener listener) {
        et_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onEdit(s.toString());
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnEditListener {

        void onEdit(String content);
    }
}
