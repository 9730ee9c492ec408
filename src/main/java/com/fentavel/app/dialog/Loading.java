/*
 * Shows a translucent loading dialog with an optional message, reusing one Dialog instance created
 * on first use. Both show methods reset the content view and look up its views again on every
 * call. showNoHide also skips finishing or destroyed activities and blocks dismissal by touching
 * outside, while both stay cancellable with back. cancel dismisses the dialog but keeps the
 * instance for the next show.
 */
package com.fentavel.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.app.R;

import java.util.Objects;

public class Loading {

    private Context context;

    private Dialog progressDialog;
    private LinearLayout ll_bg;

    public Loading(Context context) {
        this.context = context;
    }

    public void show(String content) {
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.setCancelable(true);
        // A transparent window background leaves only the layout's own background visible.
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.loading_msg_text);
        // mutate gives this view its own drawable state, so the alpha of 150 out of 255, about 59%
        // opaque, does not spread to other users of the same drawable resource.
        ll_bg = progressDialog.findViewById(R.id.ll_bg);
        //修改背景的透明度
        ll_bg.getBackground().mutate().setAlpha(150);
        msg.setText(content);
        // An empty or null message hides the text view, so the dialog shows no text line.
        msg.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    public void showNoHide(String content) {
        if (context != null) {
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                    return;
                }
            }
        }
        if (progressDialog == null) {
            progressDialog = new Dialog(context, R.style.progress_dialog);
        }
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.loading_msg_text);
        ll_bg = progressDialog.findViewById(R.id.ll_bg);
        //修改背景的透明度
        ll_bg.getBackground().mutate().setAlpha(150);
        msg.setText(content);
        msg.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        progressDialog.show();
    }

    public void cancel() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

}
