// Replacement for the HBanner fork (com.meiko.banner, not served): a paged banner of image and video items made
// by the given loaders.
package com.meiko.banner.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meiko.banner.banner.loader.VideoViewLoaderInterface;
import com.meiko.banner.banner.loader.ViewItemBean;
import com.meiko.banner.banner.loader.ViewLoaderInterface;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.ArrayList;
import java.util.List;

public class HBanner extends FrameLayout {

    private final ViewPager viewPager;
    private final List<ViewItemBean> items = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private ViewLoaderInterface imageLoader;
    private VideoViewLoaderInterface videoLoader;
    private int viewGravity;

    public HBanner(Context context) {
        this(context, null);
    }

    public HBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public HBanner setViews(List<ViewItemBean> views) {
        items.clear();
        items.addAll(views);
        return this;
    }

    public HBanner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (ReflectiveOperationException ignored) {
        }
        return this;
    }

    public HBanner setBannerStyle(int style) {
        return this;
    }

    public HBanner setCache(boolean cache) {
        return this;
    }

    public HBanner setCachePath(String path) {
        return this;
    }

    public HBanner setShowTitle(boolean show) {
        return this;
    }

    public HBanner setViewGravity(int gravity) {
        viewGravity = gravity;
        return this;
    }

    public HBanner setImageLoader(ViewLoaderInterface loader) {
        imageLoader = loader;
        return this;
    }

    public HBanner setVideoLoader(VideoViewLoaderInterface loader) {
        videoLoader = loader;
        return this;
    }

    public HBanner setViewPagerIsScroll(boolean scroll) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public HBanner start() {
        pages.clear();
        for (ViewItemBean item : items) {
            if (item.getType() == 0 && videoLoader != null) {
                PLVideoView view = videoLoader.createView(getContext(), viewGravity);
                videoLoader.onPrepared(getContext(), String.valueOf(item.getUrl()), view, item.getTitle());
                pages.add(view);
            } else if (imageLoader != null) {
                View view = imageLoader.createView(getContext(), viewGravity);
                imageLoader.onPrepared(getContext(), item, view, item.getTitle());
                pages.add(view);
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        return this;
    }

    public List<View> getPages() {
        return pages;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    @SuppressWarnings("unchecked")
    public void onStop() {
    }
}
