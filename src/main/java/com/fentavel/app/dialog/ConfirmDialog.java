package com.fentavel.app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.fentavel.app.R;

public class ConfirmDialog extends BaseDialog {

    private final TextView tv_title;
    private final TextView tv_message;
    private final TextView tv_cancel;
    private final TextView tv_yes;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        tv_title = findViewById(R.id.tv_title);
        tv_message = findViewById(R.id.tv_message);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_yes = findViewById(R.id.tv_yes);
        tv_cancel.setOnClickListener(v -> dismiss());
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setMessage(String message) {
        tv_message.setText(message);
    }

    public void setCancelText(String text) {
        tv_cancel.setText(text);
    }

    public void setYesOnclickListener(String text, OnYesClickListener listener) {
        tv_yes.setText(text);
        tv_yes.setOnClickListener(v -> listener.onYesClick());
    }
}
