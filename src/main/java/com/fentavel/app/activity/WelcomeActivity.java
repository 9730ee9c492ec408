package com.fentavel.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.WelcomeAdapter;
import com.fentavel.app.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class WelcomeActivity extends BaseActivity {

    private static final int[] PAGES = {R.drawable.welcome_1, R.drawable.welcome_2, R.drawable.welcome_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setWhiteStatusBar(false);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TextView tv_but = findViewById(R.id.tv_but);
        List<ImageView> views = new ArrayList<>();
        for (int page : PAGES) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(page);
            views.add(imageView);
        }
        WelcomeAdapter adapter = new WelcomeAdapter();
        viewPager.setAdapter(adapter);
        adapter.setData(views);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_but.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tv_but.setOnClickListener(v -> {
            SpUtils.setFirst(true);
            LoginActivity.openActivityForValue(this);
            finish();
        });
    }
}
