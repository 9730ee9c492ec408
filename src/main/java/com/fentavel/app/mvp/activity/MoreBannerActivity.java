/*
 * Shows a channel page with a media banner on top and two pages below, one for points shopping and
 * one for cash shopping, both built for the channel id read from the launching intent. initData
 * finds the views, wires the radio group to switch pages, builds the two fragments and requests
 * the channel's banner list. The response turns each path into an image or video entry for the
 * banner adapter and creates the BannerVideoManager. That manager exists only after a successful
 * response, so every lifecycle hook checks it for null before pausing or detaching playback.
 */
package com.fentavel.app.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.fentavel.app.R;
import com.fentavel.app.adapter.HomeFragmentAdapter;
import com.fentavel.app.mvp.banner.BannerVideoManager;
import com.fentavel.app.mvp.banner.ChangeBanner;
import com.fentavel.app.mvp.banner.MediaVideoBannerAdapter;
import com.fentavel.app.mvp.banner.ResourceBean;
import com.fentavel.app.mvp.base.BaseActivity;
import com.fentavel.app.mvp.bean.MoreBannerBean;
import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.fragment.CashBannerFragment;
import com.fentavel.app.mvp.fragment.PointBannerFragment;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.view.NoSlipViewPager;

import java.util.ArrayList;
import java.util.List;

public class MoreBannerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private BannerVideoManager mBannerVideoManager;
    @Override
    protected int getLayout() {
        return R.layout.activity_more_banner;
    }

    private RadioButton rb_1;
    private RadioButton rb_2;
    private RadioGroup rg_type;
    private PointBannerFragment fansFragmen1;
    private CashBannerFragment fansFragmen2;



    private AppBarLayout mAppbar_layout;
    private MediaVideoBannerAdapter mAdapter;
    ChangeBanner banner;
    private NoSlipViewPager mViewPager;
    private List<ResourceBean> dataList;
    private ImageView back_enterprise;
    private TextView tv_title_more;
    /**
     * Read in initData before setFragment and GetChannel run, since both of them use it.
     */
    private int id;
    /**
     * Reset to 1 on every radio change; authen follows the selected page, 1 for the first and 0
     * for the second.
     */
    public int page = 1;
    private int authen = 1;

    @Override
    protected void initData() {
        back_enterprise = findViewById(R.id.back_enterprise);
        tv_title_more = findViewById(R.id.tv_title_more);
        banner = findViewById(R.id.banner);
        mViewPager = findViewById(R.id.mViewPager);
        mAppbar_layout = findViewById(R.id.mAppbar_layout);
        rb_2 = findViewById(R.id.rb_2);
        rb_1 = findViewById(R.id.rb_1);
        rg_type = findViewById(R.id.rg_type);
        rb_1.setText("积分购物");
        rb_2.setText("现金购物");
        Intent intent = getIntent();
        // Falls back to 100000 when the intent carries no "id" extra, and that value is then
        // passed to both fragments and to the request.
        id = intent.getIntExtra("id", 100000);
        String name = intent.getStringExtra("name");
        Log.i("UUU", "ID" + id);
        tv_title_more.setText(name);
        // Checking rb_1 shows page 0; any other checked id shows page 1.
        rg_type.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_1) {
                mViewPager.setCurrentItem(0);
                authen = 1;
            } else {
                mViewPager.setCurrentItem(1);
                authen = 0;
            }
            page = 1;
        });

        back_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        // The fragments are built before the request, so the two pages appear even if the banner
        // call fails.
        setFragment();
        mAppbar_layout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A non-zero offset means the app bar has scrolled away from fully expanded, so
                // banner video is paused; nothing here resumes it when the offset returns to 0.
                if (verticalOffset != 0 && mBannerVideoManager != null) {
                    mBannerVideoManager.onPause();
                }
            }
        });

        //---更多banner
        GetChannel();
    }



    @Override
    protected BasePresenter<IContract.IView> initPresenter() {
        return new IMainPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
            mBannerVideoManager.onDetachedFromWindow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBannerVideoManager != null) {
            mBannerVideoManager.onPause();
            mBannerVideoManager.onDetachedFromWindow();
        }
    }



    private void setFragment() {
        List<Fragment> fragments = new ArrayList<>();

        fansFragmen1 = PointBannerFragment.newInstance();
        fansFragmen2 = CashBannerFragment.newInstance();
        fragments.add(fansFragmen1);
        fragments.add(fansFragmen2);
        // Each fragment gets its own Bundle carrying the same id.
        Bundle payType = new Bundle();
        payType.putInt("id", id);
        fansFragmen1.setArguments(payType);
        Bundle payType2 = new Bundle();
        payType2.putInt("id", id);
        fansFragmen2.setArguments(payType2);

        HomeFragmentAdapter myPageAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), fragments);
        // With only two pages, a limit of 5 keeps both fragments alive while switching, so neither
        // is rebuilt.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(myPageAdapter);

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(String message) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Checking a radio button fires the group listener set in initData, which sets the pager
        // item and resets page and authen.
        if (position == 0) {
            rb_1.setChecked(true);
        } else {
            rb_2.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.i("TAG00", "00");

    }
    private void GetChannel() {
        OkGoHttpUtils.get(UrlConstant.BaseUrl + UrlConstant.ChannelInfo_url)
                .params("channel_id", id)


                .execute(new CommonCallBack<MoreBannerBean>() {
                    @Override
                    public void onSuccess(MoreBannerBean bean) {
                        // dataList is rebuilt on every success, so a repeated call replaces the
                        // banner entries rather than appending to them.
                        dataList = new ArrayList<>();
                        List<MoreBannerBean.BannerDOTO> banner = bean.getBanner();
                        // Each path is joined to a fixed upload prefix and sorted by suffix, and
                        // the check is case-sensitive: for example, "a.mp4" becomes a type 2
                        // entry, while "a.MP4" or "a.gif" is skipped entirely.
                        for (int i = 0; i < banner.size(); i++) {
                            Log.i("TAG00", "banner：" + "http://store.example//uploads/" + banner.get(i).getPath());
                            String Banner_url = "http://store.example//uploads/" + banner.get(i).getPath();
                            // type 1: image, type 2: video
                            if (Banner_url.endsWith(".jpg")) {
                                ResourceBean resourceBean = new ResourceBean();
                                resourceBean.setType(1);
                                resourceBean.setUrl(Banner_url);
                                dataList.add(resourceBean);
                            } else if (Banner_url.endsWith(".mp4")) {
                                ResourceBean resourceBean = new ResourceBean();
                                resourceBean.setType(2);
                                resourceBean.setUrl(Banner_url);
                                dataList.add(resourceBean);
                            } else if (Banner_url.endsWith(".png")) {
                                ResourceBean resourceBean = new ResourceBean();
                                resourceBean.setType(1);
                                resourceBean.setUrl(Banner_url);
                                dataList.add(resourceBean);
                            }
                        }
                        mAdapter = new MediaVideoBannerAdapter(MoreBannerActivity.this, dataList);

                        // The callback's local list is also named banner, so the ChangeBanner
                        // field has to be reached through MoreBannerActivity.this.
                        MoreBannerActivity.this.banner.isAutoLoop(false);
                        MoreBannerActivity.this.banner.setAdapter(mAdapter).setIndicator(new CircleIndicator(MoreBannerActivity.this)).setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                        // Created after the adapter is attached, from the same banner, adapter and
                        // list; from here on the lifecycle hooks reach it.
                        mBannerVideoManager = new BannerVideoManager(MoreBannerActivity.this, MoreBannerActivity.this.banner, mAdapter, dataList);

                        mBannerVideoManager.setPageChangeMillis(5 * 1000);
                        mBannerVideoManager.setVideoPlayLoadWait(500);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure no adapter or manager is created, so the banner stays empty
                        // and the lifecycle hooks do nothing.
                        super.onError(e);
                        Log.i("TAG00", "错误：" + e);

                    }
                });


    }

}
