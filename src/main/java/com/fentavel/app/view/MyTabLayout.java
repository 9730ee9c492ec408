/*
 * Builds TabLayout tabs from plain strings, each tab showing an inflated tablayout_text_view
 * layout whose TextView is styled as selected or unselected. setCustomView fills the tabs from a
 * list and selects the first one, while addCustomView appends a single tab with its own selected
 * and unselected look. Both methods set a transparent ripple color. The text colors and drawables
 * are set once when a tab is created; this class does not update them when the selection changes
 * later.
 */
package com.fentavel.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.fentavel.app.R;
import com.fentavel.app.utils.IconUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class MyTabLayout extends TabLayout {
    /**
     * Kept for inflating tab layouts and reading resources in the methods below.
     */
    private Context context;

    public MyTabLayout(Context context) {
        super(context);
        this.context = context;
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void setTabRippleColor(ColorStateList tabRippleColor) {
        super.setTabRippleColor(tabRippleColor);
    }

    public void setCustomView(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            this.setTabRippleColor(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));
            View view = View.inflate(context, R.layout.tablayout_text_view, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            Tab tab = newTab();
            tab.setCustomView(view);
            tv_name.setText(list.get(i));
            // Only index 0 is added as selected, with black text and the black shape drawable; the
            // rest get grey text and the transparent one. For three names, tab 0 is selected and
            // tabs 1 and 2 are not; an empty list adds no tabs.
            if (i == 0) {
                addTab(tab, true);
                tv_name.setTextColor(Utils.getColor(R.color.color_black));
                IconUtils.setTvButIcon(tv_name, R.drawable.shape_black_h6_w120);
            } else {
                addTab(tab, false);
                tv_name.setTextColor(Utils.getColor(R.color.color_595959));
                IconUtils.setTvButIcon(tv_name,R.drawable.shape_tran_h6_w120);
            }
        }
    }

    /**
     * isClick both selects the new tab in addTab and chooses its styling: white text on the
     * gradient background, or grey text on the plain shape background.
     */
    public void addCustomView(String name, boolean isClick) {
        this.setTabRippleColor(ColorStateList.valueOf(context.getResources().getColor(R.color.transparent)));
        View view = View.inflate(context, R.layout.tablayout_text_view, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        Tab tab = newTab();
        tab.setCustomView(view);
        tv_name.setText(name);
        addTab(tab, isClick);
        tv_name.setTextColor(Utils.getColor(isClick ? R.color.color_white : R.color.color_595959));
        tv_name.setBackgroundResource(isClick ? R.drawable.gradient_ff7b40_fe4844_px15 : R.drawable.shape_f5f5f5_px15);
    }
}
