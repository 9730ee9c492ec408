/*
 * Builds a two-page pager under a tab strip and broadcasts the active tab, together with the
 * right-hand title label, through EventBus. The caller supplies live and authorId via setLive, and
 * initView passes them into both child pages. It then wires tab selection and label clicks to post
 * a SuccessModel whose code is the tab index and whose message is the label text.
 */
package com.fentavel.app.bbsc.fragment;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.adapter.CollectViewPagerAdapter;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.utils.TextUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LearnSupperFragment extends BaseFragment {

    @BindView(R.id.stb_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    /**
     * Stored by setLive and read only when initView builds the child pages, so setLive has to run
     * before initView for the pages to receive these values.
     */
    private int live;
    private String authorId;
    private boolean show;

    /**
     * Labels in pager order: index 0 belongs to the LearnPointFragment page and index 1 to the
     * LearnFragment page, matching the order in which they are added to list.
     */
    private String[] titles = {"积分", "现金"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_supper_shop_cart;
    }

    @Override
    public void initView() {
        ArrayList<Fragment> list = new ArrayList<>();
        LearnFragment learnFragment = new LearnFragment();
        learnFragment.setShow(true);
        // A null or empty authorId is passed on as an empty string, so the child pages never
        // receive null here.
        learnFragment.setLive(live, TextUtil.isNotEmpty(authorId)?authorId:"");
        LearnPointFragment learnPointFragment = new LearnPointFragment();
        learnPointFragment.setShow(true);
        learnPointFragment.setLive(live, TextUtil.isNotEmpty(authorId)?authorId:"");
        // The add order fixes the page indices that the tab titles and the posted codes refer to.
        list.add(learnPointFragment);
        list.add(learnFragment);
        CollectViewPagerAdapter fragmentPagerAdapter = new CollectViewPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(fragmentPagerAdapter);
        mTabLayout.setViewPager(mViewPager, titles);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the second tab while the label reads 完成 posts code 1 with message 完成;
                // the label itself is not changed here.
                String test = tv_title_right.getText().toString().trim();
                SuccessModel model = new SuccessModel();
                model.code = position;
                model.message = test;
                EventBus.getDefault().post(model);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG", "==========LearnSupperFragment=========onClick==========" + mTabLayout.getCurrentTab());
                String test = tv_title_right.getText().toString().trim();
                // Only the two known labels flip; any other text stays as it is but is still
                // posted.
                if (test.equals("编辑")) {
                    tv_title_right.setText("完成");
                } else if (test.equals("完成")) {
                    tv_title_right.setText("编辑");
                }

                // The model is built after the toggle, so it carries the new label text: clicking
                // 编辑 on tab 0 posts code 0 with message 完成.
                SuccessModel model = new SuccessModel();
                model.code = mTabLayout.getCurrentTab();
                model.message = tv_title_right.getText().toString().trim();
                EventBus.getDefault().post(model);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setLive(int live, String user_id) {
        this.live = live;
        this.authorId = user_id;
    }
}
