/*
 * Runs a face liveness check and, when it succeeds, sends the captured face image with the lowest
 * blurness to one of four server operations chosen by the actionType extra: bind, update,
 * recognize or match. onCreate first checks the extras and the registered merchant id. If either
 * check fails, it shows a toast and posts a LivenessResultTask, which returns respCode and
 * respInfo to the caller two seconds later and finishes. handleFaceResult turns a server response
 * into either that same delayed result or a retry dialog. backEnabled blocks the back key while a
 * result task is pending, and the inherited resultEnabled flag decides whether a completed check
 * is acted on.
 */
package com.chinaums.face.sdk.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.callback.FaceResultCallback;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.chinaums.face.sdk.util.Common;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.face.sdk.util.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活体检测
 */
public class FaceLivenessExpActivity extends FaceLivenessBaseActivity {


    /**
     * Gap in milliseconds between showing a result toast and returning the result, so the toast is
     * on screen before the activity finishes.
     */
    private static final long DELAY_MILLIS = 2000;
    private static final String ACTION_BIND = "UMS_FACE_ACTION_BIND"; //绑定人脸
    private static final String ACTION_UPDATE = "UMS_FACE_ACTION_UPDATE"; //更新人脸
    private static final String ACTION_RECOGNITION = "UMS_FACE_ACTION_RECOGNITION"; //识别人脸
    private static final String ACTION_MATCH = "UMS_FACE_ACTION_MATCH"; //比对人脸


    /**
     * Current loading dialog or null; showLoading replaces it and dismissLoading clears it.
     */
    private DialogUtil.LoadingDialog loadingDialog;

    /**
     * Set false when a LivenessResultTask is built and true again when it runs, so the back key is
     * ignored in between; the positive button of a non-retry alert also sets it true.
     */
    private boolean backEnabled = true;
    /**
     * Main-thread handler, so delayed result tasks call setResult and finish on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Empty defaults keep the TextUtils.isEmpty checks in onCreate valid when the intent carries
     * no extras.
     */
    private String actionType = "";
    private String userId = "";
    private String token = "";

    @Override
    public void onBackPressed() {
        if (!backEnabled)
            return;

        super.onBackPressed();
    }

    /**
     * Returns the toast so a result task can cancel it later; an empty msg shows nothing and
     * returns an unshown Toast. After showing, the text is enlarged to 20sp by treating the toast
     * view as a LinearLayout whose first child is a TextView; an exception there is printed and
     * the shown toast is still returned.
     */
    private Toast showToast(String msg, int length) {
        if (TextUtils.isEmpty(msg))
            return new Toast(this);

        Toast toast = null;
        try {
            toast = Toast.makeText(this, msg, length);
            toast.show();
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) linearLayout.getChildAt(0);
            messageTextView.setTextSize(20);

            messageTextView.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return toast;
    }

    /**
     * 处理人脸绑定、识别、更新的结果
     * action 100 绑定 101 识别 102 更新
     */
    final void handleFaceResult(int action, String respCode, String respInfo, String token) {
        String actionName;
        switch (action) {
            case UmsFaceHandler.CODE_100:
                actionName = "人脸绑定";
                break;
            case UmsFaceHandler.CODE_101:
                actionName = "人脸识别";
                break;
            case UmsFaceHandler.CODE_102:
                actionName = "人脸更新";
                break;
            // An unknown action code leaves the name empty, so the success toast reads only 成功 and
            // the fallback failure text only 失败.
            default:
                actionName = "";
                break;
        }
        // Only this success branch passes the server token on; the TOKEN_NO_VALID and 406 branches
        // use the three-argument task, whose token stays null, so the caller gets a null token
        // extra.
        if ("0000".equals(respCode)) {
            Toast toast = showToast(actionName + "成功", Toast.LENGTH_LONG);
            mHandler.postDelayed(new LivenessResultTask(respCode, respInfo, token, toast),
                    DELAY_MILLIS);
        } else if ("TOKEN_NO_VALID".equals(respCode)) {
            Toast toast = showToast("超时请重试", Toast.LENGTH_LONG);
            mHandler.postDelayed(new LivenessResultTask(respCode, respInfo, toast),
                    DELAY_MILLIS);
        } else if ("406".equals(respCode)) {
            // For 406 the server's respInfo itself is the toast text; if it is empty, showToast
            // displays nothing.
            Toast toast = showToast(respInfo, Toast.LENGTH_LONG);
            mHandler.postDelayed(new LivenessResultTask(respCode, respInfo, toast),
                    DELAY_MILLIS);
        } else {
            // Message choice: with both values empty it is the action name plus 失败; with only
            // respInfo empty it is respCode, e.g. respCode E01 with empty respInfo shows E01;
            // otherwise it is respInfo. The dialog's cancel button later returns respCode and
            // respInfo unchanged.
            showRetryDialog(TextUtils.isEmpty(respInfo) && TextUtils.isEmpty(respCode) ? actionName + "失败"
                    : TextUtils.isEmpty(respInfo) ? respCode : respInfo, respCode, respInfo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            actionType = getIntent().getExtras().getString("actionType", "");
            userId = getIntent().getExtras().getString("userId", "");
            token = getIntent().getExtras().getString("token", "");
        }

        // Rejects the request when actionType is none of the four actions, or when a
        // non-recognition action lacks its ids: match needs userId, bind and update need both
        // userId and token, and recognition needs neither. For example, UMS_FACE_ACTION_MATCH with
        // an empty userId ends here with 0009.
        if (!(ACTION_BIND.equals(actionType)
                || ACTION_UPDATE.equals(actionType)
                || ACTION_RECOGNITION.equals(actionType)
                || ACTION_MATCH.equals(actionType))
                || !ACTION_RECOGNITION.equals(actionType)
                && (ACTION_MATCH.equals(actionType)
                ? TextUtils.isEmpty(userId)
                : TextUtils.isEmpty(userId) || TextUtils.isEmpty(token))) {
            resultEnabled = true;
            Toast toast = showToast("参数缺失", Toast.LENGTH_LONG);
            mHandler.postDelayed(new LivenessResultTask("0009", "参数缺失", toast),
                    DELAY_MILLIS);
            return;
        }
        // With valid extras and a registered merchant id the activity stays open for the liveness
        // check; only an empty merchant id falls through to the 406 result.
        if (!TextUtils.isEmpty(UmsFaceHandler.merchantId)) {
            return;
        }
        resultEnabled = true;
        Toast toast = showToast("未注册", Toast.LENGTH_LONG);
        mHandler.postDelayed(new LivenessResultTask("406", "未注册", toast),
                DELAY_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // While finishing, dismissLoading only drops the reference, because it skips dismiss once
        // isFinishing is true.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Delayed result that cancels its toast, returns respCode, respInfo and token with RESULT_OK,
     * and finishes. Every constructor chains to the no-arg one, so creating a task disables the
     * back key until run enables it again.
     */
    private class LivenessResultTask implements Runnable {
        String respCode;
        String respInfo;
        private Toast toast;
        /**
         * Shadows the activity's token field and is set only by the four-argument constructor, so
         * in all other cases run sends a null token.
         */
        String token;

        LivenessResultTask() {
            backEnabled = false;
        }

        LivenessResultTask(String respCode, String respInfo, Toast toast) {
            this();
            this.respCode = respCode;
            this.respInfo = respInfo;
            this.toast = toast;

        }

        LivenessResultTask(String respCode, String respInfo, String token, Toast toast) {
            this(respCode, respInfo, toast);
            this.token = token;
        }


        @Override
        public void run() {
            backEnabled = true;
            toast.cancel();
            Intent data = new Intent();
            data.putExtra("respCode", respCode);
            data.putExtra("respInfo", respInfo);
            data.putExtra("token",token);
            setResult(RESULT_OK, data);
            finish();
        }
    }


    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCacheMap,
                                     HashMap<String, ImageInfo> bestImageCacheMap, int requestCode) {
        // The base class handles the completion first; the rest acts on an OK status only while
        // resultEnabled is true, and only the two timeout statuses get a dialog.
        super.onLivenessCompletion(status, message, base64ImageCacheMap, bestImageCacheMap, requestCode);
        if (status == FaceStatusNewEnum.OK && resultEnabled) {
            // 活体检测成功
            String imageInfo = pickBestImageBase64(base64ImageCacheMap, bestImageCacheMap);
            // imageInfo is null when bestImageCacheMap is null or empty and is passed on as is.
            // Each known action starts its request through UmsFaceHandler and then shows the
            // loading dialog; recognition sends no userId, match sends userId, and bind and update
            // also send token.
            if (!TextUtils.isEmpty(UmsFaceHandler.merchantId)) {
               if (ACTION_BIND.equals(actionType)) { // 人脸绑定
                    UmsFaceHandler.getInstance().bindFaceWithToken(UmsFaceHandler.merchantId, userId, token, imageInfo, bindCallback);
                   showLoading(getString(R.string.connect_internet));
               } else if (ACTION_RECOGNITION.equals(actionType)) { //识别
                   UmsFaceHandler.getInstance().identifyFace(UmsFaceHandler.merchantId, imageInfo, matchCallback);
                   showLoading(getString(R.string.connect_internet));
               } else if (ACTION_MATCH.equals(actionType)) { //比对
                   UmsFaceHandler.getInstance().identifyMatchFace(UmsFaceHandler.merchantId, userId, imageInfo, matchCallback);
                   showLoading(getString(R.string.connect_internet));
               } else if (ACTION_UPDATE.equals(actionType)) { //更新
                   UmsFaceHandler.getInstance().updateFace(UmsFaceHandler.merchantId, userId, token, imageInfo, updateCallback);
                   showLoading(getString(R.string.connect_internet));
               } else { //参数不合法
                    // An unrecognized actionType returns 0009 at once, without the toast and delay
                    // that onCreate uses.
                    Intent data = new Intent();
                   data.putExtra("respCode", "0009");
                   data.putExtra("respInfo", "参数缺失");
                    setResult(RESULT_OK, data);
                    finish();
                }
            } else { //未注册
                // Same 406 result as in onCreate, but returned immediately.
                Intent data = new Intent();
                data.putExtra("respCode", "406");
                data.putExtra("respInfo", "未注册");
                setResult(RESULT_OK, data);
                finish();
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout ||
                status == FaceStatusNewEnum.FaceLivenessActionCodeTimeout) {
            // 检测超时
            showErrorDialog(getString(R.string.no_recognition_face_title), getString(R.string.no_recognition_face_content));
        }
    }

    //人脸绑定回调
    FaceResultCallback bindCallback = new BindResultCallback(this);
    //人脸更新回调
    FaceResultCallback updateCallback = new UpdateResultCallback(this);
    //人脸识别、比对回调
    FaceResultCallback matchCallback = new MatchResultCallback(this);


    /**
     * 显示错误提示
     */
    private void showErrorDialog(String title, String msg) {
        // Non-retry alert: the positive button only re-enables the back key, and the negative
        // button returns null respCode and respInfo.
        showAlertDialog(title, msg, null, null, false);
    }

    /**
     * 显示重试提示
     */
    private void showRetryDialog(String msg, String respCode, String respInfo) {
        // Retry alert without a title: its positive button clears resultEnabled and keeps the
        // activity open, and its negative button returns respCode and respInfo.
        showAlertDialog("", msg, respCode, respInfo, true);
    }


    /**
     * 显示提示框
     * title 标题
     * msg 提示内容
     * isRetry 是否为重试提示
     */
    private void showAlertDialog(String title, String msg, final String respCode, final String respInfo, final boolean isRetry) {
        // Every alert uses the again and cancel strings for its two buttons, whatever the title
        // and message.
        DialogUtil.showAlert(this, title, msg, getString(R.string.again), getString(R.string.cancel), false, new DialogUtil
                .IAlertDialogClickListener() {
            @Override
            public void alertPositiveClick() {
                if (isRetry) {
                    // While resultEnabled stays false, onLivenessCompletion ignores further OK
                    // results and sends no request.
                    resultEnabled = false;
                    return;
                }


                backEnabled = true;
            }

            @Override
            public void alertNegativeClick() {
                // token here is the activity field read from the intent extras, not a server
                // token, so cancelling hands back the token the caller passed in.
                Intent intent = new Intent();
                intent.putExtra("respCode", respCode);
                intent.putExtra("respInfo", respInfo);
                intent.putExtra("token",token);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * 通过BASE64字符串生成图片
     *
     * @param base64Image BASE64字符串
     * @return Bitmap对象
     */
    private static Bitmap decodeBase64Image(String base64Image) {
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image, so
        // callers get null for such input.
        byte[] decoded = Base64Utils.decode(base64Image, 2);
        return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
    }


    /**
     * Returns the base64 of the bestImageCacheMap entry with the lowest blurness, passed through
     * ImageUtil.prepareBase64, or null when that map is null or empty.
     */
    private String pickBestImageBase64(HashMap<String, ImageInfo> base64ImageCacheMap,
                                       HashMap<String, ImageInfo> bestImageCacheMap) {
        String bestBase64 = null;

        // base64ImageCacheMap 图片缓存map
        if (base64ImageCacheMap != null && base64ImageCacheMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> base64CacheImageList =
                    new ArrayList<Map.Entry<String, ImageInfo>>(base64ImageCacheMap.entrySet());
            Collections.sort(base64CacheImageList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Each key must have a numeric third part after splitting on underscores: a
                    // key like a_b_0.35 sorts by 0.35, a key with fewer parts throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException.
                    double blurnessValue1 = Double.valueOf(o1.getKey().split("_")[2]);
                    double blurnessValue2 = Double.valueOf(o2.getKey().split("_")[2]);
                    if (blurnessValue1 > blurnessValue2) {
                        return 1;
                    }
                    return -1;
                }
            });
        }

        // bestImageCacheMap 大图缓存map
        if (bestImageCacheMap != null && bestImageCacheMap.size() > 0) {
            // 按人脸图片模糊度排序，取第一张
            List<Map.Entry<String, ImageInfo>> entryList = new ArrayList<Map.Entry<String, ImageInfo>>(bestImageCacheMap.entrySet());
            Collections.sort(entryList, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Ascending blurness puts the least blurred image at index 0; for blurness
                    // values 0.4 and 0.1, the 0.1 entry comes first.
                    if (o1.getValue().getBlurness() != o2.getValue().getBlurness()) {
                        return o1.getValue().getBlurness() > o2.getValue().getBlurness() ? 1 : -1;
                    }

                    return 0;
                }
            });
            bestBase64 = ImageUtil.prepareBase64(entryList.get(0).getValue().getBase64());
        }

        return bestBase64;
    }

    /**
     * Returns the value of the first key that starts with bestImage, or null if none does. HashMap
     * order is unspecified, so with several such keys any of them may be returned. imageMap must
     * not be null.
     */
    private ImageInfo findBestImage(HashMap<String, ImageInfo> imageMap) {

        for (Map.Entry<String, ImageInfo> entry : imageMap.entrySet()) {
            if (entry.getKey().startsWith("bestImage")) {
                return entry.getValue();
            }
        }
        return null;
    }

    private void showLoading(String msg) {
        // Closing the previous dialog first keeps at most one loading dialog referenced.
        dismissLoading();
        loadingDialog = new DialogUtil.LoadingDialog(this, msg, false, 1);
        loadingDialog.show();
    }

    final void dismissLoading() {
        // The dismiss is skipped once the activity is finishing, but the reference is always
        // cleared.
        if (this.loadingDialog != null && this.loadingDialog.isShowing() && !this.isFinishing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
    }

    /**
     * 初始化 face sdk
     */
    private void initFaceSdk() {
        String licenseId = Common.faceLicenseId;


        // 初始化配置
        configureFaceSdk();

        // 鉴权
        FaceSDKManager.getInstance().initialize(this, licenseId, LicenseConfig.licenseFileName, new FaceInitCallback(this));
    }

    /**
     * 配置SDK 所需配置
     */
    private void configureFaceSdk() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessTypeList = new ArrayList<LivenessTypeEnum>();
        // Eye is the only action, random order is off and the count is 1, so every check asks for
        // the same single action.
        livenessTypeList.add(LivenessTypeEnum.Eye);

        // 设置活体动作
        config.setLivenessTypeList(livenessTypeList);
        // 设置动作活体是否随机
        config.setLivenessRandom(false);
        // 设置随机动作数量
        config.setLivenessRandomCount(1);
        // 设置最小人脸尺寸
        config.setMinFaceSize(200);
        // 设置非人脸阈值
        config.setNotFaceValue(0.6f);
        // 设置闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 设置缓存图片数量
        config.setCacheImageNum(3);
        // 设置图片缩放比例
        config.setScale(1.0f);

        // 设置抠图高宽
        config.setCropHeight(640);
        config.setCropWidth(480);


        // 设置加密类型
        config.setSecType(0);

        config.setEnlargeRatio(1.5f);

        // 动作活体超时时间
        config.setTimeDetectModule(15000);
        // 人脸过远比例阈值
        config.setFaceFarRatio(0.4f);
        // 人脸过近比例阈值
        config.setFaceClosedRatio(1.0f);
        // 模糊度
        config.setBlurnessValue(0.7f);
        // 亮度
        config.setBrightnessValue(82);
        // 俯仰角设置值
        config.setHeadPitchValue(8);
        // 翻转角设置值
        config.setHeadRollValue(8);
        // 左右角设置值
        config.setHeadYawValue(8);
        // 遮挡阈值设置
        config.setOcclusionValue(0.5f);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }


}
