/*
 * Hosts a splash ad. It shows an optional icon from the configured splash URL, asks ADManager to
 * render the ad into the container, and passes each ad event on to the app's splash callback when
 * one is registered. Error, timeout, skip and time-over events close the activity. Click, show and
 * load events only pass through.
 */
package com.solsarex.yhdad.activity;

import static com.solsarex.yhdad.Constants.TAG;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.R;
import com.solsarex.yhdad.callback.ZYSplashCallback;

public class ZySplashActivity extends Activity {

    private FrameLayout mSplashContainer;
    private LinearLayout mSplashIconLayout;
    private ZyImageView mSplashIcon;
    private String mSplashUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zy_splash_layout);
        initView();
        mSplashUrl = ADManager.getInstances().getAdBean().getSplashUrl();
        // With no splash URL, the icon area is removed from the layout entirely rather than left
        // blank.
        if (TextUtils.isEmpty(mSplashUrl)) {
            mSplashIconLayout.setVisibility(View.GONE);
        } else {
            // Strips the byte order mark that can prefix text read from a UTF-8 source. replace
            // removes every occurrence, not just the leading one.
            if (mSplashUrl.startsWith("\uFEFF")) {
                mSplashUrl = mSplashUrl.replace("\uFEFF", "");
            }
            mSplashIcon.setImageURL(mSplashUrl);
        }
        addSplash();
    }

    private void initView() {
        mSplashContainer = findViewById(R.id.zy_splash_container);
        mSplashIconLayout = findViewById(R.id.zy_splash_icon_layout);
        mSplashIcon = findViewById(R.id.zy_splash_icon);
    }

    private void addSplash() {
        // Each callback checks ADManager.getSplashCallback() for null before forwarding, so when
        // no app listener is registered the events are only logged.
        ADManager.getInstances().showSplash(this, mSplashContainer, new ZYSplashCallback() {

            @Override
            public void onError(String type, int code, String msg) {
                Log.e(TAG, "showSplash onError platform = " + type + " code = " + code + " msg = " + msg);
                // finish is only requested here, so the error is still forwarded to the app
                // listener after this call.
                startToMain();
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onError(type, code, msg);
            }

            @Override
            public void onAdClicked(String type) {
                Log.e(TAG, "showSplash onAdClicked platform = " + type);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdClicked(type);
            }

            @Override
            public void onAdShow(String type) {
                Log.e(TAG, "showSplash onAdShow platform = " + type);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdShow(type);
            }

            @Override
            public void onSplashAdLoad(String type) {
                Log.e(TAG, "showSplash onSplashAdLoad platform = " + type);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onSplashAdLoad(type);
            }

            @Override
            public void onTimeout(String type) {
                startToMain();
                Log.e(TAG, "showSplash onTimeout platform = " + type);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onTimeout(type);
            }

            @Override
            public void onAdSkip(String type) {
                startToMain();
                Log.e(TAG, "showSplash onAdSkip platform = " + type);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdSkip(type);
            }

            @Override
            public void onAdTimeOver(String type) {
                Log.e(TAG, "showSplash onAdTimeOver platform = " + type);
                startToMain();
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdTimeOver(type);
            }
        });

    }

    /**
     * Only finishes this activity. No other screen is launched here.
     */
    private void startToMain() {
        finish();
    }

}
