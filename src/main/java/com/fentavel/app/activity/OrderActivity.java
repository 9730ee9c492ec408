package com.fentavel.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.adapter.HomeFragmentAdapter;
import com.fentavel.app.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderActivity extends MallBaseActivity {

    private final String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成", "待评价"};
    private final String[] states = {"", "created", "paid", "shipping", "completed", "shipped"};
    private ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title_text)).setText("我的订单");
        viewPager = findViewById(R.id.viewpager);
    }

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (String state : states) {
            fragments.add(OrderFragment.newInstance(state));
        }
        viewPager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(), fragments));
        ((SlidingTabLayout) findViewById(R.id.stb_tab_layout)).setViewPager(viewPager, titles);
        viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }

    @Override
    public void initListener() {
        bindClickEvent((ImageView) findViewById(R.id.iv_title_back), this::finish);
    }
}
