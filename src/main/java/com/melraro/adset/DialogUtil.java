/*
 * Provides a transparent-themed progress dialog with a spinning image and an optional message.
 * Each constructor only stores its arguments; the layout is chosen and the spin animation started
 * in onCreate, so the message is fixed once the dialog is shown. Back-key handling depends on the
 * canCancel flag, and style 1 also blocks dismissal by a touch outside.
 */
package com.melraro.adset;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentavel.app.R;

public class DialogUtil {

    /**
     * Loading dialog; show() triggers onCreate, which builds the view from the stored fields.
     */
    public static class DialogProgressView extends Dialog {
        public Context context;
        private String message;
        private LinearLayout loadRootView;
        private ImageView anim_imageView;
        private TextView msg, back;
        /**
         * When false, onBackPressed does nothing, so the back key cannot close the dialog.
         */
        private boolean canCancel = true;
        /**
         * Only the value 1 has an effect: it turns off cancel-on-touch-outside.
         */
        private int style = 0;

        public DialogProgressView(Context context, String message, boolean canCancel) {
            super(context, R.style.dialog_transparent_bg_theme);
            this.message = message;
            this.context = context;
            this.canCancel = canCancel;
        }

        public DialogProgressView(Context context, String message, boolean canCancel, int style) {
            super(context, R.style.dialog_transparent_bg_theme);
            this.message = message;
            this.context = context;
            this.canCancel = canCancel;
            this.style = style;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // A null or empty message selects the layout without a text view, so msg stays null in
            // that case.
            if (TextUtils.isEmpty(message)) {
                setContentView(R.layout.layout_dialog_progress_notext);
            } else {
                setContentView(R.layout.layout_dialog_progress);
                msg = (TextView) findViewById(R.id.msg);
                msg.setText(message);
            }
            anim_imageView = (ImageView) findViewById(R.id.progress_bar);
            // One full turn from 0 to 359 degrees about a pivot at 49% of the width and 50% of the
            // height of the image itself.
            RotateAnimation anim = new RotateAnimation(0f,
                    359f,
                    Animation.RELATIVE_TO_SELF,
                    0.49f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f);
            // One turn every 800 ms, restarted from 0 forever at a linear rate, so the spin looks
            // steady.
            anim.setDuration(800);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.RESTART);
            anim.setInterpolator(new LinearInterpolator());
            anim_imageView.startAnimation(anim);

            if (style == 1) {
                this.setCanceledOnTouchOutside(false);
            }

        }

        public DialogProgressView(Context context, String message, boolean canCancel, int style, int imgStyle) {
            super(context, R.style.dialog_transparent_bg_theme);
            this.message = message;
            this.context = context;
            this.canCancel = canCancel;
            this.style = style;
        }

        /**
         * Overrides the default so that back only cancels a showing dialog, and only when
         * canCancel is true.
         */
        @Override
        public void onBackPressed() {
            if (canCancel && isShowing()) {
                cancel();
            }
        }
    }
}
