package com.fentavel.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lzy.okgo.utils.HttpUtils;
import com.maning.updatelibrary.InstallUtils;
import com.fentavel.app.R;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.net.Constant;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.Utils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Objects;

public class HomeFourthFragment extends Fragment {

    public WebView web;
    private FrameLayout fl_content;
    private Handler mHandler = new Handler();


    public static HomeFourthFragment newInstance() {
        return new HomeFourthFragment();
    }

    private HomeActivity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (HomeActivity) getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_fourth, container, false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        fl_content = view.findViewById(R.id.fl_content);
        web = view.findViewById(R.id.web);
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        initWebSettings();
        onIdsAvalid();
    }

    private String oaid;
    private String imei;
    private String brand;
    private String model;
    private String osversion;

    public void onIdsAvalid() {
        String url = String.format(Constant.URL_GAME, SpUtils.getId(), "5068", oaid, imei, osversion, brand + " " + model);
        HttpUtils.runOnUiThread(() -> {
            web.loadUrl(url);
        });
    }

    private String getDoubleImei(TelephonyManager telephonyService, String predefinedMethodName, int slotId) throws Exception {
        String imsi = null;
        String clzName = telephonyService.getClass().getName();
        Class<?> clz = Class.forName(clzName);
        Method getImsiId = clz.getMethod(predefinedMethodName, Integer.TYPE);
        Object mobile = getImsiId.invoke(telephonyService, slotId);
        if (mobile != null) {
            imsi = mobile.toString();
        }
        return imsi;
    }

    private void initWebSettings() {
        WebSettings settings = web.getSettings();
        if (settings == null) {
            return;
        }
        settings.setTextZoom(100);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setBlockNetworkImage(false);
        //启用hmtl5 Dom Storage api
        settings.setDomStorageEnabled(true);
        //启动数据库
        settings.setDatabaseEnabled(true);
        //是否自动加载图片
        settings.setLoadsImagesAutomatically(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
        //设置缓存加载的优先级
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        //进入此页面不保存化密码
        settings.setSavePassword(false);
        //支持缩放
        settings.setSupportZoom(true);
        settings.setUserAgentString("");
        //启动file域文件系统api
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web.addJavascriptInterface(new JsInterface(), "android");
    }

    private int prs;

    private void downloadApk(int whichTask, int isInstall, String url) {
        InstallUtils.with(Objects.requireNonNull(getContext()))
                .setApkUrl(url)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onComplete(String path) {
                        web.loadUrl("javascript:downloadApkFileFinishListener(" + whichTask + ",'" + path + "')");
                        InstallUtils.installAPK(getActivity(), path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                web.post(() -> {
                                    web.loadUrl("javascript:InstallApkListener(" + whichTask + ",1,'唤起安装成功')");
                                });
                            }

                            @Override
                            public void onFail(Exception e) {

                            }
                        });
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        int mProgress = total > 0 ? (int) (current * 100 / total) : 0;
                        if (prs != mProgress) {
                            prs = mProgress;
                        }
                        web.loadUrl("javascript:downloadApkFileProcessListener(" + whichTask + "," + prs + ")");
                    }

                    @Override
                    public void onFail(Exception e) {
                        web.loadUrl("javascript:downloadApkFileErrorListener(" + whichTask + ",'" + e.toString() + "')");
                    }

                    @Override
                    public void cancle() {

                    }
                })
                .startDownload(); //开始下载
    }

    public boolean checkPackage(String packageName) {
        if (packageName == null || "".equals(packageName)) {
            return false;
        }
        try {
            Context context = getContext();
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public class JsInterface {

        @JavascriptInterface
        public void CheckAppIsInstall(String appPackage) {
            if (checkPackage(appPackage)) {
                web.post(() -> {
                    web.loadUrl("javascript:CheckAppCallback('" + appPackage + "')");
                });
            } else {
                web.post(() -> {
                    web.loadUrl("javascript:CheckAppNoInstall('" + appPackage + "')");
                });
            }
        }

        @JavascriptInterface
        public void startAnotherApp(String appPackage) {
            PackageManager packageManager = getContext().getPackageManager();
            Intent myApp = packageManager.getLaunchIntentForPackage(appPackage);
            startActivity(myApp);
        }

        @JavascriptInterface
        public void downloadApkFile(int whichTask, int isInstall, String apkFileUrl) {
            downloadApk(whichTask, isInstall, apkFileUrl);
        }

        @JavascriptInterface
        public void InstallApk(int whichTask, String apkFilePath) {
            if (TextUtils.isEmpty(apkFilePath)) {
                if (web != null) {
                    web.post(() -> {
                        web.loadUrl("javascript:InstallApkListener(" + whichTask + ",0,'安装路径为空')");
                    });
                }
                return;
            }
            File file = new File(apkFilePath);
            if (!file.exists()) {
                if (web != null) {
                    web.post(() -> {
                        web.loadUrl("javascript:InstallApkListener(" + whichTask + ",0,'安装路径不存在')");
                    });
                }
                return;
            }

            InstallUtils.installAPK(getActivity(), apkFilePath, new InstallUtils.InstallCallBack() {
                @Override
                public void onSuccess() {
                    web.post(() -> {
                        web.loadUrl("javascript:InstallApkListener(" + whichTask + ",1,'唤起安装成功')");
                    });
                }

                @Override
                public void onFail(Exception e) {

                }
            });
        }

        @JavascriptInterface
        public void uninstallApk(String appPackage) {
            uninstall(appPackage);
        }

        @JavascriptInterface
        public void Browser(String url) {
            Intent in = new Intent();
            in.setAction(Intent.ACTION_VIEW);
            in.setData(Uri.parse(url));
            startActivity(in);
        }

        @JavascriptInterface
        public void RefreshWeb() {
            if (mHandler != null && web != null) {
                mHandler.post(() -> {
                    String url = web.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        web.loadUrl(url);
                    }

                });
            }
        }
    }

    public boolean uninstall(String packageName) {
        boolean installflg = checkPackage(packageName);
        if (installflg) { // 判断这个包名程序是否安装了
            Uri packageURI = Uri.parse("package:" + packageName);
            Intent intent = new Intent(Intent.ACTION_DELETE);
            intent.setData(packageURI);
            startActivity(intent);
            return true;
        } else {
            return false;
        }
    }
}
