package com.chinaums.face.sdk.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.melraro.adset.DialogUtil.DialogProgressView;

public class DialogUtil {

    public static boolean isReturnAgain;

    public static void showAlertDialog(Activity activity, String msg, String title, boolean cancelable,
                                       final BaseDialogCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> callBack.onClick())
                .show();
    }

    public static void showConfirmDialog(AppCompatActivity activity, String title, String msg, String positive,
                                         String negative, boolean cancelable, final NormalDialogCallBack callBack) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(positive, (dialog, which) -> callBack.onPositive())
                .setNegativeButton(negative, (dialog, which) -> callBack.onNegative())
                .show();
    }

    public static void showDialog(Activity activity, String title, String msg, String positive, String negative,
                                  boolean cancelable, DialogInterface.OnDismissListener listener) {
        isReturnAgain = false;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(positive, (dialog, which) -> isReturnAgain = true)
                .setNegativeButton(negative, (dialog, which) -> isReturnAgain = false)
                .setOnDismissListener(listener)
                .show();
    }

    public static void showAlert(Activity activity, String title, String msg, String positive, String negative,
                                 boolean cancelable, final IAlertDialogClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(positive, (dialog, which) -> listener.alertPositiveClick())
                .setNegativeButton(negative, (dialog, which) -> listener.alertNegativeClick())
                .show();
    }

    public interface IAlertDialogClickListener {
        void alertPositiveClick();

        void alertNegativeClick();
    }

    public static class LoadingDialog extends DialogProgressView {
        public LoadingDialog(Context context, String message, boolean canCancel, int style) {
            super(context, message, canCancel, style);
        }
    }
}
