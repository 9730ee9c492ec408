/*
 * Runs a liveness check and then a remote identity match for the name and ID number passed in the
 * intent, and returns the outcome to the caller through setResult. onCreate checks the extras and
 * merchant registration. When the base liveness flow reports success, onLivenessCompletion picks a
 * best image, builds a queryId and sends faceRec with idCardCallback. A "2000" reply from that
 * call triggers queryFaceRec with faceCallback. Each handler either posts a delayed ResultRunnable
 * or shows a retry dialog. The queryId field is shared by the request, the follow-up query and the
 * returned extras.
 */
package com.chinaums.face.sdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.callback.FaceRecResultCallback;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.chinaums.face.sdk.util.Common;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.face.sdk.util.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FaceRecLivenessExpActivity extends FaceLivenessBaseActivity {
    /**
     * Assigned in onLivenessCompletion for each submitted request; it is still null before that,
     * so the early error results from onCreate carry a null queryId.
     */
    String queryId;
    /**
     * Bound to the main looper so delayed ResultRunnables run on the UI thread, where setResult
     * and finish are called.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private DialogUtil.LoadingDialog progressDialog;
    private static final String NO_MATCH = "NO_MATCH";
    /**
     * Time in milliseconds between showing an outcome toast and finishing, which gives the user
     * two seconds to read it.
     */
    private static final long DELAY_MS = 2000;
    private String realName = "";
    private String idCardNo = "";
    /**
     * Cleared by every ResultRunnable constructor and set again in its run, so the back button
     * can't close the activity while a result is pending.
     */
    private boolean canExit = true;
    private Toast makeToast(String content, int duration) {
        // Empty content yields a Toast that is never shown, so callers still get an object they
        // can later cancel.
        if (TextUtils.isEmpty(content)) {
            return new Toast(this);
        }
        Toast toast = null;
        // The restyling assumes the toast view is a LinearLayout whose first child is the
        // TextView. Any failure there is caught and leaves the toast showing with default styling.
        // If makeText itself throws, null is returned, which ResultRunnable tolerates.
        try {
            toast = Toast.makeText(this, content, duration);
            toast.show();
            LinearLayout layout = (LinearLayout) toast.getView();
            TextView resp_msg_tv = (TextView) layout.getChildAt(0);
            resp_msg_tv.setTextSize(20);
            resp_msg_tv.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toast;
    }

    @Override
    public void onBackPressed() {
        // While a delayed result is queued, back presses are ignored so the caller always receives
        // the scheduled result.
        if (!canExit)
            return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras leave both values as empty strings, which the next check treats as
        // missing.
        if (getIntent().getExtras() != null) {
            this.realName = getIntent().getExtras().getString("realName", "");
            this.idCardNo = getIntent().getExtras().getString("idCardNo", "");
        }
        // Either value missing ends the flow with code 0009 after DELAY_MS; nothing else in
        // onCreate runs.
        if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNo)) {
            resultEnabled = true;
            Toast toast = makeToast("参数缺失", Toast.LENGTH_LONG);
            mHandler.postDelayed(new ResultRunnable("0009", "参数缺失", queryId, toast), DELAY_MS);
            return;
        }
        // A non-empty static merchantId lets liveness proceed; otherwise the activity returns code
        // 406 after the delay.
        if (!TextUtils.isEmpty(UmsFaceHandler.merchantId)) {
            return;
        }
        resultEnabled = true;
        Toast toast = makeToast("未注册", Toast.LENGTH_LONG);
        mHandler.postDelayed(new ResultRunnable("406", "未注册", queryId, toast), DELAY_MS);
    }


    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    FaceRecResultCallback faceCallback = new FaceRecResultCallback() {
        @Override
        public void onResult(String respCode, final String respInfo, final String score, String threshold, String resultQueryId) {
            // The connecting dialog opened by handleIdCardMatchResult is closed before any toast
            // or dialog for the final answer appears.
            dismissProgress();
            // The activity's queryId field is passed on rather than resultQueryId, so the returned
            // id is the one generated for faceRec.
            handleFaceMatchResult(respCode, respInfo, score, threshold, queryId);
        }
    };

    /***
     * 身份证识别流程的回调
     */
    FaceRecResultCallback idCardCallback = new FaceRecResultCallback() {
        @Override
        public void onResult(String respCode, final String respInfo, final String score, String threshold, String resultQueryId) {
            // Closes the dialog shown after faceRec was sent.
            dismissProgress();
            handleIdCardMatchResult(respCode, respInfo, score, threshold, queryId);
        }
    };

    private void initFaceSdk() {
        String license = Common.faceLicenseId;
        configureFaceSdk();
        FaceSDKManager.getInstance().initialize(this, license, LicenseConfig.licenseFileName, new IInitCallback() {
            @Override
            public void initSuccess() {
            }
            @Override
            public void initFailure(int errorCode, String msg) {
            }
        });
    }

    private void configureFaceSdk() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();
        livenessTypeList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessTypeList);
        config.setLivenessRandom(false);
        config.setLivenessRandomCount(1);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6F);
        config.setEyeClosedValue(0.7F);
        config.setCacheImageNum(3);
        config.setScale(1.0F);
        config.setCropHeight(640);
        config.setCropWidth(480);
        config.setEnlargeRatio(1.5F);
        config.setSecType(0);
        config.setTimeDetectModule(15000L);
        config.setFaceFarRatio(0.4F);
        config.setFaceClosedRatio(1.0F);
        config.setBlurnessValue(0.7F);
        config.setBrightnessValue(82.0F);
        config.setHeadPitchValue(8);
        config.setHeadRollValue(8);
        config.setHeadYawValue(8);
        config.setOcclusionValue(0.5F);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    protected void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    private ByteArrayOutputStream compressToSize(Bitmap bitMap, int kb) {
        int quality = 85;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

        int size = stream.toByteArray().length;
        float ratio = (float) Math.sqrt((float) kb / size);
        float wScale = ratio, hScale = ratio;
        Matrix matrix = new Matrix();
        matrix.setScale(wScale, hScale);
        bitMap = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
        bitMap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

        while (stream.toByteArray().length > kb) {
            matrix.setScale(0.9f, 0.9f);
            bitMap = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
            stream.reset();
            bitMap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
        return stream;
    }

    /**
     * Only bestImages decides the result: its entries are sorted by key, and the first one's
     * base64 goes through ImageUtil.prepareBase64. A null or empty bestImages gives null.
     */
    private String selectBestImageBase64(HashMap<String, ImageInfo> images, HashMap<String, ImageInfo> bestImages) {
        String bsee64 = null;
        if (images != null && images.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(images.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> imageInfoEntry, Map.Entry<String, ImageInfo> t1) {
                    int score1 = getScore(imageInfoEntry.getKey());
                    int score2 = getScore(t1.getKey());
                    if (score1 > score2) {
                        return 1;
                    } else if (score1 < score2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }

                private int getScore(String name) {
                    if (TextUtils.isEmpty(name)) {
                        return Integer.MAX_VALUE;
                    }
                    String s = name.substring(name.length() - 1);
                    try {
                        return TextUtils.isEmpty(s) ? Integer.MAX_VALUE : Integer.parseInt(s);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    return Integer.MAX_VALUE;
                }
            });
        }
        if (bestImages != null && bestImages.size() > 0) {
            List<Map.Entry<String, ImageInfo>> list = new ArrayList<>(bestImages.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, ImageInfo>>() {
                @Override
                public int compare(Map.Entry<String, ImageInfo> imageInfoEntry, Map.Entry<String, ImageInfo> t1) {
                    // Keys compare as strings, so "x10" sorts before "x2".
                    return imageInfoEntry.getKey().compareTo(t1.getKey());
                }
            });
            ImageInfo imageInfo = list.get(0).getValue();
            String picBase64 = imageInfo.getBase64();
            bsee64 = ImageUtil.prepareBase64(picBase64);
        }
        return bsee64;
    }

    final void showProgress(String show) {
        // Any earlier dialog is closed first, so at most one loading dialog is referenced at a
        // time.
        dismissProgress();
        progressDialog = new DialogUtil.LoadingDialog(this, show, false, 1);
        progressDialog.show();
    }

    final void dismissProgress() {
        // Dismissal is skipped once the activity is finishing. The reference is still dropped, so
        // a later call never touches a stale dialog.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * With azEnd false, a dismissal that is not a retry just closes the dialog; no result is set
     * and the activity stays open.
     */
    private void showResultDialog(String title, String content) {
        showRetryDialog(title, content, null, null, null, false);
    }

    /**
     * With azEnd true, a dismissal that is not a retry returns the given codes and queryId and
     * finishes the activity.
     */
    private void showResultDialog(String content, String respCode, String respInfo, String queryId) {
        showRetryDialog("", content, respCode, respInfo, queryId, true);
    }

    private void showRetryDialog(String title, String content, final String respCode, final String respInfo, final String queryId, final boolean azEnd) {
        DialogUtil.showDialog(this, title, content, getString(R.string.again), getString(R.string.cancel), false, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // DialogUtil.isReturnAgain is read as a static flag. When it is set, resultEnabled
                // is cleared and the activity stays open, even when azEnd is true.
                if (DialogUtil.isReturnAgain) {
                    resultEnabled = false;
                    return;
                }
                if (azEnd) {
                    setResult(RESULT_OK, new Intent().putExtra("respCode", respCode).putExtra("respInfo", respInfo).putExtra("queryId", queryId));
                    finish();
                }
            }
        });
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCacheMap,
                                     HashMap<String, ImageInfo> base64BestImageCacheMap, int currentLivenessCount) {
        // The base class handles the completion first; this override only adds the submission and
        // timeout handling.
        super.onLivenessCompletion(status, message, base64ImageCacheMap, base64BestImageCacheMap, currentLivenessCount);
        // A request is submitted only for an OK status while resultEnabled holds.
        if (status == FaceStatusNewEnum.OK && resultEnabled) {
            String bestImageBase64 = selectBestImageBase64(base64ImageCacheMap, base64BestImageCacheMap);
            Log.d("PIC:", "Pic length:  " + bestImageBase64.length());
            // merchantId is static on UmsFaceHandler and is checked again here. When it is empty,
            // code 406 is returned at once, without the toast delay used in onCreate.
            if (TextUtils.isEmpty(UmsFaceHandler.merchantId)) {
                Intent intent = new Intent();
                intent.putExtra("respCode", "406");
                intent.putExtra("respInfo", "未注册");
                setResult(RESULT_OK, intent);
                finish();
                return;
            }

            // The id is merchantId, the random UUID with its dashes removed (32 hex characters)
            // and a 14-digit yyyyMMddHHmmss timestamp, joined by "-". Example: "M1-<32 hex>-<14
            // digits>".
            queryId = UmsFaceHandler.merchantId + "-" + UUID.randomUUID().toString().replaceAll("\\-", "") + "-" + dateFormat.format(new Date());
            UmsFaceHandler.getInstance().faceRec(UmsFaceHandler.merchantId, realName, idCardNo, queryId, bestImageBase64, idCardCallback);
            // The progress dialog is opened after the request is sent; idCardCallback dismisses it
            // when the reply arrives.
            showProgress(getString(R.string.connect_internet));
            return;
        }

        // Both timeout statuses only show an informational dialog; no result is set, so the
        // activity remains open.
        if (status == FaceStatusNewEnum.DetectRemindCodeTimeout ||
                status == FaceStatusNewEnum.FaceLivenessActionCodeTimeout) {
            showResultDialog(getString(R.string.no_recognition_face_title), getString(R.string.no_recognition_face_content));
        }
    }

    /**
     * 处理人脸识别请求返回结果
     *
     * @param respCode
     * @param respInfo
     * @param score
     * @param threshold
     */
    final void handleFaceMatchResult(final String respCode, final String respInfo, final String score, final String threshold, final String queryId) {
        // Codes 0000 and 406 both finish after DELAY_MS through ResultRunnable; only the success
        // path carries score and threshold.
        if ("0000".equals(respCode)) {
            Toast toast = makeToast("人脸比对" + "成功", Toast.LENGTH_LONG);
            mHandler.postDelayed(new ResultRunnable(respCode, respInfo, queryId, score, threshold, toast), DELAY_MS);
        } else if ("406".equals(respCode)) {
            Toast toast = makeToast(respInfo, Toast.LENGTH_LONG);
            mHandler.postDelayed(new ResultRunnable(respCode, respInfo, queryId, toast), DELAY_MS);
        } else if ("2000".equals(respCode)) {
            // Here 2000 ends the flow: the dialog offers a retry, and any other dismissal returns
            // code 2000 with respInfo and queryId.
            DialogUtil.showDialog(this, "", respInfo, getString(R.string.again), getString(R.string.cancel),
                    false, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (DialogUtil.isReturnAgain) {
                                resultEnabled = false;
                                return;
                            }
                            setResult(RESULT_OK, new Intent()
                                    .putExtra("respCode", respCode).putExtra("respInfo", respInfo).putExtra("queryId", queryId));
                            finish();
                        }
                    });
        } else {
            // The dialog text falls back from respInfo to respCode, and then to a generic failure
            // message when both are empty.
            String msg = "";
            if (TextUtils.isEmpty(respInfo) && TextUtils.isEmpty(respCode)) {
                msg = "人脸比对" + "失败";
            } else if (TextUtils.isEmpty(respInfo)) {
                msg = respCode;
            } else {
                msg = respInfo;
            }

            showResultDialog(msg, respCode, respInfo, queryId);
        }
    }

    /**
     * 处理身份证核对结果
     *
     * @param respCode
     * @param respInfo
     * @param score
     * @param threshold
     */
    final void handleIdCardMatchResult(final String respCode, final String respInfo, final String score, final String threshold, final String queryId) {
        // Handles the faceRec reply; 0000 and 406 behave exactly as in handleFaceMatchResult.
        if ("0000".equals(respCode)) {
            Toast toast = makeToast("人脸比对" + "成功", Toast.LENGTH_LONG);
            mHandler.postDelayed(new ResultRunnable(respCode, respInfo, queryId, score, threshold, toast), DELAY_MS);
        } else if ("406".equals(respCode)) {
            Toast toast = makeToast(respInfo, Toast.LENGTH_LONG);
            mHandler.postDelayed(new ResultRunnable(respCode, respInfo, queryId, toast), DELAY_MS);
        } else if ("2000".equals(respCode)) {
            // 2000 starts a second query using the queryId field and the "matchIdCardAndPic" type.
            // Its answer arrives in faceCallback and is handled by handleFaceMatchResult.
            UmsFaceHandler.getInstance().queryFaceRec(UmsFaceHandler.merchantId, this.queryId, "matchIdCardAndPic", faceCallback);
            showProgress(getString(R.string.connect_internet));
        } else {
            // Any other code shows a dialog whose non-retry dismissal returns the codes and
            // finishes, using the same message fallback as handleFaceMatchResult.
            String msg = "";
            if (TextUtils.isEmpty(respInfo) && TextUtils.isEmpty(respCode)) {
                msg = "人脸比对" + "失败";
            } else if (TextUtils.isEmpty(respInfo)) {
                msg = respCode;
            } else {
                msg = respInfo;
            }
            showResultDialog(msg, respCode, respInfo, queryId);
        }
    }

    private ImageInfo findBestImage(HashMap<String, ImageInfo> base64ImageCacheMap) {
        for (Map.Entry<String, ImageInfo> entry : base64ImageCacheMap.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith("bestImage")) {
                return entry.getValue();
            }
        }
        return null;
    }

    private static Bitmap decodeBase64Bitmap(String base64ImageData) {
        final byte[] decode = Base64Utils.decode(base64ImageData, 2);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * Carries one final outcome. Creating it blocks back navigation; running it cancels the toast,
     * sets RESULT_OK with the respCode, respInfo, queryId, score and threshold extras, and
     * finishes the activity.
     */
    class ResultRunnable implements Runnable {
        String respCode, respInfo, queryId, score, threshold;
        private Toast toast;

        ResultRunnable() {
            canExit = false;
        }

        ResultRunnable(String respCode, String respInfo, String queryId, Toast toast) {
            this();
            this.respCode = respCode;
            this.respInfo = respInfo;
            // An empty queryId falls back to the activity's field, which is still null before any
            // request has been sent.
            this.queryId = TextUtils.isEmpty(queryId) ? FaceRecLivenessExpActivity.this.queryId : queryId;
            this.toast = toast;
        }

        ResultRunnable(String respCode, String respInfo, String queryId, String score, String threshold, Toast toast) {
            this(respCode, respInfo, queryId, toast);
            this.score = score;
            this.threshold = threshold;
        }

        @Override
        public void run() {
            // Back navigation is re-enabled before finishing, so the activity's state stays
            // consistent if finish is delayed.
            canExit = true;
            if (toast != null)
                toast.cancel();
            Intent intent = new Intent();
            intent.putExtra("respCode", respCode);
            intent.putExtra("respInfo", respInfo);
            intent.putExtra("queryId", queryId);
            // score and threshold remain null when the four-argument constructor was used.
            intent.putExtra("score", score);
            intent.putExtra("threshold", threshold);
            FaceRecLivenessExpActivity.this.setResult(RESULT_OK, intent);
            FaceRecLivenessExpActivity.this.finish();
        }
    }

}
