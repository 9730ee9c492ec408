package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.fentavel.app.R;

public class ShareModeDialog extends Dialog {

    public interface DialogListener {
        void sureItem(int position);
    }

    public ShareModeDialog(Context context, DialogListener listener) {
        super(context, R.style.dialog_with_alpha);
        setContentView(R.layout.dialog_share_mode);
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.tv_share_friend).setOnClickListener(v -> {
            dismiss();
            listener.sureItem(1);
        });
        findViewById(R.id.tv_share_timeline).setOnClickListener(v -> {
            dismiss();
            listener.sureItem(2);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
