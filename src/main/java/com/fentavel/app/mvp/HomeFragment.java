/*
 * Builds a two-tab shopping screen. initView fills a ViewPager with a points-shopping page and a
 * cash-shopping page, then links the sliding tab strip to it using the titles array. It also wires
 * a back button that closes the hosting activity and a search bar that opens product search.
 */
package com.fentavel.app.mvp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.adapter.CollectViewPagerAdapter;
import com.fentavel.app.bbsc.activity.ProductSearchActivity;
import com.fentavel.app.bbsc.fragment.CashShoppingFragment;
import com.fentavel.app.bbsc.fragment.PointShoppingFragment;
import com.fentavel.app.mvp.adapter.BpAdapter;
import com.fentavel.app.mvp.adapter.Fladapter;
import com.fentavel.app.mvp.adapter.WelfareAdapter;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.back_img)
    ImageView back_img;

    @BindView(R.id.top_search_view)
    LinearLayout top_search_view;


    /**
     * Titles are matched to pages by index, so this order must follow the order in which initView
     * adds the fragments.
     */
    private String[] titles = {"积分购物",  "现金购物"};

    @BindView(R.id.stb_tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private BpAdapter bpAdapter;
    private WelfareAdapter welfareAdapter;
    private Fladapter fladapter;
    public int page = 1;
    private int authen = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PointShoppingFragment());
        fragments.add(new CashShoppingFragment());
        // The child fragment manager ties the two pages to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new CollectViewPagerAdapter(getChildFragmentManager(), fragments));
        // The tab strip takes its page count from the pager's adapter, so the adapter is set first
        // and titles holds exactly one entry per page.
        mTabLayout.setViewPager(mViewPager, titles);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        bindClickEvent(top_search_view, () -> {
            Bundle bundle = new Bundle();
            // The search screen receives the key "includeStr" with the value consume_index in its
            // extras.
            bundle.putString("includeStr", "consume_index");
            gotoActivity(ProductSearchActivity.class, false, bundle);
        });

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }

}
