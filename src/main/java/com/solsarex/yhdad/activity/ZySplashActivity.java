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
        if (TextUtils.isEmpty(mSplashUrl)) {
            mSplashIconLayout.setVisibility(View.GONE);
        } else {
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
        ADManager.getInstances().showSplash(this, mSplashContainer, new ZYSplashCallback() {

            @Override
            public void onError(String s, int i, String s1) {
                Log.e(TAG, "showSplash onError platform = " + s + " code = " + i + " msg = " + s1);
                startToMain();
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onError(s, i, s1);
            }

            @Override
            public void onAdClicked(String s) {
                Log.e(TAG, "showSplash onAdClicked platform = " + s);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdClicked(s);
            }

            @Override
            public void onAdShow(String s) {
                Log.e(TAG, "showSplash onAdShow platform = " + s);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdShow(s);
            }

            @Override
            public void onSplashAdLoad(String s) {
                Log.e(TAG, "showSplash onSplashAdLoad platform = " + s);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onSplashAdLoad(s);
            }

            @Override
            public void onTimeout(String s) {
                startToMain();
                Log.e(TAG, "showSplash onTimeout platform = " + s);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onTimeout(s);
            }

            @Override
            public void onAdSkip(String s) {
                startToMain();
                Log.e(TAG, "showSplash onAdSkip platform = " + s);
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdSkip(s);
            }

            @Override
            public void onAdTimeOver(String s) {
                Log.e(TAG, "showSplash onAdTimeOver platform = " + s);
                startToMain();
                if (ADManager.getSplashCallback() != null)
                    ADManager.getSplashCallback().onAdTimeOver(s);
            }
        });

    }

    private void startToMain() {
        finish();
    }

}
