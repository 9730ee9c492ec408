/*
 * Base screen for the app's activities. onCreate makes the window edge-to-edge with a transparent
 * background and loads the subclass layout. It then records the instance in a static list shared
 * by all subclasses, binds views, and calls registerView, initView, initData and initListener in
 * that order. finishAll uses that list to close every tracked screen, which the OutAndLoginEvent
 * handler does before opening LoginActivity. Other helpers build navigation intents, throttle taps
 * through RxView, request permissions under one request code and report the first result to a
 * single PermissionsListener, and manage a reusable loading dialog and the soft keyboard.
 */
package com.fentavel.app.bbsc.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.fentavel.app.R;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.base.BaseViewInterface;
import com.fentavel.app.activity.base.LoadingDialog;
import com.fentavel.app.eventbus.OutAndLoginEvent;
import com.fentavel.app.utils.StatusBarCompat;
import com.fentavel.app.utils.StatusBarUtils;
import com.fentavel.app.utils.UIUtil;
import com.fentavel.app.view.ActionbarView;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

abstract public class BaseActivity extends AppCompatActivity implements BaseViewInterface {

    protected static final String TAG = BaseActivity.class.getSimpleName();

    protected ActionbarView actionbar;
    /**
     * Shared by every subclass instance: onCreate adds each screen, and both finish and onDestroy
     * remove it, so a screen finished early leaves the list at once rather than after destruction.
     */
    private static List<BaseActivity> activityList = new ArrayList<BaseActivity>();

    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //判断当前版本是否支持沉浸式状态栏
            //透明状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // On Lollipop the bar background is drawn black; on M and later the next block replaces it
        // with transparent, since only from M can the status bar icons be switched to dark for
        // readability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.BLACK);

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must come before ButterKnife.bind and registerView, which both look up views inside the
        // inflated layout.
        setContentView(getLayoutId());
        // setSystemUiVisibility replaces the flags rather than adding to them, so this call
        // overrides the flags set above while keeping LAYOUT_FULLSCREEN.
        setWhiteStatusBar(true);
        activityList.add(this);
        ButterKnife.bind(this);

        // registerView runs first so the actionbar field is already set when subclasses reach
        // initView, initData and initListener.
        registerView();
        initView();
        initData();
        initListener();
    }

    /**
     * Delivered on the main thread: closes every tracked screen, then starts the login screen from
     * this instance.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OutAndLoginEvent event) {
        finishAll();
        gotoActivity(LoginActivity.class);
    }

    /**
     * Passing true on M or later adds the light-status-bar flag so icons turn dark; false, or any
     * older version, leaves the icons light.
     */
    protected void setWhiteStatusBar(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && light) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    /**
     * The custom action bar is optional: layouts without custom_action_bar skip this, and the back
     * view otherwise calls onBackPressed with the default 1000 ms throttle.
     */
    protected void registerView() {
        actionbar = findViewById(R.id.custom_action_bar);
        if (actionbar != null) {
            actionbar.setDisplayHomeAsEnable(true);
            actionbar.setTitle(getTitle().toString());

            bindClickEvent(actionbar.getBackView(), () -> onBackPressed());
        }
    }


    @Override
    public void finish() {
        // Removing again in onDestroy is harmless, because List.remove just returns false when the
        // instance is already gone.
        activityList.remove(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        activityList.remove(this);
        super.onDestroy();
    }

    public void finishAll() {

        try {
            // Iterates over a copy because each finish() call removes the activity from
            // activityList, and changing the live list mid-loop would throw
            // ConcurrentModificationException.
            for (Activity activity : new ArrayList<BaseActivity>(activityList)) {
                if (null != activity) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void SetpaddingToStatusBar(View view) {
        UIUtil.paddingToStatusBar(view);
    }

    protected void gotoActivity(final Class<?> clazz) {
        gotoActivity(clazz, false, null);
    }

    public void gotoActivity(final Class<?> clazz, boolean isFinish) {
        gotoActivity(clazz, isFinish, null);
    }

    /**
     * A null bundle adds no extras. With isFinish true the current screen finishes right after the
     * start, e.g. gotoActivity(X, true) replaces this screen with X.
     */
    public void gotoActivity(final Class<?> clazz, boolean isFinish, final Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    /**
     * Same as the three-argument form but uses startActivityForResult, so requestCode comes back
     * in onActivityResult.
     */
    public void gotoActivity(final Class<?> clazz, boolean isFinish, final Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (isFinish) {
            finish();
        }
    }

    private void setStatusBar() {
        StatusBarCompat.setStartBarTranslucent(this);
        StatusBarUtils.StatusBarLightMode(this);
    }


    protected void bindClickEvent(View view, Action action) {
        bindClickEvent(view, action, 1000);
    }

    /**
     * throttleFirst passes the first click and drops any others for clickIntervalTime ms: with
     * 1000, taps at 0, 300 and 1200 ms run the action at 0 and 1200 only.
     */
    protected void bindClickEvent(View view, Action action, long clickIntervalTime) {
        RxView.clicks(view)
                .throttleFirst(clickIntervalTime, TimeUnit.MILLISECONDS)
                .subscribe(o -> action.run());
    }

    protected void bindClickJumpUiEvent(View view, final Class<?> activityClass) {
        bindClickJumpUiEvent(view, activityClass, 1000);
    }

    protected void bindClickJumpUiEvent(View view, final Class<?> activityClass, long clickIntervalTime) {
        bindClickEvent(view, () -> gotoActivity(activityClass), clickIntervalTime);
    }

    /**
     * Both request methods use this one code, so onRequestPermissionsResult tells requests apart
     * only by permissions[0].
     */
    private final int REQUEST_CODE_ADDRESS = 100;
    public final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";
    public final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public final String CALL_PHONE = "android.permission.CALL_PHONE";
    public final String CAMERA = "android.permission.CAMERA";
    public final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";



    /**
     * Because the result handler reads only the first entry, a listener hears back about
     * WRITE_EXTERNAL_STORAGE from this call.
     */
    public void checkPermissioin() {
        ActivityCompat.requestPermissions(this, new String[]{
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE,
                        ACCESS_COARSE_LOCATION,
                        ACCESS_FINE_LOCATION,
                        CALL_PHONE,
                        CAMERA,
                        RECORD_AUDIO,
                        REQUEST_INSTALL_PACKAGES,
                },
                REQUEST_CODE_ADDRESS);

    }

    /**
     * Only reports the current grant state; it never triggers a request.
     */
    public boolean isPermissioin(String permission) {

        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void checkPermissioin(String permission) {
        ActivityCompat.requestPermissions(this, new String[]{
                        permission,
                },
                REQUEST_CODE_ADDRESS);

    }

    /**
     * Holds one listener; setting another replaces the previous one.
     */
    private PermissionsListener permissionsListener;

    public void setPermissionsListener(PermissionsListener permissionsListener) {
        this.permissionsListener = permissionsListener;
    }


    /**
     *
     * @param requestCode 请求码
     * @param permissions 权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_ADDRESS) {

            // an interrupted request delivers empty arrays
            if (permissions.length == 0) {
                return;
            }

            // grantResults can be empty even when permissions is not, and that case counts as
            // denied.
            boolean isGraned = grantResults.length>0&&grantResults[0] == PackageManager.PERMISSION_GRANTED;

            // Maps the first permission to a code: WRITE 0, READ 1, FINE_LOCATION 2, CALL_PHONE 3,
            // CAMERA 4. Any other permission, such as ACCESS_COARSE_LOCATION or RECORD_AUDIO,
            // gives -1, which matches no case below and sends no callback.
            int type = 0;
            switch (permissions[0]) {
                case READ_EXTERNAL_STORAGE:
                    type = 1;
                    break;
                case WRITE_EXTERNAL_STORAGE:
                    type = 0;
                    break;
                case ACCESS_FINE_LOCATION:
                    type = 2;
                    break;

                case CAMERA:
                    type = 4;
                    break;

                case CALL_PHONE:
                    type = 3;
                    break;

                default:

                    type = -1;
                    break;

            }

            // Each case passes the matching permission string and the grant flag to the listener,
            // and is skipped when no listener has been set.
            switch (type) {

                case 0:

                    if (null != permissionsListener) {

                        permissionsListener.callbackPermissions(WRITE_EXTERNAL_STORAGE, isGraned);
                    }

                    break;

                case 1:
                    if (null != permissionsListener) {

                        permissionsListener.callbackPermissions(READ_EXTERNAL_STORAGE, isGraned);
                    }

                    break;

                case 2:

                    if (null != permissionsListener) {

                        permissionsListener.callbackPermissions(ACCESS_FINE_LOCATION, isGraned);
                    }

                    break;

                case 3:

                    if (null != permissionsListener) {

                        permissionsListener.callbackPermissions(CALL_PHONE, isGraned);
                    }

                    break;

                case 4:

                    if (null != permissionsListener) {

                        permissionsListener.callbackPermissions(CAMERA, isGraned);
                    }
                    break;

            }

        }
    }

    public interface PermissionsListener {

       /**
        * type receives the permission string itself, e.g. CAMERA, and isGraned is whether the
        * first result was granted.
        */
       void callbackPermissions(String type, boolean isGraned);
    }



    public abstract void initListener();

    /**
     * The dialog is created once and reused, and setCanceledOnTouchOutside(false) keeps taps
     * outside it from dismissing it.
     */
    protected void showLoadDialog() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog.show(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void closeKeyBoard() {
        try {
            // With no focused view there is no window token to hide the keyboard from, so nothing
            // is done.
            if (getCurrentFocus() == null) return;
            IBinder iBinder = getCurrentFocus().getWindowToken();
            if (iBinder == null) return;
            InputMethodManager im = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancels only a dialog that is currently showing and keeps the instance, so the next
     * showLoadDialog reuses it.
     */
    public void dissLoadDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.cancelDialog();
        }
    }

}
