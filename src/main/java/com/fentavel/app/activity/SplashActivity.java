/*
 * Shows a full-screen splash ad while registering the face SDK at the same time, and leaves for
 * the next screen only when both are settled. Two flags gate next(). Every ad callback that ends
 * the ad sets isAdFinish. idFraceSDKFinish is set by the registration result, by an earlier
 * successful registration, or by a six-second handler message. Each path that calls next() checks
 * both flags again, so whichever finishes last makes the jump. Launch extras are saved to
 * preferences first, and the target screen is chosen from stored first-run and token values.
 */
package com.fentavel.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.callback.ResultCallback;
import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.callback.ZYSplashCallback;
import com.melraro.adset.Const;
import com.melraro.adset.SignUtil;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.utils.SpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {
    private static final String TAG = "ReaperSplashActivity";

    /**
     * Container the ad SDK draws the splash ad into.
     */
    private FrameLayout frameLayout;
    private RelativeLayout mContainer;
    /**
     * Set true by onError, onTimeout, onAdSkip and onAdTimeOver; one of the two conditions next()
     * requires.
     */
    private boolean isAdFinish;

    public boolean canJump = false;

    /**
     * Holds the text "true" once registration is settled or the fallback timer fires; next()
     * compares it with "true", so any other value keeps the screen open.
     */
    private String idFraceSDKFinish = "";

    /**
     * Any message opens the registration gate and retries next(). onCreate posts one with a 6000
     * ms delay, so a slow or unanswered registration cannot hold the splash forever. It leaves
     * isAdFinish alone, so the ad must still end before the jump.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            idFraceSDKFinish = "true";
            next();
        }
    };


    /* 在刘海屏手机上使用以实现全屏显示 */

    private void setInit() {
        // Lays content behind the status bar and makes the bar transparent so the splash fills the
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // SHORT_EDGES lets the window extend into a display cutout on the short edges; this field
        // exists only from API 28, which is why onCreate calls this method only on P and above.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setInit();
        }

        setContentView(R.layout.activity_splash);
        setWhiteStatusBar(false);
        mContainer = this.findViewById(R.id.id_splash_container);
        // Launch extras are copied into preferences under csc_ keys for later screens; type is
        // written only when the intent carries it, so an earlier stored value survives a launch
        // without it.
        String name = getIntent().getStringExtra("name");
        String code = getIntent().getStringExtra("code");
        String apptag = getIntent().getStringExtra("apptag");

        if (getIntent().hasExtra("type")) {
            String csctype = getIntent().getStringExtra("type");
            Log.e("TAG", "=========SplashActivity=========csc_type===" + csctype);
            SpUtils.put("csc_type", csctype);
        }

        Log.e("TAG", "=========SplashActivity=========name===" + name + " code:" + code + " apptag:" + apptag);
        SpUtils.put("csc_name", name);
        SpUtils.put("csc_code", code);
        SpUtils.put("csc_apptag",apptag);


        frameLayout = findViewById(R.id.container_layout);
        // Registration state is a static in Const, so within one process only a splash without a
        // successful registration registers; otherwise the registration gate opens at once.
        if (!Const.isRegistered) {
            regist(null);
        } else {
            idFraceSDKFinish = "true";
        }
        // The ad starts at the same time as registration; neither waits for the other.
        initAD();
        mHandler.sendEmptyMessageDelayed(1, 6000);
    }


    private void initAD() {
        ADManager.getInstances().showSplash(this, frameLayout, new ZYSplashCallback() {
            @Override
            public void onError(String platform, int code, String msg) {
                Log.e("ZYDemo", "showSplash onError platform = " + platform + " code = " + code + " msg = " + msg);
                isAdFinish = true;
                next();
            }

            @Override
            public void onAdClicked(String platform) {
                //广告被点击

                Log.e("ZYDemo", "showSplash onAdClicked platform = " + platform);
            }

            @Override
            public void onAdShow(String platform) {
                //广告展示
                Log.e("ZYDemo", "showSplash onAdShow platform = " + platform);
            }

            @Override
            public void onSplashAdLoad(String platform) {
                //广告sdk请求广告成功
                Log.e("ZYDemo", "showSplash onSplashAdLoad platform = " + platform);
            }

            @Override
            public void onTimeout(String platform) {
                //广告加载超时
                Log.e("ZYDemo", "showSplash onTimeout platform = " + platform);
                isAdFinish = true;
                next();
            }

            @Override
            public void onAdSkip(String platform) {
                //广告点击了跳过
                isAdFinish = true;
                Log.e("ZYDemo", "showSplash onAdSkip platform = " + platform);
                next();
            }

            @Override
            public void onAdTimeOver(String platform) {
                //倒计时结束
                Log.e("ZYDemo", "showSplash onAdTimeOver platform = " + platform);
                isAdFinish = true;
                next();
            }
        });
    }

    private void regist(ResultCallback callback) {
        // The signature is HMAC-SHA256 of appId + timestamp + nonce, keyed by the app key; the
        // timestamp is local time as 14 digits, year down to second.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = sdf.format(new Date());
        String nonce = getRandomString(10);
        String signiker = "";
        // If signing throws, the stack trace is printed and regist still runs with the initial
        // signature value.
        try {
            signiker = SignUtil.hmacSHA256(Const.getAppId() + timestamp + nonce, Const.getAppKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmsFaceSdk.regist(this, Const.getAppId(), timestamp, nonce, signiker, new ResultCallback() {
            @Override
            public void onResult(String responseCode, String responseData) {
                // Only response code "0000" counts as registered; any other code clears the static
                // flag, so the next splash tries again.
                if ("0000".equals(responseCode)) {
                    Const.isRegistered = true;
                } else {
                    Const.isRegistered = false;
                }
                if (callback != null) {
                    callback.onResult(responseCode,responseData);
                }
                // The gate opens whatever the outcome, but next() is not called here. Example: ad
                // skipped at 2 s, registration answers at 3 s: next() at 2 s fails on this flag,
                // and the 6 s handler message then calls next() and navigates.
                idFraceSDKFinish = "true";
            }
        });
    }

    //获取随机数
    public static String getRandomString(int length) {
        // Builds a numeric nonce: each of the length positions takes
        // str.charAt(random.nextInt(9)), an index from 0 to 8; length 10 gives ten characters.
        String str = "1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(9);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries navigation only when canJump is set; next() still checks both gate flags.
        if (canJump) {
            Log.i(TAG, "onResume. 返回到开屏界面. 跳转到应用主界面");
            next();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 6 s message so handleMessage cannot call next() and start another
        // screen after this one is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void next() {
        // Called from each ad-ending callback, the timer and onResume; it starts a screen only
        // when both gates are open.
        if (idFraceSDKFinish.equals("true") && isAdFinish) {
            // When isFirst() is false the Welcome guide opens; when true, an empty saved token
            // leads to Login and a non-empty one to Home.
            startActivity(new Intent(this,
                    SpUtils.isFirst() ?
                            // 进入首页登录
                            TextUtils.isEmpty(SpUtils.getToken()) ? LoginActivity.class : HomeActivity.class
                            // Welcome引导页
                            : WelcomeActivity.class));
            // Finishing removes the splash from the back stack, so Back does not return to it.
            finish();
        }
    }


}
