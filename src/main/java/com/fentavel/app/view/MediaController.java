package com.fentavel.app.view;

import android.app.Activity;

public class MediaController {

    private OnClickSpeedAdjustListener speedAdjustListener;

    public MediaController(Activity activity, boolean useFastForward, boolean disableProgress) {
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener listener) {
        speedAdjustListener = listener;
    }

    public interface OnClickSpeedAdjustListener {
        void onClickNormal();

        void onClickFaster();

        void onClickSlower();
    }
}
