/*
 * Checks a name and ID card number against the server. onCreate validates the registered merchant
 * id, then identifyType, then realName and idCardNo, in that order. On any failure it shows a
 * toast, locks input and posts a RecResultTask, which returns respCode, respInfo and queryId two
 * seconds later. Types 1 and 2 prefill and disable both fields, type 2 also sends the confirm
 * button to FaceGuideActivity, and type 0 leaves the fields editable. Confirm sends the entered
 * values in a ValidateAction request under a freshly built queryId, and inputLocked gates the back
 * key and every click.
 */
package com.chinaums.face.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.action.ValidateAction;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.face.sdk.util.ValidateUtils;
import com.chinaums.opensdk.net.Timeout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 实名信息校验
 */
public class FaceRecActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Main-thread handler that delays result tasks by DELAY_MILLIS.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private static final long DELAY_MILLIS = 2000;

    private static final String NO_MATCH = "NO_MATCH";

    private ImageView bannerImage;
    private ImageView backButton;

    private LinearLayout confirmButton;

    private EditText nameEditText;
    ImageView clearNameButton;
    private EditText idCardEditText;
    ImageView clearIdButton;

    /**
     * Banner width-to-height ratio; initViews sets the banner height to the screen width divided
     * by it.
     */
    private float aspectRatio = 2.5f;

    /**
     * Starts true, so back and clicks are ignored until onCreate accepts the extras; it becomes
     * true again whenever a RecResultTask is created.
     */
    private boolean inputLocked = true;


    private String identifyType; //分支类型
    private String realName; //姓名
    private String idCardNo; //身份证号码

    /**
     * Starts as the queryId extra and is replaced on each confirm; matchIdCardAndName and
     * RecResultTask read the current value.
     */
    String queryId;

    /**
     * Formats the 14-digit timestamp at the end of each queryId. It is used from onClick on the
     * main thread, as SimpleDateFormat is not made for concurrent use.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

    boolean fieldsEditable = true;

    /**
     * True only for identifyType 2 with valid values; confirm then opens FaceGuideActivity instead
     * of validating.
     */
    private boolean guideMode = false;

    private DialogUtil.LoadingDialog loadingDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_rec);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initViews();

        if (getIntent().getExtras() != null) {
            identifyType = getIntent().getExtras().getString("identifyType", ""); //分支类型 0：可编辑 1：姓名和身份证号码不可编辑 2: 不可编辑且进行引导页跳转 其他：报错
            realName = getIntent().getExtras().getString("realName", "");
            idCardNo = getIntent().getExtras().getString("idCardNo", "");
            queryId = getIntent().getExtras().getString("queryId", "");
        }


        // Checks run in order: missing merchant id gives 406, empty identifyType gives 0009, then
        // the per-type value checks; any type other than 0, 1 or 2 gives 0009 参数错误.
        if (TextUtils.isEmpty(UmsFaceHandler.merchantId)) {
            Toast toast = showToast("未注册", Toast.LENGTH_LONG);
            mHandler.postDelayed(new RecResultTask("406", "未注册", toast),
                    DELAY_MILLIS);
        } else if (TextUtils.isEmpty(identifyType)) {
            Toast toast = showToast("参数缺失", Toast.LENGTH_LONG);
            mHandler.postDelayed(new RecResultTask("0009", "参数缺失", toast),
                    DELAY_MILLIS);
        } else if ("0".equals(identifyType) || "1".equals(identifyType) || "2".equals(identifyType)) {
            if ("1".equals(identifyType) || "2".equals(identifyType)) { //1：姓名和身份证号码不可编辑 2: 不可编辑且进行引导页跳转
                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNo)) {
                    Toast toast = showToast("参数缺失", Toast.LENGTH_LONG);
                    mHandler.postDelayed(new RecResultTask("0009", "参数缺失", toast),
                            DELAY_MILLIS);
                } else if (idCardNo.length() != 15 && idCardNo.length() != 18) {
                    // Only 15 or 18 characters pass; a 17-character number stops here with 0008,
                    // while an 18-character one still goes through isValidIdCard.
                    Toast toast = showToast("身份证号码长度错误", Toast.LENGTH_LONG);
                    mHandler.postDelayed(new RecResultTask("0008", "身份证号码长度错误", toast),
                            DELAY_MILLIS);
                } else if (realName.length() > 16) {
                    // Names longer than 16 characters are rejected before the ID format check
                    // runs.
                    Toast toast = showToast("姓名长度错误", Toast.LENGTH_LONG);
                    mHandler.postDelayed(new RecResultTask("0008", "姓名长度错误", toast),
                                    DELAY_MILLIS);
                } else if (!ValidateUtils.isValidIdCard(idCardNo)) {
                    Toast toast = showToast("身份证号码输入错误", Toast.LENGTH_LONG);
                    mHandler.postDelayed(new RecResultTask("0008", "身份证号码输入错误", toast),
                                    DELAY_MILLIS);
                } else {
                    // Fields are filled from the extras and disabled, so the confirm path later
                    // reads these same values back.
                    fieldsEditable = false;
                    idCardEditText.setEnabled(false);
                    nameEditText.setEnabled(false);

                    if ("2".equals(identifyType)) {
                        guideMode = true;
                    }

                    idCardEditText.setText(idCardNo);
                    nameEditText.setText(realName);
                    inputLocked = false;
                    return;
                }
            } else {
                // Type 0 keeps the fields editable and does not show the realName and idCardNo
                // extras.
                inputLocked = false;
                return;
            }

        } else {
            Toast toast = showToast("参数错误", Toast.LENGTH_LONG);
            mHandler.postDelayed(new RecResultTask("0009", "参数错误", toast),
                    DELAY_MILLIS);
        }

        // Every failure path ends here and disables both fields while the result task waits; the
        // accepted paths return before this.
        idCardEditText.setEnabled(false);
        nameEditText.setEnabled(false);
    }

    private void initViews() {
        idCardEditText = (EditText) findViewById(R.id.idCardEt);
        nameEditText = (EditText) findViewById(R.id.nameEt);
        confirmButton = (LinearLayout) findViewById(R.id.confirmBtn);
        backButton = findViewById(R.id.btn_left);
        bannerImage = findViewById(R.id.banner_iv);
        clearNameButton = findViewById(R.id.clearNameBtn);
        clearIdButton = findViewById(R.id.clearIdBtn);

        clearNameButton.setVisibility(View.GONE);
        clearIdButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        clearIdButton.setOnClickListener(this);
        clearNameButton.setOnClickListener(this);

        nameEditText.addTextChangedListener(new PrimaryClearIconWatcher(this));
        idCardEditText.addTextChangedListener(new SecondaryClearIconWatcher(this));

        // 22 is above the 18-character ID length, and onClick strips spaces before using the
        // value.
        EditTextUtils.setMaxLength(idCardEditText, 22);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
        // Banner height follows screen width: a 1080 px wide screen gives 1080 / 2.5 = 432 px.
        bannerParams.height = (int) (screenWidth / aspectRatio);
        bannerImage.setLayoutParams(bannerParams);
    }

    /**
     * Delayed result that cancels its toast, returns respCode, respInfo and a queryId with
     * RESULT_OK, and finishes. Creating any instance locks input through the no-arg constructor,
     * and only the accepted paths in onCreate set the lock false.
     */
    class RecResultTask implements Runnable {
        String respCode;
        String respInfo;
        /**
         * Shadows the activity's queryId; run falls back to the activity value when this one is
         * empty.
         */
        String queryId;
        private Toast toast;

        RecResultTask() {
            inputLocked = true;
        }

        RecResultTask(String respCode, String respInfo, Toast toast) {
            this();
            this.respCode = respCode;
            this.respInfo = respInfo;
            this.toast = toast;
        }

        RecResultTask( String respCode, String respInfo, String queryId, Toast toast) {
            this(respCode, respInfo, toast);
            this.queryId = queryId;

        }


        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }

            Intent data = new Intent();
            data.putExtra("respCode", respCode);
            data.putExtra("respInfo", respInfo);
            // With the three-argument constructor this sends the activity's queryId, which is
            // either the intent extra or the one built by the last confirm.
            data.putExtra("queryId", TextUtils.isEmpty(queryId) ? FaceRecActivity.this.queryId : queryId);

            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the guide screen started with request code 100 is forwarded, with
        // its data unchanged; any other result leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * Unlike the liveness screen, the toast text is not resized; an empty msg returns an unshown
     * Toast.
     */
    final Toast showToast(String msg, int length) {
        if (TextUtils.isEmpty(msg))
            return new Toast(this);

        Toast toast = Toast.makeText(this, msg, length);
        toast.show();

        return toast;
    }

    @Override
    public void onBackPressed() {
        if (inputLocked)
            return;

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (inputLocked)
            return;

        if (v.getId() == R.id.confirmBtn) {

            // Guide mode passes the values from the extras, not the text fields, to
            // FaceGuideActivity, and its result comes back through onActivityResult.
            if (guideMode) {
                Intent intent = new Intent(this, FaceGuideActivity.class);
                intent.putExtra("realName", realName);
                intent.putExtra("idCardNo", idCardNo);
                startActivityForResult(intent, 100);
                return;
            }

            // 检测输入内容是否为空

            String realName = nameEditText.getText().toString().trim();
            // These locals shadow the fields: the name is trimmed, and every space is removed from
            // the ID number, so digits typed in spaced groups become one unbroken string.
            String idCardNo = idCardEditText.getText().toString().replaceAll(" ", "");
            if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idCardNo)) {
                Toast.makeText(FaceRecActivity.this, "姓名或身份证号不能为空", Toast.LENGTH_SHORT).show();
                return;
            }

            showLoading(getString(R.string.connect_internet));
            ValidateAction.Request validateRequest = new ValidateAction.Request();
            // Each confirm builds a new queryId by joining three parts with hyphens: the merchant
            // id, a UUID with its hyphens removed (32 hex characters) and a yyyyMMddHHmmss
            // timestamp. The field is overwritten before the request is sent.
            queryId = UmsFaceHandler.merchantId + "-" + UUID.randomUUID().toString().replaceAll("\\-", "") + "-" + dateFormat.format(new Date());
            validateRequest.name = realName;
            validateRequest.queryId = queryId;
            validateRequest.certNo = idCardNo;


            // ValidateCallback receives this activity and the submitted values; the loading dialog
            // shown above stays up until hideLoading runs.
            UmsFaceHandler.doRequest(FaceRecActivity.this, UmsFaceHandler.merchantId, validateRequest, Timeout.NORMAL,
                    ValidateAction.Response.class, new ValidateCallback(this, realName, idCardNo));
        } else if (v.getId() == R.id.btn_left) {
            onBackPressed();
        } else if (v.getId() == R.id.clearNameBtn) {
            nameEditText.setText("");
        } else if (v.getId() == R.id.clearIdBtn) {
            idCardEditText.setText("");
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the loading dialog before the window is torn down.
        hideLoading();
        super.onDestroy();
    }

    /**
     * Dismisses only when the dialog's context is an Activity that is not finishing and the dialog
     * is showing; any exception is swallowed, and the reference is always cleared.
     */
    final void hideLoading() {
        if (this.loadingDialog != null) {
            try {
                if (this.loadingDialog.context instanceof Activity) {
                    if (!((Activity)this.loadingDialog.context).isFinishing()) {
                        if (this.loadingDialog.isShowing()) {
                            this.loadingDialog.dismiss();
                        }
                    }

                }
                if (this.loadingDialog.context instanceof Activity) {
                }
            } catch (Exception e) {
            }
        }

        this.loadingDialog = null;
    }

    private void showLoading(String msg) {
        // Closing any previous dialog first keeps at most one loading dialog referenced.
        hideLoading();
        loadingDialog = new DialogUtil.LoadingDialog(this, msg, false, 1);
        loadingDialog.show();
    }


    /**
     * Sends a matchIdCardAndName query for the current queryId, so it needs a queryId from the
     * extras or from a confirm. realName and idCardNo go only to QueryCallback, not into the
     * request, and loading false skips the dialog.
     */
    final void matchIdCardAndName(final String realName, final String idCardNo, boolean loading) {
        if (loading)
            showLoading(getString(R.string.connect_internet));

        QueryAction.Request queryRequest = new QueryAction.Request();
        queryRequest.queryId = queryId;

        queryRequest.queryItem = "matchIdCardAndName";
        UmsFaceHandler.doRequest(FaceRecActivity.this, UmsFaceHandler.merchantId, queryRequest, Timeout.NORMAL,
                QueryAction.Response.class, new QueryCallback(this, realName, idCardNo));
    }
}
