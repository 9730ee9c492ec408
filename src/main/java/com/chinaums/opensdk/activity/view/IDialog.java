/*
 * Declares the dialog operations a host supplies: showing and cancelling a loading indicator,
 * checking visibility, showing a hint and showing a titled dialog with button labels.
 */
package com.chinaums.opensdk.activity.view;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public interface IDialog {

    void cancelLoading();

    boolean isShowing();

    void showDialogWithTitle(Context context, boolean isCancel, String title, String message, String[] ButtonArray, AtomicInteger handleResult, Runnable runnable);

    void showHint(Context context, String message);

    void showLoading(Context context, String message, boolean isShowRefresh);
}
