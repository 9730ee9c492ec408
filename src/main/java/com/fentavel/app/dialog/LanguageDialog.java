/*
 * Presents a list of strings rendered by LanguageAdapter in an animated sheet at the bottom of the
 * screen, with a cancel button that closes it. The list is bound once in init. show attaches the
 * caller's item click listener and displays the dialog, so reacting to a choice, including closing
 * the dialog, is left to that listener.
 */
package com.fentavel.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.adapter.LanguageAdapter;

import java.util.List;

public class LanguageDialog {
    private Context mContext;
    private Dialog dialog;
    private List<String> list;
    private Window window;
    private View inflate;
    private ListView list_view;
    private TextView tv_cancel; //取消按钮

    public LanguageDialog(Context context, List<String> list) {
        this.mContext = context;
        this.list = list;
        init();
    }

    private void init() {
        dialog = new Dialog(mContext, R.style.dialog_fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = dialog.getWindow();
        inflate = View.inflate(mContext, R.layout.dialog_language, null);
        list_view = inflate.findViewById(R.id.list_view);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);

        LanguageAdapter mAdapter = new LanguageAdapter(mContext, list);
        list_view.setAdapter(mAdapter);

        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width;
        // the content view is set only when a window exists.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            dialog.setContentView(inflate);
            dialog.setCanceledOnTouchOutside(true);
            window.setWindowAnimations(R.style.bottom_popup);
            window.setGravity(Gravity.BOTTOM);
        }

        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Returns without showing if the host activity is finishing or destroyed, since a window
     * cannot be attached to it. The listener is set only when the dialog is not already visible,
     * so a second call while it is showing keeps the first listener.
     */
    public void show(AdapterView.OnItemClickListener listener) {
        if (mContext instanceof Activity) {
            if (((Activity) mContext).isDestroyed() || ((Activity) mContext).isFinishing()) {
                return;
            }
        }
        if (!dialog.isShowing()) {
            list_view.setOnItemClickListener(listener);
            dialog.show();
        }
    }


    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
