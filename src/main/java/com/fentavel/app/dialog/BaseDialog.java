package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.fentavel.app.R;

public class BaseDialog extends Dialog {

    public interface OnYesClickListener {
        void onYesClick();
    }

    public BaseDialog(Context context) {
        super(context, R.style.dialog_with_alpha);
    }
}
