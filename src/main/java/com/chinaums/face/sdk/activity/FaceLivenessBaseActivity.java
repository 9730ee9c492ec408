package com.chinaums.face.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.ILivenessStrategy;
import com.baidu.idl.face.platform.ILivenessStrategyCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.chinaums.face.sdk.R;

import java.util.HashMap;

public class FaceLivenessBaseActivity extends Activity implements ILivenessStrategyCallback {

    private static final long PREVIEW_INTERVAL = 1000;

    boolean soundEnabled = true;
    ImageView soundView;
    ILivenessStrategy livenessStrategy;
    boolean resultEnabled = false;

    private TextView tipsView;
    private final Handler previewHandler = new Handler(Looper.getMainLooper());
    private final Runnable previewTask = new Runnable() {
        @Override
        public void run() {
            if (!resultEnabled) {
                livenessStrategy.livenessStrategy(new byte[0]);
            }
            previewHandler.postDelayed(this, PREVIEW_INTERVAL);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_liveness);
        soundView = findViewById(R.id.liveness_sound);
        soundView.setImageResource(soundEnabled ? R.drawable.ic_enable_sound : R.drawable.ic_disable_sound);
        soundView.setOnClickListener(new ToggleSoundClickListener(this));
        tipsView = findViewById(R.id.liveness_tips);
        findViewById(R.id.liveness_close).setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (livenessStrategy == null) {
            livenessStrategy = FaceSDKManager.getInstance().getLivenessStrategyModule(this);
        }
        livenessStrategy.setLivenessStrategySoundEnable(soundEnabled);
        previewHandler.postDelayed(previewTask, PREVIEW_INTERVAL);
    }

    @Override
    protected void onPause() {
        previewHandler.removeCallbacks(previewTask);
        super.onPause();
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        if (resultEnabled) {
            return;
        }
        tipsView.setText(message);
        if (status == FaceStatusNewEnum.OK) {
            resultEnabled = true;
        }
    }
}
