/*
 * Builds a shopping home screen from a top banner, three horizontal or grid channel lists and a
 * two-page pager for point and cash shopping. initView wires the click handlers, builds the pager,
 * links the radio group to it and requests channel data once. The radio listener and
 * onPageSelected keep the tab and the page in step. initData, which each tab switch also calls,
 * requests the banner list. startBanner turns the banner items into ViewItemBean entries, and
 * MyImageLoader renders each one and routes taps by click event type.
 */
package com.fentavel.app.bbsc.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meiko.banner.banner.HBanner;
import com.meiko.banner.banner.Transformer;
import com.meiko.banner.banner.loader.ViewItem;
import com.meiko.banner.banner.loader.ViewItemBean;
import com.meiko.banner.banner.loader.ViewLoaderInterface;
import com.fentavel.app.R;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.adapter.HomeFragmentAdapter;
import com.fentavel.app.bbsc.activity.BrandShopDetailActivity;
import com.fentavel.app.bbsc.activity.ProductSearchActivity;
import com.fentavel.app.bbsc.activity.WebUtilsActivity2;
import com.fentavel.app.mvp.activity.MoreBenefitsActivity;
import com.fentavel.app.mvp.activity.MoreRecommActivity;
import com.fentavel.app.mvp.adapter.BpAdapter;
import com.fentavel.app.mvp.adapter.Fladapter;
import com.fentavel.app.mvp.adapter.WelfareAdapter;
import com.fentavel.app.mvp.bean.ChannelBean;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.net.bean.BannerInfoDto;
import com.fentavel.app.net.bean.BannerItemDto;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.view.NoSlipViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * These three lists are created again and filled inside the GetChannel success callback, and
     * each is handed to its adapter there.
     */
    private List<ChannelBean.ChannelDOTO> listChannel;
    private List<ChannelBean.WelfareDOTO> listWelfare;
    private List<ChannelBean.HotDOTO> listHot;
    private WelfareAdapter welfareAdapter;
    private Fladapter fladapter;
    private BpAdapter bpAdapter;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.top_search_view)
    LinearLayout top_search_view;
    @BindView(R.id.iv_banner)
    HBanner banner;//轮播图
    @BindView(R.id.recycler_welfare)
    RecyclerView recycler_welfare;
    @BindView(R.id.recycler_fl)
    RecyclerView recycler_fl;
    @BindView(R.id.parent_layout)
    View mIndicatorLayout;
    @BindView(R.id.main_line)
    View mIndicatorView;
    @BindView(R.id.recycler_bp)
    RecyclerView recycler_bp;
    @BindView(R.id.mViewPager)
    NoSlipViewPager mViewPager;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.more_fl)
    TextView more_fl;
    @BindView(R.id.more_tj)
    TextView more_tj;
    private String[] titles = new String[]{"积分购物", "现金购物"};
    private PointShoppingFragment fansFragmen1;
    private CashShoppingFragment fansFragmen2;
    /**
     * The radio listener resets this to 1 on every tab switch, before it reloads data.
     */
    public int page = 1;
    /**
     * The radio listener sets this to 1 when the first tab is checked and to 0 for any other tab.
     */
    private int authen = 1;
    /**
     * Backing list for the banner, cleared and refilled on each startBanner call.
     */
    private List<ViewItemBean> lists = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.newindex;
    }

    @Override
    protected void initView() {
        rb_1.setText("积分购物");
        rb_2.setText("现金购物");
        mViewPager.addOnPageChangeListener(this);
        // A check on rb_1 selects page 0, and any other id selects page 1. onPageSelected checks
        // the matching button in turn. The two listeners do not loop, because re-checking a
        // checked button or re-selecting the current page raises no new event.
        rg_type.setOnCheckedChangeListener((p1, p2) -> {
            if (p2 == R.id.rb_1) {
                mViewPager.setCurrentItem(0);
                authen = 1;
            } else {
                mViewPager.setCurrentItem(1);
                authen = 0;
            }
            page = 1;
            initData();
        });
        // The pager adapter is set here, so the pager has pages before a tab change can call
        // setCurrentItem.
        setFragment();
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The includeStr extra tells the search screen which listing it was opened from.
        bindClickEvent(top_search_view, () -> {
            Bundle bundle=new Bundle();
            bundle.putString("includeStr","consume_index");
            gotoActivity(ProductSearchActivity.class,false,bundle);
        });
        more_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MoreBenefitsActivity.class);
                startActivity(intent);
            }
        });
        more_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MoreRecommActivity.class);
                startActivity(intent);
            }
        });
        // Channel data loads once per initView. Tab switches only reload the banner through
        // initData.
        GetChannel();
    }
    @Override
    protected void initData() {
        getBottenBanner();
    }
    @Override
    protected void initListener() {

    }
    /**
     * Each call discards the old lists. On success it fills recycler_welfare from the channel
     * entries, recycler_fl from the welfare entries and recycler_bp from the hot entries, and
     * builds a fresh layout manager and adapter for each.
     */
    private void GetChannel() {
        listChannel = new ArrayList<>();
        listWelfare = new ArrayList<>();
        OkGoHttpUtils.get(UrlConstant.BaseUrl +UrlConstant.GetChannel_url)
                .execute(new CommonCallBack<ChannelBean>() {
                    @Override
                    public void onSuccess(ChannelBean bean) {
                        listChannel.addAll(bean.getChannel());
                        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getContext());
                        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler_welfare.setLayoutManager(linearlayoutmanager);
                        welfareAdapter = new WelfareAdapter(listChannel);
                        recycler_welfare.setAdapter(welfareAdapter);
                        bean.getWelfare();
                        listWelfare.addAll(bean.getWelfare());
                        LinearLayoutManager linearlayoutmanager2 = new LinearLayoutManager(getContext());
                        linearlayoutmanager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler_fl.setLayoutManager(linearlayoutmanager2);
                        fladapter = new Fladapter(listWelfare);
                        recycler_fl.setAdapter(fladapter);
                        // Moves mIndicatorView along mIndicatorLayout in proportion to how far
                        // recycler_fl has scrolled sideways.
                        recycler_fl.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                int extent = recyclerView.computeHorizontalScrollExtent();
                                int range = recyclerView.computeHorizontalScrollRange();
                                int offset = recyclerView.computeHorizontalScrollOffset();
                                // The scale runs from 0 at the left end to 1 at the right end. For
                                // example, with range 1000, extent 400 and offset 300, scale = 300
                                // / 600 = 0.5.
                                float scale = (float) offset / (range - extent);
                                int maxScrollX = mIndicatorLayout.getWidth() - mIndicatorView
                                        .getWidth();
                                mIndicatorView.setTranslationX(maxScrollX * scale);
                            }
                        });
                        listHot = new ArrayList<>();
                        listHot.addAll(bean.getHot());
                        // Hot entries are laid out four per row.
                        recycler_bp.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                        bpAdapter = new BpAdapter(listHot);
                        recycler_bp.setAdapter(bpAdapter);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed channel request only logs, so the three lists stay empty.
                        Log.i("TAG00", "错误：" + t);
                    }
                });
    }
    /**
     * Requests the "index_top" banner group. The banner starts only when that list holds at least
     * one item, and errors are dropped without any change to the screen.
     */
    private void getBottenBanner() {
        DataManager.getInstance().getBannerList(new DefaultSingleObserver<HttpResult<BannerInfoDto>>() {
            @Override
            public void onSuccess(HttpResult<BannerInfoDto> result) {
                if (result != null) {
                    if (result.getData() != null) {
                        if (result.getData().getIndex_top().size()>0) {
                            List<BannerItemDto> auction_banner = result.getData().getIndex_top();
                            startBanner(auction_banner);
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        },"index_top");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner gets the host's resume, pause and stop calls. On pause and stop it is told
        // before super runs.
        banner.onResume();
    }

    @Override
    public void onPause() {
        banner.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        banner.onStop();
        super.onStop();
    }
    /**
     * The result arrives asynchronously. The isAdded guard stops the method before getResources
     * and getActivity run on a detached fragment.
     */
    private void startBanner(List<BannerItemDto> list) {
        if (!isAdded()) return;
        lists.clear();
        for (BannerItemDto itemDto : list) {
            String imgUrl = "";
            // A path containing "http" is used as a full URL. Any other path is treated as
            // relative and given the upload base prefix.
            if (itemDto.getPath().contains("http")) {
                imgUrl = itemDto.getPath();
            } else {
                imgUrl = "http://store.example//uploads/"+itemDto.getPath();
            }
            Uri url = Uri.parse(imgUrl);
            // The click event type and value ride along on each item so that onPrepared can route
            // taps later.
            ViewItemBean bean = new ViewItemBean(1, "", url, 6*1000,itemDto.getClick_event_type(),itemDto.getClick_event_value());
            lists.add(bean);
        }
        banner.setBackgroundColor(getResources().getColor(R.color.transparent));
        // The banner caches its media in an "hbanner" folder under the app's external movies
        // directory.
        banner.setViews(lists).setBannerAnimation(Transformer.Default).setBannerStyle(4)
                .setCache(true)
                .setCachePath(getActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath()
                        + File.separator + "hbanner")
                .setShowTitle(false)
                .setImageLoader(new MyImageLoader())
                .setViewGravity(2)
                .setViewPagerIsScroll(true)
                .start();
    }
    /**
     * Page order must match the radio mapping: index 0 is point shopping and index 1 is cash
     * shopping.
     */
    private void setFragment() {
        List<Fragment> fragmentList = new ArrayList<>();
        fansFragmen1 = PointShoppingFragment.newInstance();
        fansFragmen2 = CashShoppingFragment.newInstance();
        fragmentList.add(fansFragmen1);
        fragmentList.add(fansFragmen2);
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getChildFragmentManager(), fragmentList);
        //设置ViewPager最大缓存的页面个数   默认就是1
        mViewPager.setOffscreenPageLimit(5);
        // There are only two pages, so a limit of 5 keeps both child fragments alive when the user
        // moves between tabs.
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 checks rb_1, and every other position checks rb_2.
        if (position == 0) {
            rb_1.setChecked(true);
        } else {
            rb_2.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    //自定义图片加载
    public class MyImageLoader implements ViewLoaderInterface<ImageView> {
        /**
         * View type 0 scales to fit centred and 2 stretches to fill. Any other type keeps
         * ImageView's default scale type.
         */
        @Override
        public ImageView createView(Context context, int viewType) {
            //使用ImageView或ImageView的子类
            ImageView imageView = new ImageView(context);
            switch (viewType) {
                case 0:
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                case 2://拉伸填满
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                default:
                    break;
            }
            return imageView;
        }

        /**
         * Loads the item's URL with corners rounded to 3 and a default placeholder. Taps are
         * routed by type: "product_default" opens product detail in "gc" mall mode,
         * "seller_default" opens the brand shop by id, and "http" in any case opens the web page.
         * Any other type does nothing.
         */
        @Override
        public void onPrepared(final Context context, Object o, ImageView imageView, String title) {
            final ViewItem item = (ViewItem) o;
            GlideUtils.getInstances().loadRoundCornerImg(getActivity(), imageView,3,item.getUrl(),R.mipmap.img_default_2);
            imageView.setOnClickListener(v -> {
                if (item.getClick_event_type().equals("product_default")) {
                    Bundle bundle=new Bundle();
                    bundle.putString("from","gc");
                    bundle.putString("product_id",item.getClick_event_value());
                    bundle.putString("mall_type","gc");
                    gotoActivity(CommodityDetailActivity.class, false, bundle);
                } else if (item.getClick_event_type().equals("seller_default")) {
                    Intent intent = new Intent(context, BrandShopDetailActivity.class);
                    intent.putExtra("id", item.getClick_event_value());
                    context.startActivity(intent);
                } else if (item.getClick_event_type().equalsIgnoreCase("http")) {
                    Intent intent = new Intent(context, WebUtilsActivity2.class);
                    intent.putExtra("weburl", item.getClick_event_value());
                    intent.putExtra("isshouldOverrideUrl", false);
                    startActivity(intent);
                }
            });
        }

        @Override
        public void onDestroy(ImageView view) {
            //手动回收释放gc资源
            System.gc();
        }
    }
}
