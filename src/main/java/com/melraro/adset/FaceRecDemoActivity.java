/*
 * Screen for the ID-and-face comparison: the user fills in or generates a query id, enters ID
 * number, real name and identify type, and starts the SDK's face activity. Its result comes back
 * through onActivityResult under request code 100 and is written into a text box. A 406 response
 * clears the shared registration flag so registration runs again. Loading dialogs are created and
 * dismissed on the main thread through a handler. If every requested permission is denied, camera
 * permission is requested again.
 */
package com.melraro.adset;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chinaums.face.sdk.activity.FaceRecActivity;
import com.fentavel.app.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

public class FaceRecDemoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Produces a 14-digit local timestamp such as yyyyMMddHHmmss, used as the tail of generated
     * query ids.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private ProgressDialog mDialog;
    private EditText uuidEt;
    /**
     * Bound to the main looper so dialog work posted from any thread runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_rec1);
        setTitle("人证比对");
        findViewById(R.id.generatQueryIdBtn).setOnClickListener(this);
        findViewById(R.id.recBtn).setOnClickListener(this);
        uuidEt = (EditText) findViewById(R.id.queryIdEt);

        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;     // 屏幕宽度（像素）
        int height = metric.heightPixels;   // 屏幕高度（像素）
        float density = metric.density;      // 屏幕密度（0.75 / 1.0 / 1.5）
        int densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）

        Log.i("hello_", "hello_width:" + width);
        Log.i("hello_", "hello_height:" + height);
        Log.i("hello_", "hello_density:" + density);
        Log.i("hello_", "hello_densityDpi:" + densityDpi);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.i("hello_", "hello_ABIS:" + Arrays.toString(Build.SUPPORTED_ABIS));
        }

    }

    /**
     * 显示loading
     *
     */
    private void showDialog(final String msg) {
        // Any dialog still showing is dismissed first, so at most one loading dialog is held in
        // mDialog at a time.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Skipped while the activity is finishing, because dismissing then can fail on a
                // window that is going away.
                if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
                    mDialog.dismiss();
                }
                mDialog = null;
                mDialog = new ProgressDialog(FaceRecDemoActivity.this);
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setMessage(msg);
                mDialog.show();
            }
        });
    }

    /**
     * 隐藏loading
     */
    private void dismissDialog() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
                    mDialog.dismiss();
                }
                mDialog = null;
            }
        });
    }

    /**
     * No-op for a null or empty permission, or below Android M where permissions are granted at
     * install time; failures are only logged.
     */
    public void requestPermissions(int requesCode, String permission) {
        if (null != permission && permission.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 检查是否授权
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        // 如果没有授予该权限，就去提示用户请求
                        shouldShowRequestPermissionRationale(permission);
                        // Result arrives in onRequestPermissionsResult with the given code.
                        requestPermissions(new String[]{permission}, requesCode);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used by toBind, so only results from the face activity that
        // returned RESULT_OK are shown.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String respCode = data.getStringExtra("respCode");
            String respInfo = data.getStringExtra("respInfo");
            String queryId = data.getStringExtra("queryId");
            String threshold = data.getStringExtra("threshold");
            String score = data.getStringExtra("score");

            // 406 marks the SDK registration as no longer valid; resetting the flag makes the next
            // MainActivity creation call regist again.
            if ("406".equals(respCode)) {
                //需要重新注册
                Const.isRegistered = false;
            }

            EditText resultEt = findViewById(R.id.resultEt);
            resultEt.setText("respCode=" + respCode + "\nrespInfo=" + respInfo + "\nqueryId=" + queryId + "\nscore=" + score + "\nthreshold=" + threshold);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Counts as success if at least one permission in the batch was granted; an empty batch
        // counts as none granted.
        boolean anyGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                anyGranted = true;
            }
        }
        // Otherwise camera permission is requested again with code 99, which leads back here on
        // the next answer.
        if (anyGranted) {
            return;
        }
        //没有权限
        requestPermissions(99, Manifest.permission.CAMERA);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.generatQueryIdBtn:
                // Builds appId, a dash, the random UUID with its four dashes stripped (32 hex
                // chars), a dash, and the 14-digit timestamp.
                uuidEt.setText(Const.getAppId() + "-" + UUID.randomUUID().toString().replaceAll("\\-", "") + "-" + simpleDateFormat.format(new Date()));
                break;
            case R.id.recBtn:
                recFace();
                break;
        }
    }

    /**
     * 人证比对
     */

    private void recFace() {
        EditText queryIdEt = (EditText) findViewById(R.id.queryIdEt);
        String queryId = queryIdEt.getText().toString().trim();
        toBind(queryId);

    }

    /**
     * @param queryId queryId由商户生成例如:umsappid+UUID+"-"+时间戳
     */
    private void toBind(String queryId) {

        // All three fields are trimmed text from the form; empty fields are sent as empty strings.
        Intent intent = new Intent(this.getApplication(), FaceRecActivity.class);

        intent.putExtra("queryId", queryId);

        intent.putExtra("idCardNo", ((EditText) findViewById(R.id.idCardNo)).getText().toString().trim());
        intent.putExtra("realName", ((EditText) findViewById(R.id.realName)).getText().toString().trim());
        intent.putExtra("identifyType", ((EditText) findViewById(R.id.identifyType)).getText().toString().trim());
        //打开绑定界面
        startActivityForResult(intent, 100);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
