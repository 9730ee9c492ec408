/*
 * Shows a centered, title-less alert built from the warn layout, with a title, a message, a main
 * button and an optional second button. The dialog is shown from inside the constructor, and both
 * buttons first get handlers that only dismiss it. showDialog and clickBut show it again if it is
 * hidden and replace those handlers with the caller's listeners. After that, a click runs only the
 * caller's code. The isTouch flag decides whether the back key or a touch outside can close the
 * dialog.
 */
package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.utils.Utils;

public class WarnDialog1 {


    private Context mContext;
    private Dialog dialog;
    private Window window;
    private TextView tv_title, tv_content, tv_but,tv_but_1;
    private String title;
    private String content;
    private String confirmText,but;
    /**
     * Defaults to true, so only the constructor that takes a boolean can make the dialog
     * non-cancelable.
     */
    private boolean isTouch=true;

    public WarnDialog1(Context context, String title, String content, String confirmText) {
        mContext = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        init();
    }


    public WarnDialog1(Context context, String title, String content, String confirmText, String but) {
        mContext = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.but = but;
        init();
    }
    public WarnDialog1(Context context, String title, String content, String confirmText,boolean isTouch) {
        mContext = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.isTouch = isTouch;
        init();
    }

    private void init() {
        dialog = new Dialog(mContext, R.style.dialog_fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = dialog.getWindow();
        View view = View.inflate(mContext, R.layout.dialog_warn_1, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_but = (TextView) view.findViewById(R.id.tv_but);
        tv_but_1 = (TextView) view.findViewById(R.id.tv_but_1);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_but.setText(confirmText);
        // A null or empty second label hides the second button with GONE, so it takes no space.
        // For example, the four-argument constructor and the boolean constructor leave but null
        // and produce a single-button dialog.
        if(!TextUtils.isEmpty(but)){
            tv_but_1.setVisibility(View.VISIBLE);
            tv_but_1.setText(but);
        }else {
            tv_but_1.setVisibility(View.GONE);
        }
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(Utils.getDimension(R.dimen.px86), 0, Utils.getDimension(R.dimen.px86), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.setContentView(view);
            // The outside touch and the back key both follow isTouch; with false, the dialog
            // closes only through a button handler or dismiss.
            dialog.setCanceledOnTouchOutside(isTouch);
            dialog.setCancelable(isTouch);
            window.setGravity(Gravity.CENTER);
        }
        // Shown at once, so creating the object is enough to put the dialog on screen.
        dialog.show();
        // These default handlers only close the dialog; showDialog and clickBut overwrite them
        // with the caller's listeners.
        tv_but.setOnClickListener(v -> dismiss());
        tv_but_1.setOnClickListener(v -> dismiss());
    }

    public void showDialog(View.OnClickListener listener) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        tv_but.setOnClickListener(listener);
    }

    public void clickBut(View.OnClickListener listener) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        tv_but_1.setOnClickListener(listener);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
