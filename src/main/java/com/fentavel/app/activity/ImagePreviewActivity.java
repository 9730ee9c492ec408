package com.fentavel.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends MallBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initView() {
        List<String> images = getIntent().getStringArrayListExtra("dataList");
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images == null ? 0 : images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setOnClickListener(v -> finish());
                GlideUtils.getInstances().loadNormalImg(ImagePreviewActivity.this, imageView, images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("startP", 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
}
