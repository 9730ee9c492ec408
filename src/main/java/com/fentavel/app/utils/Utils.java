package com.fentavel.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.MyApplication;

public class Utils {

    public static String getString(int id) {
        return MyApplication.getAppContext().getString(id);
    }

    public static String getString(int id, Object... args) {
        return MyApplication.getAppContext().getString(id, args);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(MyApplication.getAppContext(), id);
    }

    public static int getDimension(int id) {
        return MyApplication.getAppContext().getResources().getDimensionPixelSize(id);
    }

    public static int getStatusHeight() {
        Resources resources = MyApplication.getAppContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void showCount(TextView textView) {
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.string_huoqu_yanzhengma);
            }
        }.start();
    }

    public static void showCount(TextView textView, int runningStrRes, int doneStrRes, int doneBgRes) {
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(getString(runningStrRes, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(doneStrRes);
                textView.setBackgroundResource(doneBgRes);
            }
        }.start();
    }

    public static String copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return getString(R.string.string_fuzhi_chenggong);
    }

    public static String getHintPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static void showError(FragmentActivity activity, Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
