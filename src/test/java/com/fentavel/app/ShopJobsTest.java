package com.fentavel.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavel.app.bbsc.activity.StoreMainActivtiy;

import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.CommodityCommentActivity;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.PointMallDetailActivity;
import com.fentavel.app.bbsc.activity.BrandShopDetailActivity;
import com.fentavel.app.mvp.activity.MoreBannerActivity;
import com.fentavel.app.mvp.activity.MoreBenefitsActivity;
import com.fentavel.app.mvp.activity.MoreCompaniesActivity;
import com.fentavel.app.mvp.activity.MoreEnterprisesActivity;
import com.fentavel.app.mvp.activity.MoreRecommActivity;
import com.fentavel.app.bbsc.activity.ProductSearchActivity;
import com.fentavel.app.bbsc.activity.ProductSearchResultActivity;
import com.fentavel.app.bbsc.activity.WebUtilsActivity2;
import com.meiko.banner.banner.HBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopJobsTest extends ShopTest {
    @Test
    public void enteringTheShopGetsAShopTokenAndOpensTheFourTabs() throws Exception {
        Activity store = shop();
        assertEquals(StoreMainActivtiy.class, store.getClass());
        assertEquals("Bearer " + server.users.get(ACCOUNT).shopToken, ShareUtil.getInstance().get("user_token"));
        ViewPager pager = store.findViewById(R.id.mViewPager);
        store.findViewById(R.id.rb_2_storemain).performClick();
        assertEquals(1, pager.getCurrentItem());
        store.findViewById(R.id.rb_3_storemain).performClick();
        assertEquals(2, pager.getCurrentItem());
        store.findViewById(R.id.rb_4_storemain).performClick();
        assertEquals(3, pager.getCurrentItem());
        settle();
        assertTrue(store.findViewById(R.id.rv_one) != null && store.findViewById(R.id.recy_shop_cart) != null && store.findViewById(R.id.ll_dp) != null);
    }

    @Test
    public void theShopHomeShowsBannerChannelsAndTabsAndOpensProductBrandAndWebPage() throws Exception {
        Activity store = shop();
        View index = (View) store.findViewById(R.id.iv_banner).getParent();
        assertEquals(Arrays.asList("百变优选"), texts(list(index, R.id.recycler_welfare)).subList(0, 1));
        assertTrue(texts(list(index, R.id.recycler_fl)).contains("积分保温杯"));
        assertTrue(texts(list(index, R.id.recycler_bp)).contains("\uffe5199.00"));
        assertTrue(texts(list(index, R.id.recyclerview)).contains("积分雨伞"));
        ((RadioButton) store.findViewById(R.id.rb_2)).setChecked(true);
        assertEquals(1, ((ViewPager) index.findViewById(R.id.mViewPager)).getCurrentItem());
        List<View> pages = ((HBanner) store.findViewById(R.id.iv_banner)).getPages();
        assertEquals(3, pages.size());
        pages.get(0).performClick();
        Activity product = next(store);
        assertEquals(CommodityDetailActivity.class, product.getClass());
        until(() -> "纯棉T恤".equals(((TextView) product.findViewById(R.id.tv_commodity_info_title)).getText().toString()));
        pages.get(1).performClick();
        Activity brand = next(store);
        assertEquals(BrandShopDetailActivity.class, brand.getClass());
        settle();
        assertEquals("百变旗舰店", ((TextView) brand.findViewById(R.id.tv_title_text)).getText().toString());
        pages.get(2).performClick();
        Activity web = next(store);
        assertEquals(WebUtilsActivity2.class, web.getClass());
        assertEquals("https://www.example.com/activity", shadowOf((WebView) web.findViewById(R.id.my_web_view)).getLastLoadedUrl());
    }

    @Test
    public void thePointsAndCashGridsLoadMoreAndOpenAProduct() throws Exception {
        Activity store = shop();
        ViewPager tabs = ((View) store.findViewById(R.id.iv_banner).getParent()).findViewById(R.id.mViewPager);
        View points = tabs.getChildAt(0);
        until(() -> list(points, R.id.recyclerview).getAdapter().getItemCount() == 2);
        ((SmartRefreshLayout) points.findViewById(R.id.refreshlayout)).autoLoadMore();
        until(() -> texts(list(points, R.id.recyclerview)).containsAll(Arrays.asList("积分保温杯", "积分雨伞", "积分抱枕")));
        View cash = tabs.getChildAt(1);
        ((SmartRefreshLayout) cash.findViewById(R.id.refreshlayout)).autoLoadMore();
        until(() -> texts(list(cash, R.id.recyclerview)).containsAll(Arrays.asList("纯棉T恤", "蓝牙耳机", "保温饭盒", "¥99.00")));
        RecyclerView cashList = list(cash, R.id.recyclerview);
        list(points, R.id.recyclerview).getChildAt(1).findViewById(R.id.iv_item_home_push).performClick();
        Activity product = next(store);
        assertEquals(PointMallDetailActivity.class, product.getClass());
        until(() -> "积分雨伞".equals(((TextView) product.findViewById(R.id.tv_commodity_info_title)).getText().toString()));
        cashList.getChildAt(0).findViewById(R.id.iv_item_home_push).performClick();
        assertEquals(CommodityDetailActivity.class, next(store).getClass());
    }

    @Test
    public void aProductDetailShowsItsInfoShopAndCommentsAndIsShared() throws Exception {
        Activity store = shop();
        Activity points = detail(PointMallDetailActivity.class, "1");
        assertEquals("300", text(points, R.id.tv_commodity_info_price));
        assertEquals("库存： 10件", text(points, R.id.tv_xl));
        points.findViewById(R.id.relative_shop).performClick();
        Activity company = next(points);
        assertEquals(MoreBannerActivity.class, company.getClass());
        assertEquals("百变优选", text(company, R.id.tv_title_more));
        ViewPager tabs = company.findViewById(R.id.mViewPager);
        until(() -> texts(list(tabs.getChildAt(0), R.id.recyclerview)).contains("积分保温杯"));
        Activity cash = detail(CommodityDetailActivity.class, "4");
        assertEquals("纯棉T恤", text(cash, R.id.tv_commodity_info_title));
        assertEquals("99.00", text(cash, R.id.tv_commodity_info_price));
        assertEquals("库存： 20件", text(cash, R.id.tv_xl));
        assertTrue(texts(cash.findViewById(R.id.list_info)).containsAll(Arrays.asList("产地", "中国")));
        assertEquals("<p>纯棉T恤</p>", shadowOf((WebView) cash.findViewById(R.id.webView_commodity)).getLastLoadDataWithBaseURL().data);
        until(() -> text(cash, R.id.tv_commodity_comments_msg).equals("质量很好，穿着舒服"));
        assertEquals("小王", text(cash, R.id.tv_commodity_comments_name));
        assertEquals("评价(3)", text(cash, R.id.tv_item_consume_push_comments));
        cash.findViewById(R.id.ll_evaluate_view_notice).performClick();
        Activity comments = next(cash);
        assertEquals(CommodityCommentActivity.class, comments.getClass());
        until(() -> list(comments.getWindow().getDecorView(), R.id.recyclerView).getAdapter().getItemCount() == 2);
        ((SmartRefreshLayout) comments.findViewById(R.id.refreshlayout)).autoLoadMore();
        until(() -> texts(list(comments.getWindow().getDecorView(), R.id.recyclerView)).containsAll(Arrays.asList("质量很好，穿着舒服", "颜色正", "会回购", "139****0000")));
        cash.findViewById(R.id.layout_share_product).performClick();
        click(ShadowDialog.getLatestDialog(), "微信好友");
        until(() -> server.shop.tasks.equals(Arrays.asList("task_first_share", "task_daily_share_product")) || server.shop.tasks.equals(Arrays.asList("task_daily_share_product", "task_first_share")));
        Activity gone = Robolectric.buildActivity(CommodityDetailActivity.class, new Intent().putExtra("product_id", "99")).setup().get();
        until(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        gone.findViewById(R.id.layout_share_product).performClick();
        click(ShadowDialog.getLatestDialog(), "微信好友");
        points.findViewById(R.id.layout_share_product).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        click(ShadowDialog.getLatestDialog(), "微信好友");
    }

    @Test
    public void searchingKeepsRecentSearchesShowsResultsAndClearsThem() throws Exception {
        Activity store = shop();
        store.findViewById(R.id.top_search_view).performClick();
        Activity search = next(store);
        assertEquals(ProductSearchActivity.class, search.getClass());
        type(search, R.id.et_search_procdut, "保温");
        search.findViewById(R.id.search_tv).performClick();
        Activity results = next(search);
        assertEquals(ProductSearchResultActivity.class, results.getClass());
        until(() -> texts(list(results.getWindow().getDecorView(), R.id.recycle_search_result)).containsAll(Arrays.asList("积分保温杯", "保温饭盒")));
        assertEquals("[\"保温\"]", ShareUtil.getInstance().get("productSearchData"));
        Activity reopened = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        assertEquals(Arrays.asList("保温"), texts(list(reopened.getWindow().getDecorView(), R.id.recyclerView)));
        Thread.sleep(1000);
        reopened.findViewById(R.id.tv_clear_all).performClick();
        assertEquals("[]", ShareUtil.getInstance().get("productSearchData"));
        assertEquals(0, list(reopened.getWindow().getDecorView(), R.id.recyclerView).getChildCount());
    }

    @Test
    public void partnerCompaniesCompanyPageMoreGridsAndTheEnterpriseBannerPage() throws Exception {
        Activity store = shop();
        View index = (View) store.findViewById(R.id.iv_banner).getParent();
        RecyclerView channels = list(index, R.id.recycler_welfare);
        channels.getChildAt(0).performClick();
        Activity company = next(store);
        assertEquals(MoreBannerActivity.class, company.getClass());
        assertEquals("百变优选", text(company, R.id.tv_title_more));
        ViewPager tabs = company.findViewById(R.id.mViewPager);
        until(() -> texts(list(tabs.getChildAt(0), R.id.recyclerview)).containsAll(Arrays.asList("积分保温杯", "积分雨伞")));
        channels.getChildAt(0).findViewById(R.id.relative_welfare).performClick();
        Activity companies = next(store);
        assertEquals(MoreCompaniesActivity.class, companies.getClass());
        until(() -> texts(list(companies.getWindow().getDecorView(), R.id.recyclerview_companies)).contains("百变优选"));
        index.findViewById(R.id.more_fl).performClick();
        Activity welfare = next(store);
        assertEquals(MoreBenefitsActivity.class, welfare.getClass());
        until(() -> texts(list(welfare.getWindow().getDecorView(), R.id.recyclerview_bene)).containsAll(Arrays.asList("积分保温杯", "纯棉T恤")));
        index.findViewById(R.id.more_tj).performClick();
        Activity recommended = next(store);
        assertEquals(MoreRecommActivity.class, recommended.getClass());
        until(() -> texts(list(recommended.getWindow().getDecorView(), R.id.recyclerview_recomm)).containsAll(Arrays.asList("积分雨伞", "蓝牙耳机")));
        Activity enterprises = open(loggedInHome(), store.getString(R.string.shop_qiye_hengfu));
        assertEquals(MoreEnterprisesActivity.class, enterprises.getClass());
        HBanner banner = enterprises.findViewById(R.id.iv_banner_enterprises);
        until(() -> banner.getPages().size() == 3);
        banner.getPages().get(0).performClick();
        assertEquals(CommodityDetailActivity.class, next(enterprises).getClass());
    }
}
