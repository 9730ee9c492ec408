/*
 * Full-screen rewarded video: it plays the URL held by the manager singleton and forwards show,
 * reward, completion, click, close and error events to the manager's reward-video callback. On
 * first prepare it records the duration and starts a one-second countdown, and the close button
 * appears only when the countdown ends. Pause and resume share videoTime (remaining ms) and
 * verifyTime (total ms) to restart from the right place. The manager's verifyZk is called with
 * stage "1" on show, "2" on download click, "4" when the download finishes and "3" on close.
 */
package com.solsarex.yhdad.zk.view;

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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;
import android.widget.VideoView;

import com.solsarex.yhdad.R;
import com.solsarex.yhdad.zk.ZkMananger;
import com.solsarex.yhdad.zk.ZyCallback;
import com.solsarex.yhdad.zk.utils.SystemDownManagerUtils;

import org.json.JSONObject;

public class ZyZkRewardActivity extends Activity implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener {

    /**
     * Scene value sent with every verifyZk call from this screen.
     */
    private static final String VERIFY_SCENE = "JL";

    private Button mCloseBtn, mTimeBtn;
    private VideoView mVideoView;
    private CountDownTimer cdt;

    /**
     * Remaining playback time in ms, updated on each countdown tick; -1 until the video is
     * prepared.
     */
    private int videoTime = -1;
    private boolean isPaused = false;
    /**
     * Total duration in ms, set only on the first prepare; -1 means not yet prepared and lets
     * onPrepared run its one-time setup.
     */
    private int verifyTime = -1;
    /**
     * Set while a download is in flight so repeated clicks do not start parallel downloads.
     */
    private boolean isClickDwonLoad = false;
    /**
     * Makes sure onReward fires only for the first completion, even though playback restarts after
     * each one.
     */
    private boolean isCompletioned = false;

    /**
     * Created on the main thread, so countdown ticks update the time button through it; 1231 is
     * the only message it handles.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1231) {
                // Whole seconds left, truncated: 12500 ms shows "12s".
                mTimeBtn.setText(msg.arg1 / 1000 + "s");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.zy_zy_layout);
        // Only logs the result; the request dialog it may raise is not awaited before playback
        // starts.
        Log.e("ZYAD_TAG", "zk permission = " + isGrantExternalRW(this));
        initView();
        // An empty URL makes playZk report failure 500 through this callback, which forwards it to
        // the manager's error callback.
        playZk(ZkMananger.getInstance().getZkBean().getVideoUrl(), new ZyCallback() {
            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                ZkMananger.getInstance().getmZYRewardVideoCallback().onError("ZK",code,message);
                Log.e("ZYAD_TAG", "onFailed = " + code + " " + message);
            }

            @Override
            public void onSuccess(String msg) {
                super.onSuccess(msg);
                Log.e("ZYAD_TAG", "onSuccess = " + msg);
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

        // Close stays hidden until the countdown's onFinish shows it.
        mCloseBtn.setVisibility(View.GONE);
    }

    private void playZk(String url, ZyCallback zyCallback) {
        // Finishes right away for a null or empty URL; no video listener will fire in that case.
        if (TextUtils.isEmpty(url)) {
            zyCallback.onFailed(500, "zk url is null");
            finish();
            return;
        }
        Log.e("ZYAD_TAG", "playZk URL = " + url);
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the reward video is shown
    }

    /**
     * Checks only the write permission but asks for read and write together; returns false
     * whenever a request was made.
     */
    private boolean isGrantExternalRW(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("ZYAD_TAG", "onResume");
        // Only resumes if playback had started; e.g. a 30000 ms video paused with 12000 ms left
        // seeks to 30000-12000 = 18000 and counts down the remaining 12000 ms.
        if (isPaused && verifyTime != -1) {
            mVideoView.seekTo(verifyTime - videoTime);
            countDown(videoTime, 1000);
            mVideoView.start();
            Log.e("ZYAD_TAG", "onResume played");
        }
        // Cleared here so onPrepared can start the countdown when prepare happens after a resume.
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("ZYAD_TAG", "onPause");
        isPaused = true;
        // The timer is cancelled so videoTime freezes at the pause point for onResume to use.
        if (cdt != null)
            cdt.cancel();
        if (mVideoView != null)
            mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting guards the one-time prepare block from running for this instance after
        // destroy.
        verifyTime = -1;
        Log.e("ZYAD_TAG", "onDestroy");
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled, so VideoView does not show its own error
        // dialog or call onCompletion.
        ZkMananger.getInstance().getmZYRewardVideoCallback().onError("ZK",what,"video error " + extra);
        finish();
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e("ZYAD_TAG", "onCompletion");
        // Reward is granted once; onVideoComplete is still sent on every completion.
        if (!isCompletioned) {
            ZkMananger.getInstance().getmZYRewardVideoCallback().onReward("ZK");
        }
        isCompletioned = true;
        ZkMananger.getInstance().getmZYRewardVideoCallback().onVideoComplete("ZK");
        // Restarts the player so the video keeps playing while the user stays on the screen.
        mp.seekTo(-1);
        mp.start();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e("ZYAD_TAG", "onPrepared");
        // Runs once per instance, because preparing again after a seek or restart would otherwise
        // re-report the show and reset the timer.
        if (verifyTime == -1) {
            ZkMananger.getInstance().getmZYRewardVideoCallback().onADShow("ZK");
            videoTime = mp.getDuration();
            verifyTime = mp.getDuration();

            JSONObject jsonObject = new JSONObject();
            // Stage "1" is sent with the duration in ms and an empty JSON object as the extra
            // field.
            ZkMananger.getInstance().verifyZk("1",
                    String.valueOf(verifyTime),
                    jsonObject.toString(),
                    VERIFY_SCENE);

            Log.e("ZYAD_TAG", "onPrepared duration = " + videoTime);
            mTimeBtn.setText(videoTime / 1000 + "s");
            // If a pause came before prepare, the countdown is left to onResume instead.
            if (!isPaused)
                countDown(videoTime, 1000);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Log.e("ZYAD_TAG", "onInfo i = " + what + " i1 = " + extra);
        return false;
    }

    public void clickDwonLoad(View v) {
        // The flag is cleared in both download callbacks, so a new attempt is allowed after
        // success or failure.
        if (!isClickDwonLoad) {
            Log.e("ZYAD_TAG","clickDwonLoad");
            isClickDwonLoad = true;
            Toast.makeText(this, "开始下载app，请稍等", Toast.LENGTH_LONG).show();
            String url = ZkMananger.getInstance().getZkBean().getDownloadUrl();
            SystemDownManagerUtils.init(this);

            // Click stage "2" is reported before the download starts, with the total duration.
            ZkMananger.getInstance().verifyZk("2", String.valueOf(verifyTime), "", VERIFY_SCENE);
            ZkMananger.getInstance().getmZYRewardVideoCallback().onADClick("ZK");
            SystemDownManagerUtils.downLoadFile(this, url, new ZyCallback() {
                @Override
                public void onSuccess(String msg) {
                    ZkMananger.getInstance().verifyZk("4", String.valueOf(verifyTime), "", VERIFY_SCENE);
                    Log.e("ZYAD_TAG", "onSuccess msg = " + msg);
                    Toast.makeText(ZyZkRewardActivity.this, "下载完成，请安装", Toast.LENGTH_LONG).show();
                    isClickDwonLoad = false;
                }

                @Override
                public void onFailed(int code, String message) {
                    Log.e("ZYAD_TAG", "onFailed code = " + code + " msg = " + message);
                    isClickDwonLoad = false;
                }
            });
        } else {
            Toast.makeText(this, "在正下载app，请耐心等待", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each call replaces cdt; callers cancel the old one in onPause, so only one timer ticks at a
     * time.
     */
    private void countDown(int millisInFuture,int countDownInterval) {
        cdt = new CountDownTimer(millisInFuture,countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                Message msg = new Message();
                msg.what = 1231;
                // The tick value fits an int because it never exceeds the video duration in ms.
                msg.arg1 = (int) millisUntilFinished;
                // Saving the remaining time here is what lets onResume compute the seek position.
                videoTime = msg.arg1;
                timeHandler.sendMessage(msg);
            }

            @Override
            public void onFinish() {
                // Swaps the time display for the close button once the full duration has counted
                // down.
                mTimeBtn.setVisibility(View.INVISIBLE);
                mCloseBtn.setVisibility(View.VISIBLE);
            }
        };
        cdt.start();
    }

    public void clickClose(View v) {
        // The close event and stage "3" are sent before finish, with the total duration.
        ZkMananger.getInstance().getmZYRewardVideoCallback().onADClose("ZK");
        ZkMananger.getInstance().verifyZk("3",String.valueOf(verifyTime),"",VERIFY_SCENE);
        finish();
    }
}
