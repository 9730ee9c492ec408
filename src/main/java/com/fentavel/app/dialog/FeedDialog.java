/*
 * Shows a dialog with one text field built from the dialog_feed layout and hands the typed text to
 * a callback from the caller. A constructor stores the optional title, hint and cancel flag, then
 * init builds the dialog once. showDialog displays it and records the callback, and dismiss closes
 * it. The confirm button passes only non-empty text and leaves the dialog open, while the cancel
 * button closes it.
 */
package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.utils.Utils;

public class FeedDialog {
    private Context mContext;
    private Dialog dialog;
    private Window window;
    /**
     * Controls both outside-touch and back-key cancellation; only the boolean constructor changes
     * it from true.
     */
    private boolean isTouch = true;
    private TextView tv_title;
    private EditText tv_content;
    private TextView tv_but; //确认按钮
    private TextView tv_but_1; //取消按钮
    private String title;
    private String content;

    private FeedDialog.GetEditTextString textString;

    public interface GetEditTextString {
        void getText(String text);
    }

    public FeedDialog(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * title and content must be assigned before init, which reads them; content becomes the
     * field's hint, not prefilled text.
     */
    public FeedDialog(Context context, String title, String content) {
        this.mContext = context;
        this.title = title;
        this.content = content;
        init();
    }


    public FeedDialog(Context context, boolean isTouch) {
        this.mContext = context;
        this.isTouch = isTouch;
        init();
    }

    private void init() {
        dialog = new Dialog(mContext, R.style.dialog_fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = dialog.getWindow();
        View view = View.inflate(mContext, R.layout.dialog_feed, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_but = view.findViewById(R.id.tv_but);
        tv_but_1 = view.findViewById(R.id.tv_but_1);
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            tv_content.setHint(content);
        }

        // The content view and cancel flags are applied only when the dialog has a window; the
        // equal left and right decor padding insets the full-width dialog from the screen edges.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(Utils.getDimension(R.dimen.px86), 0, Utils.getDimension(R.dimen.px86), 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(isTouch);
            dialog.setCancelable(isTouch);
            window.setGravity(Gravity.CENTER);
        }
        tv_but_1.setOnClickListener(v -> {
            dismiss();
        });
        // Without a callback the click does nothing even with text, since showDialog is the only
        // place the callback is set.
        tv_but.setOnClickListener(v -> {
            String content = tv_content.getText().toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (null != this.textString) {
                textString.getText(content);
            }
        });
    }


    /**
     * The callback is replaced on every call, even when the dialog is already showing, so the
     * latest caller receives the confirmed text.
     */
    public void showDialog(FeedDialog.GetEditTextString textString) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        this.textString = textString;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
