/*
 * Hosts the store home screen: four fragment pages in a pager, switched by a bottom radio group.
 * onCreate first asks the server for a shop token using the saved account phone. Whether that
 * request succeeds or fails, its callback looks up the views and builds the pager, so the tabs are
 * not wired until the request ends. A successful reply stores the token. The third and fourth tabs
 * check that stored token and send the user to login when it is empty.
 */
package com.fentavel.app.bbsc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.adapter.HomeFragmentAdapter;
import com.fentavel.app.bbsc.fragment.IndexFragment;
import com.fentavel.app.bbsc.fragment.LearnSupperFragment;
import com.fentavel.app.bbsc.fragment.MeFragment;
import com.fentavel.app.bbsc.fragment.ShopClassFragment;
import com.fentavel.app.model.ShopTokenMedel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.RetrofitHelper;
import com.fentavel.app.net.bean.LoginDto;
import com.fentavel.app.net.bean.PersonalInfoDto;
import com.fentavel.app.net.request.UserRegister;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.view.NoSlipViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺首页
 */
public class StoreMainActivtiy extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private NoSlipViewPager mViewPager;
    private RadioGroup rg_but;
    private RadioButton indexButton, rb_2, rb_3, rb_4;

    public static final String PAGE_INDEX = "page_index";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a non-activity Context, such as the
     * application context, which Android otherwise rejects.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context,StoreMainActivtiy.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storemain);
        // Views and pages are set up inside this request's callbacks, not here.
        getshoptoken();
    }

    @Override
    protected void setWhiteStatusBar(boolean isWhite) {
        //判断是否是6.0系统及6.0以上
        if (isWhite && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏的文字颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Without the light-status-bar flag, the status bar icons are not switched to dark.
            // Content is still laid out under the bar, with stable insets.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    /**
     * Must run before setFragment, which needs mViewPager and whose page listener uses the radio
     * buttons. Because the group listener is registered here, tab taps do nothing before the token
     * request ends.
     */
    public void initView2(){
        mViewPager = findViewById(R.id.mViewPager);
        rg_but = findViewById(R.id.rg_but_storemain);
        indexButton = findViewById(R.id.indexButton_storemain);
        rb_2 = findViewById(R.id.rb_2_storemain);
        rb_3 = findViewById(R.id.rb_3_storemain);
        rb_4 = findViewById(R.id.rb_4_storemain);

        rg_but.setOnCheckedChangeListener(this);
    }

    private void setFragment() {
        List<Fragment> list = new ArrayList();
        list.add(new IndexFragment());
        list.add(new ShopClassFragment());
        list.add(new LearnSupperFragment());
        list.add(new MeFragment());

        HomeFragmentAdapter adapter =
                new HomeFragmentAdapter(getSupportFragmentManager(), list);
        // A limit of 6 is larger than the four pages, so all four fragments stay alive at once
        // instead of being destroyed when off screen.
        mViewPager.setOffscreenPageLimit(6);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step with the page. Checking a button fires
                // onCheckedChanged, which then asks the pager for the same index again.
                switch (position) {
                    case 0:
                        indexButton.setChecked(true);
                        break;

                    case 1:
                        rb_2.setChecked(true);
                        break;
                    case 2:
                        rb_3.setChecked(true);
                        break;
                    case 3:
                        rb_4.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Passing false jumps straight to the page without a scroll animation.
        switch (checkedId) {
            case R.id.indexButton_storemain:
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.rb_2_storemain:
                mViewPager.setCurrentItem(1, false);
                break;
            case R.id.rb_3_storemain:
                // Pages 2 and 3 need a stored user_token. With none, the user is sent to login and
                // this screen finishes, leaving the pager where it was.
                if (TextUtils.isEmpty(ShareUtil.getInstance().get("user_token"))){
                    gotoActivity(LoginActivity.class);
                    finish();
                    return;
                }
                mViewPager.setCurrentItem(2, false);
                break;
            case R.id.rb_4_storemain:
                if (TextUtils.isEmpty(ShareUtil.getInstance().get("user_token"))){
                    gotoActivity(LoginActivity.class);
                    finish();
                    return;
                }
                mViewPager.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_storemain;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    private void getshoptoken(){
        // The empty default keeps trim safe when no account has been saved, and the trimmed value
        // is sent as phone.
        String phones = ShareUtil.getInstance().getString("BBSC_account", "");
        OkGoHttpUtils.post(RetrofitHelper.BASE_URL + "api/ucenter/getshoptoken")
                .params("phone", phones.trim())
                .addHeadersParams("token", SpUtils.getToken())
                .loadingExecute(this, new CommonCallBack<ShopTokenMedel>() {
                    @Override
                    public void onSuccess(ShopTokenMedel data) {
                        // Only code 200 saves tokens. Other codes leave any earlier user_token in
                        // place and still build the UI.
                        if (data.code==200){
                            Log.e("TAG00","==============getshoptoken==========="+data.data.token_type);
                            // user_token holds the type and the token joined by a space; for
                            // example, type T and token X give "T X", while bbsc_token holds X
                            // alone.
                            ShareUtil.getInstance().save("user_token",data.data.token_type + " " + data.data.access_token);
                            SpUtils.put("bbsc_token", data.data.access_token);
                        }
                        // Both callbacks build the UI, so a rejected token request still shows the
                        // pages.
                        initView2();
                        setFragment();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("TAG00","EE"+e);
                        // Same setup as onSuccess, so a network error does not leave the pager
                        // unbuilt.
                        initView2();
                        setFragment();
                    }
                });
    }

    /**
     * Logs in with the saved account and password and stores the returned access token. It does
     * nothing if either value is empty.
     */
    private void bbsc_login(){
        String account = ShareUtil.getInstance().getString("BBSC_account", "");
        String pwd = ShareUtil.getInstance().getString("BBSC_pwd", "");
        if (TextUtil.isEmpty(account) || TextUtil.isEmpty(pwd)) {
            return;
        } else {
            UserRegister userRegister = new UserRegister();
            userRegister.setPhone(account);
            userRegister.setPassword(pwd);
            userRegister.setInclude("user.userExt");
            Log.e("TAG","===BBSC_account===bbsc_login");
            DataManager.getInstance().login(new DefaultSingleObserver<LoginDto>() {
                @Override
                public void onSuccess(LoginDto login) {
                    if (login != null) {
                        Log.e("TAG","======bbsc_login======onSuccess");
                        // Here both keys get the bare access token, without the type prefix that
                        // getshoptoken adds.
                        SpUtils.put("bbsc_token", login.getAccess_token());
                        /*把商城的登录token存在自己的环境*/
                        ShareUtil.getInstance().save("user_token", login.getAccess_token());
                        // Assumes the included user data is a PersonalInfoDto; the cast throws
                        // otherwise.
                        ShareUtil.getInstance().save("user_phone", ((PersonalInfoDto)login.getUser().getData()).getPhone());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Failures are only logged, and no token is saved or cleared.
                    Log.e("TAG",("======bbsc_login======onError========"+e.getMessage()));
                }
            }, userRegister);
        }
    }
}
