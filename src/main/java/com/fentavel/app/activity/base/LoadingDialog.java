package com.fentavel.app.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.fentavel.app.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_loading);
        ((TextView) findViewById(R.id.loading_msg_text)).setText("");
    }

    public static LoadingDialog show(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    public void cancelDialog() {
        dismiss();
    }
}
