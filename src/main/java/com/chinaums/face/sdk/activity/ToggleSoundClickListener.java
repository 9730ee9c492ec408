/*
 * Toggles the liveness screen's sound: it flips the shared soundEnabled flag, swaps the speaker
 * icon, and passes the new setting to the liveness strategy when one exists.
 */
package com.chinaums.face.sdk.activity;

import android.view.View;

import com.baidu.idl.face.platform.ILivenessStrategy;
import com.chinaums.face.sdk.R;

class ToggleSoundClickListener implements View.OnClickListener {

    private final FaceLivenessBaseActivity activity;

    ToggleSoundClickListener(FaceLivenessBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.soundEnabled = !activity.soundEnabled;
        activity.soundView.setImageResource(activity.soundEnabled ? R.drawable.ic_enable_sound : R.drawable.ic_disable_sound);
        ILivenessStrategy livenessStrategy = activity.livenessStrategy;
        // The strategy can still be null before detection has started; the flag and icon change
        // regardless, and later use of the flag applies the setting.
        if (livenessStrategy != null) {
            livenessStrategy.setLivenessStrategySoundEnable(activity.soundEnabled);
        }
    }
}
