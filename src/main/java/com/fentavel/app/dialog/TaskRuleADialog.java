/*
 * Builds a full-screen, title-less dialog from the task-rule layout, centered with side padding
 * and a bottom-popup animation. The views are bound once in the constructor, so show and dismiss
 * can be called any number of times on the same instance. The confirm button saves the checkbox
 * state under the "is_check" preference key and closes the dialog. The cancel action is whatever
 * listener the caller passes to show.
 */
package com.fentavel.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fentavel.app.R;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.Utils;

public class TaskRuleADialog {


    private Context mContext;
    private Dialog dialog;
    private Window window;
    private CheckBox cb_check;
    private TextView tv_confirm,tv_cancel;

    public TaskRuleADialog(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        dialog = new Dialog(mContext, R.style.dialog_fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = dialog.getWindow();
        View view = View.inflate(mContext, R.layout.dialog_task_rule, null);
        cb_check = (CheckBox) view.findViewById(R.id.cb_check);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Equal left and right padding from the px86 dimension on the decor view narrows the
            // MATCH_PARENT-wide content so it does not touch the screen edges.
            window.getDecorView().setPadding(Utils.getDimension(R.dimen.px86), 0, Utils.getDimension(R.dimen.px86), 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            dialog.setContentView(view);
            window.setWindowAnimations(R.style.bottom_popup);
            window.setGravity(Gravity.CENTER);
        }
        tv_confirm.setOnClickListener(v ->{
            // The checkbox value is stored whether it is checked or not, so a later read reflects
            // the state at the last confirm; cancelling stores nothing.
            SpUtils.put("is_check",cb_check.isChecked());
            dismiss();
        });
    }

    public void show(View.OnClickListener listener) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The cancel listener is replaced on every call, so only the most recent one runs, and the
        // dialog stays open unless that listener dismisses it.
        tv_cancel.setOnClickListener(listener);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
