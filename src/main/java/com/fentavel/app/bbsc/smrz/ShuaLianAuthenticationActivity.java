/*
 * Runs a real-name check by face recognition: the user enters a name and ID number, the submit
 * button checks both and starts FaceRecActivity with them, and the result returned under request
 * code 100 is sent to the server with its query id. A "406" response code from recognition sets
 * the shared Const.isRegistered flag to false instead of calling the server. regist registers with
 * the face SDK using a time-based order number, a random digit string and an HMAC-SHA256
 * signature, and also sets Const.isRegistered. The camera permission is requested again whenever
 * none of the requested permissions was granted.
 */
package com.fentavel.app.bbsc.smrz;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chinaums.face.sdk.UmsFaceSdk;
import com.chinaums.face.sdk.activity.FaceRecActivity;
import com.chinaums.face.sdk.callback.ResultCallback;
import com.melraro.adset.Const;
import com.melraro.adset.SignUtil;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.TextUtil;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

public class ShuaLianAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_title_text;
    private TextView sfz_et;
    private TextView name_et;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views here are looked up with findViewById rather than through a binding class.
        setContentView(R.layout.activity_authentication_shualian);

        tv_title_text = findViewById(R.id.tv_title_text);
        sfz_et = findViewById(R.id.sfz_et);
        name_et = findViewById(R.id.name_et);

        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.iv_title_back).setOnClickListener(this);

        tv_title_text.setText("实名认证");

        // Screen metrics and, from API 21, the supported ABIs are only written to the log.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float density = dm.density;
        int densityDpi = dm.densityDpi;

        Log.i("hello_", "hello_width:" + screenWidth);
        Log.i("hello_", "hello_height:" + screenHeight);
        Log.i("hello_", "hello_density:" + density);
        Log.i("hello_", "hello_densityDpi:" + densityDpi);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] mSupportedABIS = Build.SUPPORTED_ABIS;
            Log.i("hello_", "hello_ABIS:" + Arrays.toString(mSupportedABIS));
        }
    }

    /**
     * Registers with UmsFaceSdk and stores the outcome in Const.isRegistered before passing it on
     * to rcb, which may be null.
     */
    private void regist(ResultCallback rcb) {
        /**
         * ******************创建订单号********************
         */
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        // The pattern gives 14 digits from year down to second, so two calls in the same second
        // produce the same order number.
        String mOrderNoStr = sdf.format(new Date());// 以当前时间作订单号

        /**
         * **************创建10位随机数*******************
         */
        int width = 10;
        final String mRandomStr = getRandomString(width);

        /**
         * ***************appId, orderNo,mRandomStr 按照 拼接规则进行 加密加签**********
         */
        String sign = "";
        // The signed text is appId, order number and random string joined with no separators,
        // keyed with the app key; if signing throws, sign stays empty and registration is still
        // attempted.
        try {
            //使用 appId 拼接 orderNo, mRandomStr进行加签
            sign = SignUtil.hmacSHA256(Const.getAppId() + mOrderNoStr + mRandomStr, Const.getAppKey());
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**
         * ************调用注册方法***************
         */
        UmsFaceSdk.regist(ShuaLianAuthenticationActivity.this, Const.getAppId(),
                mOrderNoStr, mRandomStr, sign, new ResultCallback() {
                    @Override
                    public void onResult(String respCode, String respInfo) {
                        // 注册成功
                        if ("0000".equals(respCode)) {
                            // Only "0000" counts as registered; any other code clears the flag.
                            Const.isRegistered = true;
                        } else {
                            Const.isRegistered = false;
                        }
                        if (rcb != null) {
                            rcb.onResult(respCode, respInfo);
                        }
                    }
                });

    }

    /**
     * 获取随机数字
     *
     * @param width 长度
     * @return 随机数字串
     */
    public static String getRandomString(int width) {
        // Returns exactly width characters taken from base; a width of 0 gives an empty string.
        String base = "1234567890";
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < width; i++) {
            // The bound is base.length() - 1, which is 9, so the index drawn is 0 to 8.
            int number = random.nextInt(base.length() - 1);
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * An overload taking one permission and a request code, separate from the platform's array
     * version it calls; a null or empty permission, an API level below 23 or an already granted
     * permission leaves it doing nothing.
     */
    public void requestPermissions(int requestcode, String permission) {
        if (permission != null && permission.length() > 0) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = checkSelfPermission(permission);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        shouldShowRequestPermissionRationale(permission);
                        requestPermissions(new String[]{permission}, requestcode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code 100 used by recFace with RESULT_OK is handled; a cancelled
        // recognition is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String respCode = data.getStringExtra("respCode");
            String respInfo = data.getStringExtra("respInfo");
            // queryId is what thirdAcct sends to the server to look up the recognition result.
            String queryId = data.getStringExtra("queryId"); //人脸识别查询码，调用查询接口需要
            String threshold = data.getStringExtra("threshold");
            String score = data.getStringExtra("score");

            if ("406".equals(respCode)) {//"406" 代表未注册
                Const.isRegistered = false;
            }else {
                //校验数据
                thirdAcct(queryId);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // allowAll turns true as soon as any one result is granted, so one grant and one denial
        // count as allowed; an empty result array leaves it false and triggers a new request.
        boolean allowAll = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                allowAll = true;
            }
        }

        if (!allowAll) {
            // The repeat request uses code 99 and always asks for the camera permission.
            requestPermissions(99, Manifest.permission.CAMERA);
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_register:
                String token = SpUtils.getToken();
                String realName = name_et.getText().toString();
                String mobile = "";
                String card_num = sfz_et.getText().toString();
                String bank_no = "";
                // Mobile and bank number are passed empty because this parseInfo checks only the
                // name and ID number.
                boolean isPass = parseInfo(token, realName, mobile, card_num, bank_no, "", true);
                if (!isPass) {
                    return;
                }
                //人脸识别
                recFace();
                break;

        }
    }

    /**
     * 启动人脸识别
     */
    private void recFace() {
        Intent intent = new Intent(getApplication(), FaceRecActivity.class);
        // Name and ID number are trimmed before being handed to the recognition screen.
        String idCardNo = sfz_et.getText().toString().trim();
        intent.putExtra("idCardNo", idCardNo);//idCardNo参与者身份证号
        String realName = name_et.getText().toString().trim();
        intent.putExtra("realName", realName);//realName 参与者名称
        intent.putExtra("identifyType", "2");
        // Request code 100 must match the check in onActivityResult or the result is dropped.
        startActivityForResult(intent, 100);
    }

    /**
     * 验证非空
     */
    private boolean parseInfo(String token, String trueName, String mobile, String card_num, String bank_no, String code, boolean is_rz) {
        // Unlike the bank screen's version, the token is not checked here, so there is no login
        // redirect.
        if (TextUtil.isEmpty(trueName)) {
            T.centerToast("请输入姓名");
            return false;
        }
        if (TextUtil.isEmpty(card_num)) {
            T.centerToast("请输入身份证号");
            return false;
        }
        return true;
    }

    /**
     * 获取人脸识别结果
     *
     * @param queryId 人脸识别查询码
     */
    private void thirdAcct(String queryId) {
        // Validation runs again on the current field values before the result is reported.
        String token = SpUtils.getToken();
        String realName = name_et.getText().toString();
        String card_num = sfz_et.getText().toString();
        boolean isPass = parseInfo(token, realName, "", card_num, "", "", true);
        if (!isPass) {
            return;
        }
        // No loading dialog is shown for this request.
        OkGoHttpUtils.post(UrlConstant.URL_SMRZ_BASE + "api/ucenter/face_verify")
                .params("truename", realName)
                .params("queryId", queryId)
                .params("card_num", card_num)
                .addHeadersParams("token", token)
                .execute(new CommonCallBack<String>() {

                    @Override
                    public void onSuccess(String resultBase) {
                        try {
                            Log.e("TAG", "=========otpSms=====onSuccess=======resultBase=====" + resultBase);
                            com.alibaba.fastjson.JSONObject object = JSON.parseObject(resultBase);
                            // The outer msg is required to be present but is never shown.
                            if (object.containsKey("msg")) {
                                String msg = object.getString("msg");

                                String code = object.getString("code");
                                // Success needs two levels: an outer code of "200" and a data.code
                                // of "0000"; only then is the inner msg shown and the screen
                                // closed, and any other outcome stays silent.
                                if (TextUtil.isNotEmpty(code) && "200".equals(code)) {
                                    if (object.containsKey("data")) {
                                        JSONObject jsonObject = object.getJSONObject("data");
                                        String reCode = jsonObject.getString("code");
                                        if (TextUtil.isNotEmpty(reCode) && "0000".equals(reCode)) {
                                            T.centerToast(jsonObject.getString("msg"));
                                            finish();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs on a network error.
                        super.onError(e);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        // Returns the same layout that onCreate sets directly.
        return R.layout.activity_authentication_shualian;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
