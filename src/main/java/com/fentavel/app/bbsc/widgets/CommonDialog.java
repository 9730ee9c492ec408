/*
 * Builds a confirm/cancel dialog from the dialog_common layout with the CommonDialog style. It
 * shows a content text, an optional title and two buttons whose clicks are forwarded to listeners
 * the caller sets. The buttons never dismiss the dialog themselves, so each listener must call
 * dismiss(), as Permissions does. Touches outside the dialog never close it, and back-press
 * cancelling stays on unless setCancelable(false) is called.
 */
package com.fentavel.app.bbsc.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatDialog;

import com.fentavel.app.R;

public class CommonDialog extends AppCompatDialog {
    private Button confirm, cancel;
    private TextView titleView;
    private TextView contentView;
    private OnPositiveButtonClickListener onPositiveButtonClickListener;
    private OnCancelButtonClickListener onCancelButtonClickListener;
    private View divider;

    /**
     * Resolves the string resource before delegating, so the id must name a string resource.
     */
    public CommonDialog(Context context, int content) {
        this(context, context.getString(content));
    }

    public CommonDialog(Context context) {
        this(context, null);
    }

    /**
     * Every view is looked up here right after setContentView, and the setters below rely on these
     * references. A null content leaves the content view empty.
     */
    public CommonDialog(Context context, CharSequence content) {
        super(context, R.style.CommonDialog);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(false);
        contentView = findViewById(R.id.content);
        titleView = findViewById(R.id.title);
        divider = findViewById(R.id.divider);

        contentView.setText(content);
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing and the dialog stays open.
                if (onPositiveButtonClickListener != null) {
                    onPositiveButtonClickListener.onClick(CommonDialog.this);
                }


            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onClick(CommonDialog.this);
                }


            }
        });
    }


    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence). A String argument
     * therefore updates the layout's own title view and makes it visible, while any other
     * CharSequence goes to the window title instead.
     */
    public void setTitle(String strTitle) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(strTitle);
    }

    public void setContent(CharSequence str) {
        contentView.setText(str);
    }

    public void setContent(int id) {
        contentView.setText(id);
    }

    /**
     * Same effect as setContentGravity(Gravity.LEFT).
     */
    public void setLeftContentStyle() {
        contentView.setGravity(Gravity.LEFT);
    }

    public void setContentGravity(int gravity) {
        contentView.setGravity(gravity);
    }

    public void setPositiveButtonText(String str) {
        confirm.setText(str);
    }

    public void setPositiveButtonTextColor(@ColorInt int color) {
        confirm.setTextColor(color);
    }

    public void setPositiveButtonText(int id) {
        confirm.setText(id);
    }

    public void setCancelButtonText(String str) {
        cancel.setText(str);
    }


    public void setOnPositiveButtonClickListener(OnPositiveButtonClickListener onPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    public void setOnCancelButtonClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }


    public interface OnPositiveButtonClickListener {
        void onClick(Dialog dialog);
    }

    public interface OnCancelButtonClickListener {
        void onClick(Dialog dialog);
    }


}
