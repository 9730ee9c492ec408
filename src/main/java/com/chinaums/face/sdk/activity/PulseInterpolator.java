/*
 * Shapes an animation so it rises four times as fast as linear input, reaches 1 at 0.25, holds
 * there until 0.66, then drops back.
 */
package com.chinaums.face.sdk.activity;

import android.view.animation.Interpolator;

class PulseInterpolator implements Interpolator {

    private final FaceLivenessBaseActivity activity;

    PulseInterpolator(FaceLivenessBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        float result;
        // 0.1 gives 0.4; 0.7 gives 0.84; input is clamped at 0.8, so the output never falls below
        // 0.44.
        if (input <= 0.66f) {
            result = input * 4;
        } else {
            if (input > 0.8f) {
                input = 0.8f;
            }
            result = 1 - ((input - 0.66f) * 4);
        }
        if (result >= 1) {
            result = 1;
        }
        return result;
    }
}
