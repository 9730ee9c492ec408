/*
 * Shows a screen with a title bar, a back button and an image banner filled from the server.
 * initData binds the views and starts one banner request. When that request returns a non-empty
 * "index_top" list, startBanner turns each item into a ViewItemBean in the shared lists field and
 * hands them to the HBanner, whose views are built and bound by the inner MyImageLoader. Tapping a
 * banner image opens a product, shop or web page depending on the item's click event type, and the
 * activity forwards resume, pause and stop to the banner.
 */
package com.fentavel.app.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.meiko.banner.banner.HBanner;
import com.meiko.banner.banner.Transformer;
import com.meiko.banner.banner.loader.ViewItem;
import com.meiko.banner.banner.loader.ViewItemBean;
import com.meiko.banner.banner.loader.ViewLoaderInterface;
import com.fentavel.app.R;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.bbsc.activity.BrandShopDetailActivity;
import com.fentavel.app.bbsc.activity.WebUtilsActivity2;
import com.fentavel.app.mvp.base.BaseActivity;
import com.fentavel.app.mvp.contract.IContract;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.BannerInfoDto;
import com.fentavel.app.net.bean.BannerItemDto;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MoreEnterprisesActivity extends BaseActivity {

    private ImageView back_enterprise;
    private TextView tv_title_more;
    private Unbinder unbinder;

    /**
     * Banner items built by startBanner; it clears them on each call, so a second response
     * replaces the items rather than appending to them.
     */
    private List<ViewItemBean> lists = new ArrayList<>();

    private HBanner banner;

    @Override
    protected int getLayout() {
        return R.layout.activity_more_enterprises;
    }

    /**
     * The views must be looked up before getBottenBanner runs, because the response callback
     * writes into banner through startBanner.
     */
    @Override
    protected void initData() {
        back_enterprise = findViewById(R.id.back_enterprise);
        banner = findViewById(R.id.iv_banner_enterprises);
        tv_title_more = findViewById(R.id.tv_title_more);
        tv_title_more.setText("设为公司名称");
        back_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getBottenBanner();
    }

    @Override
    protected BasePresenter<IContract.IView> initPresenter() {
        return new IMainPresenter();
    }


    /**
     * Asks the data layer for the banner list of the "index_top" position. A failed request is
     * ignored, so the banner simply stays empty.
     */
    private void getBottenBanner() {
        DataManager.getInstance().getBannerList(new DefaultSingleObserver<HttpResult<BannerInfoDto>>() {
            @Override
            public void onSuccess(HttpResult<BannerInfoDto> bannerInfoDtoHttpData) {
                if (bannerInfoDtoHttpData != null) {

                    // The banner is started only when the response carries data with at least one
                    // top item; an empty list leaves the banner untouched.
                    if (bannerInfoDtoHttpData.getData() != null && bannerInfoDtoHttpData.getData().getIndex_top().size() > 0) {
                        //头部banner
                        List<BannerItemDto> index_top = bannerInfoDtoHttpData.getData().getIndex_top();
                        startBanner(index_top);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, "index_top");
    }

    /**
     * The banner is resumed after the base class resumes, and paused or stopped before the base
     * class pauses or stops.
     */
    @Override
    public void onResume() {
        super.onResume();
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
     * Converts server items into banner items, then configures and starts the banner.
     */
    private void startBanner(List<BannerItemDto> topBannerList) {
        lists.clear();
        for (BannerItemDto bannerItemDto : topBannerList
        ) {
            Uri uri;
            // A path containing "http" is used as a full address; any other path is taken as
            // relative and prefixed with the uploads base address, so "a/b.jpg" becomes that base
            // followed by "a/b.jpg".
            if (bannerItemDto.getPath().contains("http")) {
                uri = Uri.parse(bannerItemDto.getPath());
            } else {
                uri = Uri.parse("http://store.example//uploads/" + bannerItemDto.getPath());
            }
            // Each item carries the image address together with the click event type and value
            // that MyImageLoader reads back on tap.
            ViewItemBean viewItemBean = new ViewItemBean(1, "", uri, 6000, bannerItemDto.getClick_event_type(), bannerItemDto.getClick_event_value());
            lists.add(viewItemBean);
        }

        banner.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Cached banner files go into an "hbanner" folder under the app's external files directory
        // for movies.
        banner.setViews(lists)
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(4)
                .setCache(true) //是否开启缓存
                .setCachePath(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + "hbanner")
                .setShowTitle(false)
                .setImageLoader(new MyImageLoader())
                .setViewGravity(2)
                .setViewPagerIsScroll(true)
                .start();
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onError(String error) {

    }

    /**
     * Builds and binds the views the banner shows: createView makes the ImageView, and onPrepared
     * fills it and wires its click.
     */
    public class MyImageLoader implements ViewLoaderInterface<ImageView> {

        @Override
        public ImageView createView(Context context, int type) {
            ImageView imageView = new ImageView(context);
            // Type 2 stretches the image to fill the view and type 0 fits it centered; any other
            // type keeps the ImageView default scaling.
            switch (type) {
                case 2:
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                case 0:
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
            }
            return imageView;
        }

        @Override
        public void onPrepared(Context context, Object object, ImageView imageView, String onPreparedPosition) {
            // The banner passes the item as Object, so it is cast back to ViewItem to read the
            // address and click event.
            ViewItem viewItem = (ViewItem) object;
            // Loads the image with rounded corners of radius 3.0 and shows the default placeholder
            // until it arrives.
            GlideUtils.getInstances().loadRoundCornerImg(MoreEnterprisesActivity.this, imageView, 3.0F, viewItem.getUrl(), R.mipmap.img_default_2);
            imageView.setOnClickListener(v -> {
                //点击事件
                if (viewItem.getClick_event_type().equals("product_default")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "gc");
                    bundle.putString("product_id", viewItem.getClick_event_value());
                    bundle.putString("mall_type", "gc");
                    startActivity(new Intent(context, CommodityDetailActivity.class).putExtras(bundle));
                } else if (viewItem.getClick_event_type().equals("seller_default")) {
                    Intent intent = new Intent(context, BrandShopDetailActivity.class);
                    intent.putExtra("id", viewItem.getClick_event_value());
                    context.startActivity(intent);

                } else if (viewItem.getClick_event_type().equalsIgnoreCase("http")) {
                    Intent intent = new Intent(context, WebUtilsActivity2.class);
                    intent.putExtra("weburl", viewItem.getClick_event_value());
                    intent.putExtra("isshouldOverrideUrl", false);
                    startActivity(intent);
                }
            });
        }

        /**
         * Does no per-view cleanup; it only requests a garbage collection run.
         */
        @Override
        public void onDestroy(ImageView imageView) {
            System.gc();
        }
    }

}
