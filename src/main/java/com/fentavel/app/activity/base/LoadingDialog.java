package com.fentavel.app.activity.base;

import android.app.Dialog;
import android.content.Context;

import com.fentavel.app.R;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.dialog_loading);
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
