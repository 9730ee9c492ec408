/*
 * Start screen that makes sure the face SDK is registered and then routes to one of two screens.
 * On creation it registers when the shared flag is false; registration signs the app id, a
 * timestamp and a 10-digit random string with HMAC-SHA256 keyed by the app key. The SDK callback
 * sets the shared flag from the response code and shows the code and message in a toast posted to
 * the main thread.
 */
package com.melraro.adset;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.callback.ResultCallback;
import com.fentavel.app.R;
import com.fentavel.app.activity.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.faceBtn).setOnClickListener(this);
        findViewById(R.id.faceRecBtn).setOnClickListener(this);

        // Runs once per activity creation while unregistered; a 406 result on the face screen
        // clears the flag so this runs again.
        if (!Const.isRegistered) {
            regist(null);
        }
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.faceBtn:
                intent.setClass(this, HomeActivity.class);
                break;
            case R.id.faceRecBtn:
                intent.setClass(this, FaceRecDemoActivity.class);
                break;
        }

        startActivity(intent);
    }

    /**
     * The callback may be null; it is invoked after the shared flag is updated, so it sees the new
     * state.
     */
    private void regist(ResultCallback callback) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestamp = simpleDateFormat.format(new Date());

        String random = getRandomString(10); //10位随机数字

        // If signing throws, an empty signature is sent and the SDK's response code reports the
        // result.
        String sign = "";
        try {
            // The signed text is the app id, then the 14-digit timestamp, then the 10 digits,
            // joined with no separators, so the same three values must be sent alongside it.
            sign = SignUtil.hmacSHA256(Const.getAppId() + timestamp + random, Const.getAppKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        UmsFaceSdk.regist(this, Const.getAppId(), timestamp, random, sign, new ResultCallback() {

            @Override
            public void onResult(String respCode, String respInfo) {
                // Only "0000" counts as registered; any other code, including null, clears the
                // flag.
                if ("0000".equals(respCode)) {
                    Const.isRegistered = true;
                } else {
                    Const.isRegistered = false;
                }
                if (callback != null) {
                    callback.onResult(respCode, respInfo);
                }
                showToast(respCode + ":" + respInfo);
            }
        });
    }

    //toast
    private void showToast(final String msg) {
        // The SDK may call back off the UI thread, so the toast is posted to the main looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each character is drawn uniformly from the ten digits, so length 10 gives strings such as
     * 4082915736, leading zeros allowed.
     */
    public static String getRandomString(int length) { //length表示生成字符串的长度
        String base = "1234567890";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }
}
