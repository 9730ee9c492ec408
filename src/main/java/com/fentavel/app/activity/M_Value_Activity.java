/*
 * Shows the user's M-value screen with two independent tab and pager pairs: a SlidingTabLayout
 * over four summary fragments and a TabLayout over six record fragments. The annotated view fields
 * are filled by M_Value_Activity_ViewBinding, and initView then sets the title, the back button
 * and both pager adapters. initData and initListener are empty.
 */
package com.fentavel.app.activity;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.fentavel.app.R;
import com.fentavel.app.adapter.CollectViewPagerAdapter;
import com.fentavel.app.bbsc.activity.BaseActivity;
import com.fentavel.app.fragment.BasicsFragment;
import com.fentavel.app.fragment.ChengShi_M_Fragment;
import com.fentavel.app.fragment.CityFragment;
import com.fentavel.app.fragment.City_Server_Fragment;
import com.fentavel.app.fragment.JiFen_M_Fragment;
import com.fentavel.app.fragment.LookFragment;
import com.fentavel.app.fragment.OneMoneyFragment;
import com.fentavel.app.fragment.RgionFragment;
import com.fentavel.app.fragment.Rgion_Server_Fragment;
import com.fentavel.app.fragment.SumFragment;
import com.fentavel.app.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class M_Value_Activity extends BaseActivity {
    @BindView(R.id.tv_title_text)
    TextView mTitleText;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.stb_tab_layout_value)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager_value)
    ViewPager mViewPager;
    /**
     * Tab labels for mViewPager, matched by index to the four fragments added in initView, so both
     * must keep the same order and length.
     */
    private String[] titles = {"总计", "基础", "区域服务商", "城市服务商"};
    private List<Fragment> list;
    @BindView(R.id.tablayout_m)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_m)
    ViewPager viewPager;
    /**
     * Page titles for the second pager; getPageTitle indexes this array by position, so it needs
     * at least as many entries as list, six in each.
     */
    private String[] title_m = {"现金M值记录", "积分M值记录", "区域服务商现金M值记录", "区域服务商积分M值记录","城市服务商现金M值记录","城市服务商积分M值记录"};

    @Override
    public void initView() {
        Log.i("TAG00", "111:" + SpUtils.getToken());
        mTitleText.setText("我的M值");
        ivTitleBack.setOnClickListener(v -> finish());
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(new RgionFragment());//总计
        mFragmentList.add(new BasicsFragment());//基础
        mFragmentList.add(new CityFragment());
        mFragmentList.add(new SumFragment());
        // A limit of 4 with four pages keeps every summary fragment alive once created, so swiping
        // does not rebuild them; the limit of 6 below does the same for the six record pages.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(new CollectViewPagerAdapter(getSupportFragmentManager(), mFragmentList));
        mTabLayout.setViewPager(mViewPager, titles);
        list = new ArrayList<>();
        list.add(new OneMoneyFragment());
        list.add(new LookFragment());
        list.add(new ChengShi_M_Fragment());
        list.add(new Rgion_Server_Fragment());
        list.add(new JiFen_M_Fragment());
        list.add(new City_Server_Fragment());
        // The adapter returns the prebuilt instances held in list instead of creating fragments on
        // demand.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
            @Override
            public CharSequence getPageTitle(int position) {
                return title_m[position];
            }
        });
        viewPager.setOffscreenPageLimit(6);
        // Builds the tabs from the adapter's getPageTitle, so the labels come from title_m.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mvalue;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


}
