/*
 * Plays a fallback reward video full screen and reports its lifecycle to the reward video callback
 * held by ADManager. onCreate Base64-decodes the configured URL list, picks one entry at random
 * and starts the VideoView. onPrepared records the duration and starts a countdown that keeps the
 * close button hidden until it ends. videoTime (remaining ms) and verifyTime (full duration) are
 * shared by the timer, onPause and onResume, so playback and the countdown pick up where they
 * stopped. The reward is reported on the first completion only, and an optional download link can
 * be fetched by tapping.
 */
package com.solsarex.yhdad.activity;

import static com.solsarex.yhdad.Constants.HTTP_RESPONSE_JSON_ERROR;
import static com.solsarex.yhdad.Constants.TAG;
import static com.solsarex.yhdad.Constants.ZY_AD_CONFIG_FILLVIDEO;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import com.solsarex.yhdad.ADManager;
import com.solsarex.yhdad.R;
import com.solsarex.yhdad.zk.ZyCallback;
import com.solsarex.yhdad.zk.utils.SystemDownManagerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FillVideoActivity extends Activity implements MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener {

    private static final String NANO = "JL";
    private CountDownTimer cdt;
    private Button mCloseBtn;
    private Button mTimeBtn;
    private VideoView mVideoView;
    /**
     * Milliseconds left on the countdown. It is set to the full duration in onPrepared and then
     * replaced with the remaining time on every timer tick. It is -1 until the video is prepared.
     */
    private int videoTime = -1;
    private boolean isPaused = false;
    /**
     * Full video duration in ms. It is -1 before the first onPrepared and again after onDestroy,
     * and while it is -1 onResume does not seek or restart the timer.
     */
    private int verifyTime = -1;
    private boolean isClickDwonLoad = false;
    private String videoUrl = "", downUrl = "";
    /**
     * Ensures onReward and onVideoComplete fire only on the first completion, because the video
     * loops after it ends.
     */
    private boolean isCompletioned = false;
    private List<String> videoUrlList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.zy_zy_layout);
        // The URL list must be built before playFillVideo draws from it. If the list is empty,
        // playback fails at once.
        initVideoList(ADManager.getInstances().getAdBean().getFillVideoUrls());
        // The permission result is only logged. On Android 6.0 or later, when storage write is not
        // granted, this call also shows the permission request.
        Log.e(TAG, "zk permission = " + isGrantExternalRW(this));
        initView();
        playFillVideo(new ZyCallback() {
            @Override
            public void onSuccess(String message) {
                super.onSuccess(message);
                Log.e(TAG, "onSuccess = " + message);
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                // A failure to start playback is forwarded to the app's reward video listener,
                // with fillVideo as the platform type.
                ADManager.getInstances().getmZYRewardVideoCallback().onError(ZY_AD_CONFIG_FILLVIDEO, code, message);
                Log.e(TAG, "onFailed = " + code + " " + message);
            }
        });

    }

    private void initView() {
        mCloseBtn = findViewById(R.id.zy_zk_btn_close);
        mTimeBtn = findViewById(R.id.zy_zk_btn_time);
        mVideoView = findViewById(R.id.zy_zk_vv);
        mVideoView.setOnErrorListener(this);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnInfoListener(this);
        // The close button stays hidden until the countdown finishes, and onBackPressed does
        // nothing, so the user cannot leave the video early.
        mCloseBtn.setVisibility(View.GONE);
    }

    private void playFillVideo(ZyCallback zyCallback) {
        getFillVideoUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            zyCallback.onFailed(HTTP_RESPONSE_JSON_ERROR, "fillVideo url is null");
            finish();
            return;
        }
        Log.e(TAG, "playZk URL = " + videoUrl);
        Uri uri = Uri.parse(videoUrl);
        mVideoView.setVideoURI(uri);
        mVideoView.start();

    }


    private boolean isGrantExternalRW(Activity activity) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            return false;
        }
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        // This runs only after a real pause once the duration is known. It seeks to the elapsed
        // time and restarts the countdown from what was left. Example: a 30000 ms video paused
        // with 12000 ms remaining seeks to 30000 - 12000 = 18000 ms and counts down the last 12000
        // ms.
        if (isPaused && verifyTime != -1) {
            mVideoView.seekTo(verifyTime - videoTime);
            countDown(videoTime, 1000);
            mVideoView.start();
            Log.e(TAG, "onResume played");
        }
        isPaused = false;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");
        // Cancelling the timer freezes videoTime at the remaining time from the last tick, which
        // onResume uses to resume.
        isPaused = true;
        if (null != cdt) {
            cdt.cancel();
        }

        if (null != mVideoView) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        verifyTime = -1;
        Log.e(TAG, "onDestroy");
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        ADManager.getInstances().getmZYRewardVideoCallback().onError(ZY_AD_CONFIG_FILLVIDEO, what, "video error " + extra);
        finish();
        // Returning true marks the error as handled, so the VideoView does not go on to call
        // onCompletion after it.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.e(TAG, "onCompletion");
        if (!isCompletioned) {
            ADManager.getInstances().getmZYRewardVideoCallback().onReward(ZY_AD_CONFIG_FILLVIDEO);
            ADManager.getInstances().getmZYRewardVideoCallback().onVideoComplete(ZY_AD_CONFIG_FILLVIDEO);
        }

        mediaPlayer.seekTo(-1);
        mediaPlayer.start();
        isCompletioned = true;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Log.e(TAG, "onPrepared");
        // This block runs only on the first prepare. A later prepare keeps the recorded duration
        // and whatever countdown onResume started.
        if (verifyTime == -1) {
            ADManager.getInstances().getmZYRewardVideoCallback().onADShow(ZY_AD_CONFIG_FILLVIDEO);
            videoTime = mediaPlayer.getDuration();
            verifyTime = mediaPlayer.getDuration();
            Log.e(TAG, "onPrepared duration = " + videoTime);
            mTimeBtn.setText(videoTime / 1000 + "s");
            // If the activity was paused before the video prepared, no countdown starts here.
            // onResume starts it instead, now that verifyTime is set.
            if (!isPaused)
                countDown(videoTime, 1000);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        Log.e(TAG, "onInfo i = " + what + " i1 = " + extra);
        return false;
    }

    public void clickDwonLoad(View view) {
        if (!isClickDwonLoad) {
            Log.e(TAG, "clickDwonLoad");
            isClickDwonLoad = true;
            Toast.makeText(this, "开始下载app，请稍等", Toast.LENGTH_LONG).show();
            String downUrl1 = downUrl;
            // When the chosen entry had no download part, nothing is downloaded and no click is
            // reported.
            if (TextUtils.isEmpty(downUrl1)) {
                return;
            }
            SystemDownManagerUtils.init(this);
            ADManager.getInstances().getmZYRewardVideoCallback().onADClick(ZY_AD_CONFIG_FILLVIDEO);
            SystemDownManagerUtils.downLoadFile(this, downUrl1, new ZyCallback() {
                @Override
                public void onSuccess(String message) {
                    Log.e(TAG, "onSuccess msg = " + message);
                    Toast.makeText(FillVideoActivity.this, "下载完成，请安装", Toast.LENGTH_LONG).show();
                    isClickDwonLoad = false;
                }

                @Override
                public void onFailed(int code, String mag) {
                    Log.e(TAG, "onFailed code = " + code + " msg = " + mag);
                    isClickDwonLoad = false;
                }
            });

        } else {
            Toast.makeText(FillVideoActivity.this, "在正下载app，请耐心等待", Toast.LENGTH_LONG).show();
        }
    }

    private void countDown(int videoTime, int interval) {

        // Counts down from the remaining time passed in, ticking once per interval. Both call
        // sites pass 1000 ms.
        cdt = new CountDownTimer(videoTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                Message msg = new Message();
                msg.what = 1231;
                msg.arg1 = (int) millisUntilFinished;
                FillVideoActivity.this.videoTime = msg.arg1;
                timeHandler.sendMessage(msg);
            }

            @Override
            public void onFinish() {
                mTimeBtn.setVisibility(View.INVISIBLE);
                mCloseBtn.setVisibility(View.VISIBLE);
            }
        };
        cdt.start();
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity and
     * runs handleMessage there. It reacts only to what 1231, the code set in onTick, and shows
     * whole seconds, so 12999 ms displays as 12s.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1231) {
                mTimeBtn.setText(msg.arg1 / 1000 + "s");
            }
        }
    };

    public void clickClose(View view) {
        ADManager.getInstances().getmZYRewardVideoCallback().onADClose(ZY_AD_CONFIG_FILLVIDEO);
        finish();
    }


    // 初始化fillvideo url 进行base64 解码
    private void initVideoList(String encodeUrls) {
        if (TextUtils.isEmpty(encodeUrls))
            return;
        // The whole string is Base64-decoded and then split on ## into entries. Each entry may
        // hold a video URL and a download URL joined by &&.
        String deCodeUrls = new String(Base64.decode(encodeUrls, Base64.DEFAULT));
        Log.e(TAG, "deCodeUrls = " + deCodeUrls);
        String[] baseUrls = deCodeUrls.split("##");
        for (String url : baseUrls) {
            videoUrlList.add(url);
        }

    }

    // 获取随机的fillvideourl
    private void getFillVideoUrl() {

        if (videoUrlList.isEmpty())
            return;
        int COUNT = videoUrlList.size();
        // Picks a random index from 0 to COUNT - 1. For example, three entries give 0, 1 or 2 with
        // equal chance.
        int num = new Random().nextInt(COUNT);
        String baseUrls = videoUrlList.get(num);
        Log.e(TAG, "COUNT = " + num);
        Log.e(TAG, "baseUrls = " + baseUrls);
        // An entry v&&d yields videoUrl v and downUrl d. An entry without && sets only videoUrl,
        // and one with more than two parts sets only videoUrl and leaves downUrl unchanged.
        String[] strings = baseUrls.split("&&");
        if (strings.length == 2)
            downUrl = strings[1];
        videoUrl = strings[0];
    }
}
