/*
 * Asks for the camera permission, sets up the face SDK with a single blink liveness action and
 * starts it. The photo button then opens FaceLivenessExpActivity with the caller's extras. If
 * Common.checkCameraSupport reports no camera access, an alert with DetectPermissionDialogCallback
 * is shown instead. The canClick flag blocks repeated launches until onRestart. A RESULT_OK from
 * the liveness screen under REQUEST_LIVENESS goes back to this activity's caller and the screen
 * finishes.
 */
package com.chinaums.face.sdk.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.util.Common;
import com.chinaums.face.sdk.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = "FaceDetectActivity";
    /**
     * onActivityResult forwards only results that carry this request code.
     */
    private static final int REQUEST_LIVENESS = 1;

    /**
     * Set to false after the liveness screen is launched and back to true in onRestart.
     */
    boolean canClick = true;

    /**
     * configFaceSdk runs before initialize so the SDK starts with these settings. The result of
     * initialization is reported to DetectInitCallback, which holds this activity.
     */
    private void initSdk() {
        String key = Common.faceLicenseId;
        configFaceSdk();
        FaceSDKManager.getInstance().initialize(this, key, LicenseConfig.licenseFileName, new DetectInitCallback(this));
    }

    private void initViews() {
        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.btn_left).setOnClickListener(this);
    }

    private void configFaceSdk() {
        // Takes the config object held by the SDK manager, changes it in place and stores it back
        // with setFaceConfig at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 活体动作：眨眼
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Eye);

        // 设置活体动作
        config.setLivenessTypeList(livenessList);

        // Random order is off and the count is 1, which matches the single action in the list.
        config.setLivenessRandom(false); // 是否开启动作顺序随机

        config.setLivenessRandomCount(1);

        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f); // 非人脸阈值
        config.setEyeClosedValue(0.7f); // 睁眼状态阈值
        config.setCacheImageNum(3); // 获取的最佳照片数量
        config.setScale(1.0f); // 原图缩放系数
        config.setCropHeight(640); // 输出图片的高度
        config.setCropWidth(480); // 输出图片的宽度
        config.setEnlargeRatio(1.5f); // 检测框与脸的比率
        config.setSecType(0);

        config.setTimeDetectModule(15000); // 检测超时时间
        config.setFaceFarRatio(0.4f); // 人脸远近比率（远）
        config.setFaceClosedRatio(1f); // 人脸远近比率（近）

        config.setBlurnessValue(0.7f); // 模糊阀值设置
        config.setBrightnessValue(82); // 亮度阀值设置
        config.setHeadPitchValue(8); // 上下角度阀值设置
        config.setHeadRollValue(8); // 旋转角度阀值设置
        config.setHeadYawValue(8); // 左右角度阀值设置
        config.setOcclusionValue(0.5f); // 遮挡阀值设置
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * Asks only on API 23 and above, and only when the permission is not yet granted; a null or
     * empty permission name is ignored. The system request is made whether or not a rationale
     * would be shown, and any exception is printed and dropped.
     */
    public void requestPermission(int requestCode, String permission) {
        if (permission != null && permission.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    shouldShowRequestPermissionRationale(permission);
                    requestPermissions(new String[]{permission}, requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful liveness result is passed on. After a cancel the screen stays open and
        // onRestart enables the photo button again.
        if (requestCode == REQUEST_LIVENESS && resultCode == RESULT_OK) {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_photo) {
            if (!canClick) {
                return;
            }
            // The camera check is what decides whether liveness starts, whatever the permission
            // dialog returned.
            if (!Common.checkCameraSupport()) {
                DialogUtil.showAlertDialog(this, "您的相机权限未开启，请开启后重试", null, false, new DetectPermissionDialogCallback(this));
            }
            else {
                Intent intent = new Intent(this, FaceLivenessExpActivity.class);
                if (getIntent().getExtras() != null) {
                    intent.putExtras(getIntent().getExtras());
                }
                startActivityForResult(intent, REQUEST_LIVENESS);
                // Set after the launch so that a second tap before the child screen appears is
                // ignored.
                canClick = false;
            }
        }
        else if (view.getId() == R.id.btn_left) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_face_collect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Request code 99 is asked for at creation, before the views and the SDK are set up.
        requestPermission(99, Manifest.permission.CAMERA);

        initViews();
        // The SDK is started last, after the listeners are attached.
        initSdk();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            int grantResult = grantResults[i];
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns from the liveness screen without a success, so the photo
        // button can be used again.
        canClick = true;
    }
}
