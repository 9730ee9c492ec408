/*
 * Settings screen offering an app-version readout, a route-switching entry, a cache-clearing
 * action and a logout button. `initView` binds every row and wires the click handlers. Clearing
 * cache goes from a confirmation dialog to the `CleanAsy` task, which deletes the app's internal
 * cache and Glide's image cache off the main thread and then shows the new size. Logout posts to
 * the server and, only on code 200, wipes the stored user preferences and restarts at the login
 * screen.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.dialog.Loading;
import com.fentavel.app.dialog.RuleDialog;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.AppManager;
import com.fentavel.app.utils.DataCleanUtils;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class SettingActivity extends BaseActivity {

    /**
     * Starts the screen from any `Context`, passing no extras.
     */
    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }


    private LinearLayout ll_version;
    private TextView tv_version;
    private LinearLayout ll_lins;
    private LinearLayout ll_rule;
    private LinearLayout ll_cache;
    private TextView tv_chach;
    /**
     * Holds the cache-confirmation dialog so both of its button handlers can dismiss it.
     */
    private AlertDialog show;
    private TextView tv_but;
    private Loading loading;
    private RuleDialog ruleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setWhiteStatusBar(true);
        initView();
    }

    private void initView() {
        TextView titleView = findViewById(R.id.tv_title);
        ImageView backView = findViewById(R.id.iv_back);
        FrameLayout contentLayout = findViewById(R.id.fl_content);
        titleView.setText("设置");
        backView.setOnClickListener(v -> finishActivity());
        // Pads the content by the status-bar height so the layout is not drawn under the status
        // bar.
        contentLayout.setPadding(0, Utils.getStatusHeight(), 0, 0);
        ll_version = findViewById(R.id.ll_version);
        tv_version = findViewById(R.id.tv_version);
        ll_lins = findViewById(R.id.ll_lins);
        ll_rule = findViewById(R.id.ll_rule);
        ll_cache = findViewById(R.id.ll_chach);
        tv_chach = findViewById(R.id.tv_chach);
        tv_but = findViewById(R.id.tv_but);
        loading = new Loading(this);
        // Shows the installed `versionName`; if the package lookup fails, the version text keeps
        // its layout default.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tv_version.setText(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ll_lins.setOnClickListener(v -> {
            //线路
            SwitchLinsActivity.openActivityForValue(this,false);
        });

        tv_but.setOnClickListener(v -> {
            logout();
        });
        ll_cache.setOnClickListener(v -> {
            DeleCacheDialog();
        });

        ll_rule.setOnClickListener(v -> {
            ruleDialog = new RuleDialog(this, "用户协议及隐私条款",
                    "请你务必审慎阅读、充分理解协议中相关条款内容，特别是粗体标注的内容。你一旦注册本APP，即视为你已了解并完全同意本协议各项内容，包括本APP对使用协议随时所做的任何修改。如你不同意本协议及/或随时对其的修改，请你立即停止注册及使用本APP所提供的全部服务。\n\n你可以阅读《用户协议及隐私条款》了解详情.去过你同意点击同意开始我们的服务", Utils.getString(R.string.string_qued));

        });
    }

    private void DeleCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(Utils.getString(R.string.string_qingli_huancun));
        builder.setMessage(Utils.getString(R.string.string_qingli_shujv_xiaoshi));
        // Only the confirm button starts the cleanup; cancel just closes the dialog.
        builder.setPositiveButton(getString(R.string.string_qued), (dialog, which) -> {
            DeleCaceh();
            show.dismiss();
        });
        builder.setNegativeButton(getString(R.string.string_cancel), (dialog, which) -> {
            show.dismiss();
        });
        // `builder.show()` returns the dialog, and the handlers above read `show` only when a
        // button is tapped, so the field is set by then.
        show = builder.show();
    }


    protected void DeleCaceh() {
        // Each tap starts a new `AsyncTask` instance, because an `AsyncTask` can be executed only
        // once.
        new CleanAsy().execute();
    }

    private void logout() {
        // `loadingExecute` is given this activity along with the callback; only `onSuccess` is
        // handled here.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_USER_LOGOUT).loadingExecute(this, new CommonCallBack<SuccessModel>() {
            @Override
            public void onSuccess(SuccessModel model) {
                if (model.code == 200) {
                    // Clears the stored user preferences before closing every activity, so the
                    // login screen opened next starts without the old session data.
                    MyApplication.getInstance().user.edit().clear().apply();
                    AppManager.getAppManager().finishAllActivity();
                    LoginActivity.openActivityForValue(SettingActivity.this);
                    ToastUtils.toastShort(Utils.getString(R.string.string_tuichu_chengg));
                } else {
                    // Any non-200 code leaves the session intact and only shows the server's
                    // message.
                    ToastUtils.toastShort(model.msg);
                }
            }
        });
    }


    /**
     * 清除缓存
     */
    public class CleanAsy extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before `doInBackground`, so the spinner appears before any
            // file is deleted.
            loading.show("");
        }

        //处理耗时操作(子线程中执行)
        @Override
        protected Void doInBackground(Void... voids) {
            //清除本应用内部缓存(/data/data/com.xxx.xxx/cache)
            DataCleanUtils.cleanInternalCache(SettingActivity.this);
            //清除Glide的图片缓存（子线程）
            GlideImageUtils.clearCache();
            // The return value is ignored because the task's result type is `Void`.
            return null;
        }

        //耗时操作执行完后的操作(主线程中执行)
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Re-measures `getCacheDir()` after cleaning; any exception is caught so the
                // spinner below is still cancelled.
                tv_chach.setText(DataCleanUtils.getCacheSize(getCacheDir()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            loading.cancel();
        }
    }
}
