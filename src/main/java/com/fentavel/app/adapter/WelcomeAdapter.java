/*
 * Pages a ViewPager through a caller-supplied list of ImageViews, using each view itself as the
 * page key: instantiateItem attaches the view at that position and destroyItem detaches it.
 * Because getItemPosition always returns POSITION_NONE, each notifyDataSetChanged after setData
 * makes the pager drop and rebuild every page.
 */
package com.fentavel.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeAdapter extends PagerAdapter {

    private List<ImageView> viewList =new ArrayList<ImageView>();



    public WelcomeAdapter() {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view =viewList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    /**
     * Replaces the contents with the references in datas; null or empty input leaves zero pages.
     */
    public void setData(List<ImageView> datas) {
        viewList.clear();
        if( datas != null && !datas.isEmpty()) {
            viewList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so edits made through it need notifyDataSetChanged before
     * they show.
     */
    public List<ImageView> getData(){
        if (viewList == null){
            viewList =new ArrayList<ImageView>();
        }
        return viewList;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
