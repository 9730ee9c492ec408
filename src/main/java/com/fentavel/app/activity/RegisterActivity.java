/*
 * Runs the account sign-up screen. The user enters an account, password, confirmation, invite code
 * and SMS code, and register() posts them to the register endpoint with a device identifier, an
 * optional location and the captcha results. A Geetest button calls fristSend, which fetches
 * challenge parameters and hands them to the SDK. The listener parses the SDK's result into
 * yanzhengModel, and register later reads it. A bundled slider page in the WebView returns token,
 * csessionid and sig through a redirect that shouldOverrideUrlLoading intercepts. Each onResume
 * re-requests the config and the location; on a successful registration the token is saved and the
 * home screen opens.
 */
package com.fentavel.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.geetest.sdk.views.GT3GeetestButton;
import com.google.gson.Gson;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.dialog.RuleDialog;
import com.fentavel.app.model.ConfigModel;
import com.fentavel.app.model.RegiteredModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.model.YanzhengModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.Net58Utils;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;
import com.fentavel.app.view.VivoWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    private EditText et_account;
    private EditText et_pwd;
    private EditText et_again;
    private EditText et_invite;
    private EditText et_code;
    private View v_account;
    private View v_pwd;
    private View v_again;
    private View v_invite;
    private View v_code;
    private TextView tv_rule;
    private TextView tv_but;
    private TextView tv_send;
    private TextView tv_go_login;
    private TextView tv_switch;
    /**
     * Set only by the config request's success callback; the delayed check in initConfig treats a
     * null value here as an unusable network line.
     */
    private ConfigModel.DataBean configBean;
    private VivoWebView web;
    /**
     * Bundled asset page for the slider check; it reports its result by navigating to a marker
     * URL, not through a JavaScript bridge.
     */
    private String link = "file:///android_asset/SlidingValidation.html";
    /**
     * token, csessionid and sig are filled from the query of the slider page's redirect and stay
     * null until that redirect happens.
     */
    private String token;
    private String csessionid;
    private String sig;
    /**
     * longitude and latitude are written by the location callback in onResume; they stay 0.0 until
     * it fires, and register only sends them when both are positive.
     */
    private double longitude;
    private double latitude;
    private Gson gson;
    private RuleDialog ruleDialog;
    private GT3ConfigBean gt3ConfigBean;
    private GT3GeetestUtils gt3GeetestUtils;
    private GT3GeetestButton geetestButton;
    /**
     * Set true by the captcha SDK's onSuccess callback.
     */
    private boolean is_success;
    /**
     * Parsed captcha result; while it is null, register sends empty strings for challenge,
     * validate and seccode.
     */
    private YanzhengModel yanzhengModel;
    /**
     * Sent as channel_id; it holds the IMEI when the permission is granted and a value comes back,
     * otherwise ANDROID_ID.
     */
    private String imei;

    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initView, because every findViewById lookup there needs
        // the inflated layout.
        setContentView(R.layout.activity_register);
        setWhiteStatusBar(true);
        initView();
    }

    /**
     * The 3000 ms watchdog is posted before the request, so if no success response has set
     * configBean by then, the user is sent to the line-switch screen with a toast. onResume calls
     * this every time, so each return to the screen posts another check; a config loaded earlier
     * keeps configBean non-null, and the later check passes.
     */
    private void initConfig() {
        handler.postDelayed(() -> {
            if (configBean == null) {
                SwitchLinsActivity.openActivityForValue(RegisterActivity.this, false);
                ToastUtils.toastShort("网络异常，请切换线路");
            }
        }, 3000);
        // Only success is handled; on any failure configBean keeps its previous value and the
        // watchdog decides.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_CONFIG).execute(new CommonCallBack<ConfigModel>() {
            @Override
            public void onSuccess(ConfigModel responseInfo) {
                configBean = responseInfo.data;
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the runnable posted by initConfig runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        initConfig();
        // The location arrives asynchronously, so a register tap made before it arrives sends no
        // lat/lng.
        Net58Utils.getInstance().getLocation(RegisterActivity.this, (latitude, longitude) -> {
            RegisterActivity.this.longitude = longitude;
            RegisterActivity.this.latitude = latitude;
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        et_account = (EditText) findViewById(R.id.et_account);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_again = (EditText) findViewById(R.id.et_again);
        et_invite = (EditText) findViewById(R.id.et_invite);
        et_code = (EditText) findViewById(R.id.et_code);
        v_account = findViewById(R.id.v_account);
        v_pwd = findViewById(R.id.v_pwd);
        v_again = findViewById(R.id.v_again);
        v_invite = findViewById(R.id.v_invite);
        v_code = findViewById(R.id.v_code);
        tv_rule = (TextView) findViewById(R.id.tv_rule);
        tv_but = (TextView) findViewById(R.id.tv_but);
        tv_send = (TextView) findViewById(R.id.tv_send);
        tv_go_login = (TextView) findViewById(R.id.tv_go_login);
        tv_switch = (TextView) findViewById(R.id.tv_switch);
        web = (VivoWebView) findViewById(R.id.mWeb);
        geetestButton = (GT3GeetestButton) findViewById(R.id.btn_geetest);
        // The SDK is set up in this order: the bean is filled, including gt3Listener, then init is
        // called with it, and then the button receives the configured utils. gt3Listener is a
        // field initializer, so it is already non-null here.
        gt3GeetestUtils = new GT3GeetestUtils(RegisterActivity.this);
        //配置bean文件
        gt3ConfigBean = new GT3ConfigBean();
        //设置验证模式
        gt3ConfigBean.setPattern(2);
        //设置点击灰色区域是否消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        //设置语言
        gt3ConfigBean.setLang(null);
        //设置加载webview超时时间，单位毫秒
        gt3ConfigBean.setTimeout(10000);
        //设置webview请求超时
        gt3ConfigBean.setWebviewTimeout(10000);
        //设置回调监听
        gt3ConfigBean.setListener(gt3Listener);
        //调用初始化，配置bean文件
        gt3GeetestUtils.init(gt3ConfigBean);
        //为验证按钮设置验证工具
        geetestButton.setGeetestUtils(gt3GeetestUtils);

        // getDeviceId can throw on platform versions that restrict it; any exception falls back to
        // ANDROID_ID, so imei ends with a value either way.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // 获取IMEI号，取不到时使用 ANDROID_ID
            int readPhoneStatePermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
            if (null != telephonyManager && readPhoneStatePermission == PackageManager.PERMISSION_GRANTED) {
                imei = telephonyManager.getDeviceId();
            }
            if (TextUtils.isEmpty(imei)) {
                imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            e.printStackTrace();
        }

        gson = new Gson();

        // Each input's focus listener recolors the underline view below it, red while focused and
        // grey otherwise; the same pattern repeats for the four fields after this one.
        et_account.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_account.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_account.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_pwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_pwd.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_pwd.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_invite.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_invite.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_invite.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_again.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_again.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_again.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        et_code.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_FE4A43));
            } else {
                v_code.setBackgroundColor(Utils.getColor(R.color.color_F5F5F5));
            }
        });

        // Colors parts of the login-link and agreement texts; see setTextContent.
        setTextContent();

        tv_send.setOnClickListener(v -> sendSms());

        tv_but.setOnClickListener(v -> register());

        // Lets the user switch lines by hand, the same screen the config watchdog opens
        // automatically.
        tv_switch.setOnClickListener(v -> SwitchLinsActivity.openActivityForValue(RegisterActivity.this, false));

        tv_go_login.setOnClickListener(v -> {
            // The login screen is opened first, then this one is finished, so going back from
            // login does not return here.
            LoginActivity.openActivityForValue(RegisterActivity.this);
            finishActivity();
        });

        // A new RuleDialog is built with the agreement title, body text and confirm label on every
        // tap of the rule text.
        tv_rule.setOnClickListener(v -> {
            ruleDialog = new RuleDialog(RegisterActivity.this, "用户协议及隐私条款", "请你务必审慎阅读、充分理解协议中相关条款内容，特别是粗体标注的内容。你一旦注册本APP，即视为你已了解并完全同意本协议各项内容，包括本APP对使用协议随时所做的任何修改。如你不同意本协议及/或随时对其的修改，请你立即停止注册及使用本APP所提供的全部服务。\n" +
                    "\n" +
                    "你可以阅读《用户协议及隐私条款》了解详情.去过你同意点击同意开始我们的服务", Utils.getString(R.string.string_qued));
        });

        web.setVerticalScrollBarEnabled(false);
        web.setHorizontalScrollBarEnabled(false);
        web.setWebChromeClient(new WebChromeClient());
        // Settings are applied before loadUrl so the asset page loads with JavaScript enabled; the
        // WebViewClient is attached right after, in the same main-thread call, before the page's
        // navigation callbacks are delivered.
        initWebSettings();
        web.loadUrl(link);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 滑动验证页面通过跳转此地址回传验证结果
                if (url.contains("http://sliding-validation.com/")) {
                    Uri uri = Uri.parse(url);
                    token = uri.getQueryParameter("token");
                    csessionid = uri.getQueryParameter("csessionid");
                    sig = uri.getQueryParameter("sig");
                    return true;
                }
                return false;
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {
        WebSettings mWebSetting = web.getSettings();
        if (mWebSetting == null) {
            return;
        }
        mWebSetting.setTextZoom(100); // 不受系统字体大小影响
        // The slider page is script-driven, so JavaScript must be on for it to produce a result.
        mWebSetting.setJavaScriptEnabled(true); // 设置 JS 可用
        mWebSetting.setJavaScriptCanOpenWindowsAutomatically(true); // 允许 JS 弹窗
        mWebSetting.setBlockNetworkImage(false); // 不阻止加载网络图片
        mWebSetting.setDomStorageEnabled(true); // 开启 DOM storage
        mWebSetting.setDatabaseEnabled(true); // 开启 database storage API 功能
        // Images load automatically only on KitKat and later.
        mWebSetting.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT); // 支持自动加载图片
        mWebSetting.setCacheMode(WebSettings.LOAD_DEFAULT); // 根据cache-control决定是否从网络上取数据
        mWebSetting.setAppCacheEnabled(true);
        mWebSetting.setSavePassword(false); // 不保存密码
        mWebSetting.setSupportZoom(true);  //支持页面缩放
        mWebSetting.setUserAgentString("");
        mWebSetting.setAllowFileAccess(true); // 允许访问文件
        mWebSetting.setAllowFileAccessFromFileURLs(false);
        mWebSetting.setAllowUniversalAccessFromFileURLs(false);
    }


    /**
     * Only two checks are done locally. An empty account returns silently, and a password mismatch
     * shows a toast; empty passwords or codes are left for the server to reject.
     */
    private void register() {

        String account = et_account.getText().toString();
        String pwd = et_pwd.getText().toString();
        String again = et_again.getText().toString();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        if (!pwd.equals(again)) {
            ToastUtils.toastLong(Utils.getString(R.string.string_liangci_mima_buyizhi));
            return;
        }

        // Country 35, area code "0086" as a string and reg_type "mobile" are fixed. Invite and SMS
        // code are sent exactly as typed, even when empty.
        OkGoHttpUtils upload = OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_USER_REGISTER)
                .params("account", account)
                .params("country", 35)
                .params("area_code", "0086")
                .params("refer_code", et_invite.getText().toString())
                .params("password", pwd)
                .params("confirm_password", again)
                .params("code", et_code.getText().toString())
                .params("reg_type", "mobile")
                .params("channel_id", imei);

        // The three captcha values come from the latest onDialogResult parse, or empty strings if
        // there was none.
        upload.params("challenge", yanzhengModel == null ? "" : yanzhengModel.geetest_challenge);
        upload.params("validate", yanzhengModel == null ? "" : yanzhengModel.geetest_validate);
        upload.params("seccode", yanzhengModel == null ? "" : yanzhengModel.geetest_seccode);


        // Both values must be strictly positive, so unresolved coordinates (0.0) are left out, and
        // so is any location with negative latitude or longitude, for example lng -0.1.
        if (latitude > 0 && longitude > 0) {
            upload.params("lat", latitude);
            upload.params("lng", longitude);
        }

        upload.loadingExecute(RegisterActivity.this, new CommonCallBack<RegiteredModel>() {
            @Override
            public void onSuccess(RegiteredModel responseInfo) {
                // On code 200 the token is stored before the home screen opens. The server's msg
                // is shown as a toast on both success and failure.
                if (responseInfo.code == 200) {
                    SpUtils.setToken(responseInfo.data.token);
                    finishActivity();
                    HomeActivity.openActivityForValue(RegisterActivity.this);
                }
                ToastUtils.toastShort(responseInfo.msg);
            }
        });
    }

    /**
     * An empty account returns without a request or toast. Here area_code is the integer 86, while
     * register sends the string "0086".
     */
    private void sendSms() {
        String account = et_account.getText().toString();
        if (TextUtils.isEmpty(account)) {
            return;
        }

        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_SMS_REGISTER)
                .params("account", account)
                .params("country", 35)
                .params("area_code", 86)
                .params("type", "mobile")
                .loadingExecute(RegisterActivity.this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel responseInfo) {
                        // The send button is disabled only when the server accepts the request;
                        // Utils.showCount then drives the countdown on it.
                        if (responseInfo.code == 200) {
                            tv_send.setEnabled(false);
                            Utils.showCount(tv_send);
                        }
                        ToastUtils.toastShort(responseInfo.msg);
                    }
                });
    }

    /**
     * The text after the first '?' is colored red. For example, "AB?CD" gives an index of 3 and
     * colors "CD". If there is no '?', the layout's own text stays.
     */
    private void setTextContent() {
        String string = Utils.getString(R.string.string_yyzh_ljdl);
        if (string.contains("?")) {
            int indexOf = string.indexOf("?") + 1;
            SpannableString spannableStringBuilder = new SpannableString(string);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FE4A43)), indexOf, string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_go_login.setText(spannableStringBuilder);
        }


        String zhuce_string = Utils.getString(R.string.string_zhuce_biaoshi_tongyi);
        // The agreement text is colored from the first 《 through the end, including the bracket
        // itself; without that marker tv_rule keeps its layout text.
        if (zhuce_string.contains("《")) {
            int indexOf = zhuce_string.indexOf("《");
            SpannableString spannableStringBuilder = new SpannableString(zhuce_string);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Utils.getColor(R.color.color_FE4A43)), indexOf, zhuce_string.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tv_rule.setText(spannableStringBuilder);
        }
    }

    private GT3Listener gt3Listener = new GT3Listener() {

        /**
         * 验证框准备完成时回调
         */
        @Override
        public void onDialogReady(String jsonObject) {
            Log.e("sss   ", "GT3BaseListener-->onDialogReady-->" + jsonObject);
        }

        /**
         * 验证弹框输出结果，解析后保存用于注册请求
         */
        @Override
        public void onDialogResult(String jsonObject) {
            Log.e("sss   ", "GT3BaseListener-->onDialogResult-->" + jsonObject);
            // Gson returns null for an empty input string, which the null check treats as a
            // failure. A present but empty challenge also shows the failed dialog, though the
            // parsed model is still kept for register.
            yanzhengModel = gson.fromJson(jsonObject, YanzhengModel.class);
            if (null == yanzhengModel || TextUtils.isEmpty(yanzhengModel.geetest_challenge)) {
                gt3GeetestUtils.showFailedDialog();
            } else {
                gt3GeetestUtils.showSuccessDialog();
            }
        }

        @Override
        public void onStatistics(String s) {
            Log.e("sss   ", "GT3BaseListener-->onStatistics-->" + s);
        }

        /**
         * 验证码被关闭的回调
         */
        @Override
        public void onClosed(int i) {
            Log.e("sss   ", "GT3BaseListener-->onClosed-->" + i);
        }

        @Override
        public void onSuccess(String s) {
            Log.e("sss   ", "GT3BaseListener-->onSuccess-->" + s);
            // The flag changes only here and is never reset within this activity.
            is_success = true;
        }

        /**
         * 验证失败的回调
         * @param gt3ErrorBean 错误信息
         */
        @Override
        public void onFailed(GT3ErrorBean gt3ErrorBean) {
            Log.e("sss   ", "GT3BaseListener-->onFailed-->" + gt3ErrorBean.toString());
        }

        /**
         * 点击验证按钮的回调，开始请求验证参数
         */
        @Override
        public void onButtonClick() {
            Log.e("sss   ", "GT3BaseListener-->onButtonClick-->");
            // Each button tap requests fresh challenge parameters before the SDK dialog starts.
            fristSend();
        }
    };

    private void fristSend() {
        // The response is taken as a raw JSON string. After a parse succeeds it is stored as the
        // bean's api1 JSON and getGeetest starts the dialog. A parse failure is only printed, so
        // no captcha appears for that tap.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_API_GEETEST_REQUEST).params("channel_id", imei).execute(new CommonCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject geetest_json1 = new JSONObject(response);
                    gt3ConfigBean.setApi1Json(geetest_json1);
                    //开始验证
                    gt3GeetestUtils.getGeetest();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The SDK instance is released after the superclass teardown; it was created in initView,
        // so it is non-null by the time the activity is destroyed.
        super.onDestroy();
        //销毁验证控件实例
        gt3GeetestUtils.destory();
    }
}
