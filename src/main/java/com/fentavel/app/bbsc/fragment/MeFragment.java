/*
 * Builds the user-centre screen. On creation it binds views with ButterKnife and registers with
 * EventBus. initData loads a banner and a shop-entry config flag, and each resume or visible hint
 * fetches the profile again, which then starts the statistics and order-count requests. Network
 * callbacks write their results into fields (mPersonalInfoDto, seller, dataSMRZ, isOpenShopIn) and
 * static MyApplication values, and the single onClick handler reads those fields to pick which
 * activity to open. Callbacks null-check bound views because a response can arrive after
 * onDestroyView has unbound them.
 */
package com.fentavel.app.bbsc.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.M_Value_Activity;
import com.fentavel.app.activity.Me_ChongZhi_Activity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meiko.banner.banner.HBanner;
import com.meiko.banner.banner.Transformer;
import com.meiko.banner.banner.loader.ViewItem;
import com.meiko.banner.banner.loader.ViewItemBean;
import com.meiko.banner.banner.loader.ViewLoaderInterface;
import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.activity.CommodityDetailActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.OrderActivity;
import com.fentavel.app.activity.ShippingAddressActivity;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.bbsc.activity.AttentionActivity;
import com.fentavel.app.bbsc.activity.CollectActivity;
import com.fentavel.app.bbsc.activity.HelpCenterActivity;
import com.fentavel.app.bbsc.activity.MessageCenterActivity;
import com.fentavel.app.bbsc.activity.MyEarningsActivity;
import com.fentavel.app.bbsc.activity.MyFootprintActivity;
import com.fentavel.app.bbsc.activity.RechargeWebActivity;
import com.fentavel.app.bbsc.activity.ShopCheckFailActivity;
import com.fentavel.app.bbsc.activity.ShopCheckSuccessActivity;
import com.fentavel.app.bbsc.activity.ShopCheckingActivity;
import com.fentavel.app.bbsc.activity.StoreDetailActivity;
import com.fentavel.app.bbsc.adapter.ServiceMenuAdapter;
import com.fentavel.app.bbsc.sh.activity.RefundOrAfterSaleActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationResultActivity;
import com.fentavel.app.bbsc.smrz.AuthenticationSeleteActivity;
import com.fentavel.app.bbsc.utils.CallPhoneUtil;
import com.fentavel.app.bbsc.utils.DialogUtils;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.bbsc.widgets.RedDotLayout;
import com.fentavel.app.eventbus.LogoutEvent;
import com.fentavel.app.eventbus.MessNotifyListener;
import com.fentavel.app.model.UserInfoModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.net.bean.BannerInfoDto;
import com.fentavel.app.net.bean.BannerItemDto;
import com.fentavel.app.net.bean.BaseDto1;
import com.fentavel.app.net.bean.ConfigDto;
import com.fentavel.app.net.bean.CountOrderBean;
import com.fentavel.app.net.bean.CountStatisticsBean;
import com.fentavel.app.net.bean.PersonalInfoDto;
import com.fentavel.app.net.bean.ServiceMenuBean;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.utils.UIUtil;
import com.fentavel.app.view.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MessNotifyListener, so a count can be pushed into the tv_cout badge through setCouts.
 */
public class MeFragment extends BaseFragment implements MessNotifyListener {
    @BindView(R.id.iv_banner)
    HBanner banner;

    @BindView(R.id.civ_user_avatar)
    CircleImageView civUserAvatar;
    @BindView(R.id.iv_order_daifahuo)
    ImageView ivOrderDaifahuo;
    @BindView(R.id.iv_order_daifukuan)
    ImageView ivOrderDaifukuan;
    @BindView(R.id.iv_order_daipingjia)
    ImageView ivOrderDaipingjia;
    @BindView(R.id.iv_order_daishouhuo)
    ImageView ivOrderDaishouhuo;
    @BindView(R.id.iv_order_share)
    ImageView ivOrderShare;
    @BindView(R.id.iv_order_tuikuan)
    ImageView ivOrderTuikuan;
    @BindView(R.id.iv_user_red_point)
    ImageView ivUserRedPoint;
    @BindView(R.id.ll_order_daifahuo)
    LinearLayout llOrderDaifahuo;
    @BindView(R.id.ll_order_daifukuan)
    LinearLayout llOrderDaifukuan;
    @BindView(R.id.ll_order_daipingjia)
    LinearLayout llOrderDaipingjia;
    @BindView(R.id.ll_order_share)
    LinearLayout llOrderShare;
    @BindView(R.id.re_order_daifahuo)
    RedDotLayout reOrderDaifahuo;
    @BindView(R.id.re_order_daifukuan)
    RedDotLayout reOrderDaifukuan;
    @BindView(R.id.re_order_daipingjia)
    RedDotLayout reOrderDaipingjia;
    @BindView(R.id.re_order_share)
    RedDotLayout reOrderShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_gz)
    TextView tvGz;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.ll_gz)
    LinearLayout llGz;
    @BindView(R.id.ll_zj)
    LinearLayout llZj;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.ll_ewm)
    LinearLayout llEwm;
    @BindView(R.id.ll_qb)
    LinearLayout llQb;
    @BindView(R.id.ll_qd)
    LinearLayout llQd;
    @BindView(R.id.ll_yh)
    LinearLayout llYh;
    @BindView(R.id.ll_wt)
    LinearLayout llWt;
    @BindView(R.id.ll_dp)
    LinearLayout llDp;
    @BindView(R.id.ll_pj)
    LinearLayout llPj;
    @BindView(R.id.ll_mine_live)
    LinearLayout llMineLive;
    Unbinder unbinder;
    @BindView(R.id.ll_order_daishouhuo)
    LinearLayout llOrderDaishouhuo;
    @BindView(R.id.ll_sxy)
    LinearLayout llSxy;
    @BindView(R.id.ll_sm)
    LinearLayout llSm;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.ll_me_m)
    LinearLayout ll_me_m;
    @BindView(R.id.tv_cout)
    TextView tv_cout;
    @BindView(R.id.iv_user_msg)
    ImageView ivUserMsg;

    @BindView(R.id.re_order_daishouhuo)
    RedDotLayout reOrderDaishouhuo;
    @BindView(R.id.rl_mine_user_info)
    RelativeLayout rlMineUserInfo;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.me_chongzhi)
    TextView me_chongzhi;
    @BindView(R.id.titleslayout)
    LinearLayout titleslayout;
    @BindView(R.id.userInfoLayout)
    RelativeLayout userInfoLayout;


    /**
     * state, states and level are written in getUserInfo. state comes from the real_name status
     * branch, level is copied from the profile, and states is set only when the level is 0 or 1.
     */
    private int state;
    private int states;
    private int level;

    /**
     * Copied from the profile in getUserInfo on each successful response.
     */
    private String id;
    private int setPay_state;
    /**
     * Reused for every banner response; startBanner clears it before refilling, so repeated
     * responses do not pile up items.
     */
    private List<ViewItemBean> lists = new ArrayList<>();
    /**
     * Last profile received by getUserInfo. setUserInfo reads it without a null check, so it must
     * be assigned before that call, as getUserInfo does.
     */
    private PersonalInfoDto mPersonalInfoDto;
    /**
     * Number for the call-centre dialog. showCallCenterDialog and callPhone both return without
     * doing anything while it is empty.
     */
    String phone = "";
    /**
     * Seller record taken from the profile. Its data.status chooses which shop screen the ll_dp
     * click opens.
     */
    private BaseDto1 seller;
    /**
     * Set only by initUserSMRZInfo on a code 200 response. While it is null (request pending or
     * failed), the ll_sm click goes to AuthenticationSeleteActivity.
     */
    private UserInfoModel.DataBean dataSMRZ;
    @BindView(R.id.ll_mine_shouhou)
    LinearLayout ll_mine_shouhou;
    @BindView(R.id.ll_refund_after_sales)
    LinearLayout llRefundAfterSales;

    /**
     * Label chosen from the real_name status in getUserInfo. It keeps its previous value when the
     * profile has no status.
     */
    private String tvStates = "";
    /**
     * Created in initView and filled by getMenu. getMenu assumes initView has already run, because
     * it calls setNewData on this field.
     */
    ServiceMenuAdapter menuAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so LogoutEvent reaches this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        // Binds the annotated fields and the @OnClick method. The Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After this call the bound view fields are null, and later network callbacks see that and
        // return early.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onPause() {
        // Forwards pause and stop to the banner before the fragment's own lifecycle step runs.
        banner.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        banner.onStop();
        super.onStop();
    }

    /**
     * Starts false and is set true only by getConfigs when is_close_shop_in is 0. Nothing here
     * sets it back to false. Until that response arrives, and after an error or any other value,
     * the ll_dp click only shows a toast.
     */
    boolean isOpenShopIn = false;

    @Override
    protected void initView() {
        initViewPager();
        menuAdapter = new ServiceMenuAdapter();
        ((RecyclerView) getView().findViewById(R.id.rv_menu)).setAdapter(menuAdapter);
        // A click_event_value of "help" opens the help centre. Any other value is passed as
        // web_url, with the item title as web_title, to RechargeWebActivity.
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            ServiceMenuBean serviceMenuBean = menuAdapter.getItem(position);
            if ("help".equals(serviceMenuBean.getClick_event_value())) {
                gotoActivity(HelpCenterActivity.class);
            } else {
                Intent intent = new Intent(getActivity(), RechargeWebActivity.class);
                intent.putExtra("web_url", serviceMenuBean.getClick_event_value());
                intent.putExtra("web_title", serviceMenuBean.getTitle());
                startActivity(intent);
            }
        });
        // An empty click listener makes rlBg clickable, so it takes taps itself instead of letting
        // them reach the views under it.
        rlBg.setOnClickListener(view -> { });
        UIUtil.paddingToStatusBar(titleLayout);
        UIUtil.paddingToStatusBar(titleslayout);
    }

    /**
     * Returns early if the banner view is already unbound. Each BannerItemDto becomes one
     * ViewItemBean, then the banner is set up with MyImageLoader and started.
     */
    private void startBanner(List<BannerItemDto> banner_list) {
        if (banner == null) {
            return;
        }
        lists.clear();
        // Cache folder named hbanner under the app's external Movies files directory, passed to
        // setCachePath below.
        String cacheFilePath = getActivity().getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + "hbanner";
        for (BannerItemDto item :
                banner_list) {
            // Each item gets type 1, an empty title, 6000 and its click type and value. A path
            // that contains "http" anywhere is used as given; any other path, such as "a.jpg", is
            // appended to the fixed uploads prefix.
            ViewItemBean itemBean = new ViewItemBean(1, "",
                    Uri.parse(item.getPath().contains("http") ? item.getPath() : "http://images.example//uploads/" + item.getPath()),
                    6000, item.getClick_event_type(), item.getClick_event_value());
            lists.add(itemBean);
        }
        banner.setBackgroundColor(getResources().getColor(R.color.transparent));
        // MyImageLoader below creates and fills each page view; the banner settings are applied in
        // one chain before start().
        banner
                .setViews(lists)
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(4)
                .setCache(true)
                .setCachePath(cacheFilePath)
                .setShowTitle(false)
                .setImageLoader(new MyImageLoader())
                .setViewGravity(2)
                .setViewPagerIsScroll(true)
                .start();
    }

    /**
     * A count of 0 hides the badge, a count up to 99 shows the number, and 100 or more shows
     * "99+". For example, 7 shows "7" and 150 shows "99+".
     */
    @Override
    public void setCouts(long count) {
        if (tv_cout == null) {
            return;
        }
        if (count == 0) {
            tv_cout.setVisibility(View.GONE);
        } else if (count <= 99) {
            tv_cout.setVisibility(View.VISIBLE);
            tv_cout.setText("" + count);
        } else if (count >= 100) {
            tv_cout.setVisibility(View.VISIBLE);
            tv_cout.setText("99+");
        }
    }

    /**
     * Page loader for the banner. createView makes a plain ImageView for each position, and
     * onPrepared loads the item image into it and attaches the click action.
     */
    public class MyImageLoader implements ViewLoaderInterface<ImageView> {
        @Override
        public ImageView createView(Context context, int position) {
            ImageView imageView;
            imageView = new ImageView(context);
            // Position 0 is set to FIT_CENTER and position 2 to FIT_XY; any other position keeps
            // whatever scale type the new ImageView starts with.
            switch (position) {
                case 0:
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                case 2:
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                default:
            }

            return imageView;
        }

        @Override
        public void onPrepared(Context context, final Object data, final ImageView imageView, String cover) {
            final ViewItem viewItemBean = (ViewItem) data;
            // Loads the item URL with a 3.0 corner radius, passing R.mipmap.img_default_2 as the
            // default image.
            GlideUtils.getInstances().loadRoundCornerImg(
                    MeFragment.this.getActivity(),
                    imageView,
                    3.0F,
                    viewItemBean.getUrl(), R.mipmap.img_default_2);
            imageView.setOnClickListener(view -> {
                // A product_default item opens CommodityDetailActivity, with the click value as
                // product_id and both from and mall_type set to "gc".
                if (viewItemBean.getClick_event_type().equals("product_default")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "gc");
                    bundle.putString("product_id", viewItemBean.getClick_event_value());
                    bundle.putString("mall_type", "gc");
                    gotoActivity(CommodityDetailActivity.class, bundle);
                } else if (viewItemBean.getClick_event_type().equals("seller_default")) {
                }

            });

        }

        @Override
        public void onDestroy(ImageView view) {
            System.gc();
        }
    }


    @Override
    protected void initListener() {

    }


    /**
     * Starts activityClass from the hosting activity. Extras are copied only when they are
     * non-null, so callers may pass null for no extras.
     */
    public void gotoActivity(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(getActivity(), activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // Fetches the banner and the shop-entry config. Unlike the profile requests, neither is
        // repeated in onResume.
        getBottenBanner();
        getConfigs();
    }

    private void getConfigs() {
        DataManager.getInstance().getConfigs(new DefaultSingleObserver<HttpResult<ConfigDto>>() {
            @Override
            public void onSuccess(HttpResult<ConfigDto> httpResult) {
                if (httpResult != null && httpResult.getData() != null) {
                    // A value of -1 leaves the flag as it is, and 0 sets isOpenShopIn to true; for
                    // example, is_close_shop_in 0 turns it to true. Any other value changes
                    // nothing, so an entry that is already open stays open.
                    if (httpResult.getData().is_close_shop_in != -1) {
                        if (httpResult.getData().is_close_shop_in == 0) {
                            isOpenShopIn = true;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void getBottenBanner() {
        // Asks for the "user_center_center" banner slot. The banner starts only when that list has
        // items, so an empty list leaves the current banner as it is.
        DataManager.getInstance().getBannerList(new DefaultSingleObserver<HttpResult<BannerInfoDto>>() {
            @Override
            public void onSuccess(HttpResult<BannerInfoDto> bannerInfoDtoHttpResult) {
                if (bannerInfoDtoHttpResult != null && bannerInfoDtoHttpResult.getData() != null) {
                    BannerInfoDto bannerInfoDto = bannerInfoDtoHttpResult.getData();
                    if (bannerInfoDto.user_center_center.size() > 0) {
                        List<BannerItemDto> banner_list = bannerInfoDto.user_center_center;
                        startBanner(banner_list);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        }, "user_center_center");
    }


    @Override
    public void onResume() {
        // getUserInfo runs on every resume and also from setUserVisibleHint, so the profile and
        // the count requests that depend on it can be sent twice in a row.
        super.onResume();
        banner.onResume();
        getUserInfo();
        initUserSMRZInfo();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible fetches again. The service menu is loaded only here, not in
        // onResume.
        if (isVisibleToUser) {
            getUserInfo();
            getMenu();
        }
    }

    /**
     * Posts to the user-centre info endpoint. dataSMRZ is stored before the view check, so onClick
     * can still use it when the avatar view is gone. A non-empty avatar_frame is loaded into the
     * avatar in place of avatar.
     */
    private void initUserSMRZInfo() {
        OkGoHttpUtils
                .post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_UCENTER_INFO)
                .execute(new CommonCallBack<UserInfoModel>() {
                    @Override
                    public void onSuccess(UserInfoModel userInfoModel) {
                        // Any code other than 200 leaves dataSMRZ and the avatar unchanged.
                        if (userInfoModel.code == 200) {
                            dataSMRZ = userInfoModel.data;
                            if (civUserAvatar == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(userInfoModel.data.avatar_frame)) {
                                GlideImageUtils.loadToCircle(userInfoModel.data.avatar).into(civUserAvatar);
                            } else {
                                GlideImageUtils.loadToCircle(userInfoModel.data.avatar_frame).into(civUserAvatar);
                            }
                        }
                    }
                });
    }

    /**
     * Called from getUserInfo's success path. Each count string updates its TextView only when the
     * string is non-empty and the view is still bound, so an empty count keeps the old text rather
     * than clearing it.
     */
    private void userCountStatistics() {
        DataManager.getInstance().userCountStatistics(new DefaultSingleObserver<HttpResult<CountStatisticsBean>>() {
            @Override
            public void onSuccess(HttpResult<CountStatisticsBean> countStatisticsBeanHttpResult) {
                Log.e("TAG", "========userCountStatistics=====onSuccess=====");
                if (null != countStatisticsBeanHttpResult && countStatisticsBeanHttpResult.getData() != null) {
                    if (!TextUtils.isEmpty(countStatisticsBeanHttpResult.getData().favorites_count)) {
                        if (tvSc != null) {
                            tvSc.setText(countStatisticsBeanHttpResult.getData().favorites_count);
                        }
                    }
                    if (!TextUtils.isEmpty(countStatisticsBeanHttpResult.getData().followings_count)) {
                        if (tvGz != null) {
                            tvGz.setText(countStatisticsBeanHttpResult.getData().followings_count);
                        }
                    }
                    if (!TextUtils.isEmpty(countStatisticsBeanHttpResult.getData().footprints_count)) {
                        if (tvZj != null) {
                            tvZj.setText(countStatisticsBeanHttpResult.getData().footprints_count);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "========userCountStatistics=====onError=====");
            }
        });
    }

    private void getAlOrdersRefundCount() {

    }


    /**
     * 各种订单状态的数量
     */
    private void getAllUserOrdersCount() {
        // Fills five RedDotLayout badges: paid goes to reOrderDaifahuo, shipped to
        // reOrderDaipingjia, grouping to reOrderShare, shipping to reOrderDaishouhuo and created
        // to reOrderDaifukuan. Unlike userCountStatistics, an empty value sets the badge text to
        // "", which clears an old count.
        DataManager.getInstance().getAllUserOrdersCount(new DefaultSingleObserver<HttpResult<CountOrderBean>>() {
            @Override
            public void onSuccess(HttpResult<CountOrderBean> httpResult) {
                Log.e("TAG", "========getAllUserOrdersCount=====onSuccess=====");
                // A null result or null data returns without touching any badge.
                if (null == httpResult || null == httpResult.getData()) {
                    return;
                }
                CountOrderBean countOrderBean = httpResult.getData();
                if (TextUtil.isNotEmpty(countOrderBean.getPaid())) {
                    if (reOrderDaifahuo != null) {
                        reOrderDaifahuo.setText(countOrderBean.getPaid());
                    }
                } else {
                    if (reOrderDaifahuo != null) {
                        reOrderDaifahuo.setText("");
                    }
                }
                if (TextUtil.isNotEmpty(countOrderBean.getShipped())) {
                    if (reOrderDaipingjia != null) {
                        reOrderDaipingjia.setText(countOrderBean.getShipped());
                    }
                } else {
                    if (reOrderDaipingjia != null) {
                        reOrderDaipingjia.setText("");
                    }
                }
                if (TextUtil.isNotEmpty(countOrderBean.grouping)) {
                    if (reOrderShare != null) {
                        reOrderShare.setText(countOrderBean.grouping);
                    }
                } else {
                    if (reOrderShare != null) {
                        reOrderShare.setText("");
                    }
                }
                if (TextUtil.isNotEmpty(countOrderBean.getShipping())) {
                    if (reOrderDaishouhuo != null) {
                        reOrderDaishouhuo.setText(countOrderBean.getShipping());
                    }
                } else {
                    if (reOrderDaishouhuo != null) {
                        reOrderDaishouhuo.setText("");
                    }
                }
                if (TextUtil.isNotEmpty(countOrderBean.getCreated())) {
                    if (reOrderDaifukuan != null) {
                        reOrderDaifukuan.setText(countOrderBean.getCreated());
                    }
                } else {
                    if (reOrderDaifukuan != null) {
                        reOrderDaifukuan.setText("");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "========getAllUserOrdersCount=====onError=====");
            }
        });
    }

    /**
     * Central refresh. On success it stores the profile and seller, sets MyApplication.openid,
     * is_new, real_state and isSetPay, saves the head and name to ShareUtil, starts the count
     * requests and finally calls setUserInfo.
     */
    private void getUserInfo() {
        DataManager.getInstance().getUserInfo(new DefaultSingleObserver<PersonalInfoDto>() {
            @Override
            public void onSuccess(PersonalInfoDto personalInfoDto) {
                mPersonalInfoDto = personalInfoDto;
                MyApplication.openid = personalInfoDto.openid;
                id = personalInfoDto.getId();
                // The count requests start before the fields below are filled; they do not read
                // any of them.
                userCountStatistics();
                getAllUserOrdersCount();
                getAlOrdersRefundCount();
                // A missing is_new_pull becomes 1; otherwise the string is parsed, so "0" gives 0.
                // A non-numeric string makes Integer.valueOf throw NumberFormatException.
                MyApplication.is_new = personalInfoDto.is_new_pull == null ? 1 : Integer.valueOf(personalInfoDto.is_new_pull);
                seller = personalInfoDto.seller;

                if (mPersonalInfoDto != null) {
                    level = mPersonalInfoDto.level;
                    if (mPersonalInfoDto.level == 0) {
                        states = 0;
                    } else if (mPersonalInfoDto.level == 1) {
                        states = 1;

                    } else if (mPersonalInfoDto.level == MeFragment.this.mPersonalInfoDto.level) {

                    }
                    // real_state is copied only when real_name, its data and its status are all
                    // non-null. Otherwise state becomes 0 and tvStates keeps its previous label.
                    if (mPersonalInfoDto.real_name != null && mPersonalInfoDto.real_name.data != null && mPersonalInfoDto.real_name.data.status != null) {
                        MyApplication.real_state = mPersonalInfoDto.real_name.data.status;
                        // Status and whether real_name is empty choose the label together. "1"
                        // with a name gives "已认证" and state 1; "0" without a name gives "认证中" and
                        // 1; "2" with a name gives "认证失败" and 0; "-1" without a name gives "未认证"
                        // and 0. Any other mix, for example "1" with an empty name, falls to "认证中"
                        // with state 1.
                        if (mPersonalInfoDto.real_name.data.status.equals("1") && !TextUtils.isEmpty(mPersonalInfoDto.real_name.data.real_name)) {
                            tvStates = "已认证";
                            state = 1;
                        } else if (mPersonalInfoDto.real_name.data.status.equals("0") && TextUtils.isEmpty(mPersonalInfoDto.real_name.data.real_name)) {
                            tvStates = "认证中";
                            state = 1;
                        } else if (mPersonalInfoDto.real_name.data.status.equals("2") && !TextUtils.isEmpty(mPersonalInfoDto.real_name.data.real_name)) {
                            tvStates = "认证失败";
                            state = 0;
                        } else if (mPersonalInfoDto.real_name.data.status.equals("-1") && TextUtils.isEmpty(mPersonalInfoDto.real_name.data.real_name)) {
                            tvStates = "未认证";
                            state = 0;
                        } else {
                            tvStates = "认证中";
                            state = 1;
                        }
                    } else {
                        state = 0;
                    }

                    // isSetPay is 1 only when the wallet data reports a pay password; a missing
                    // wallet or wallet data counts as 0.
                    if (mPersonalInfoDto.wallet != null && mPersonalInfoDto.wallet.data != null) {
                        if (mPersonalInfoDto.wallet.data.isPay_password()) {
                            MyApplication.isSetPay = 1;
                        } else {
                            MyApplication.isSetPay = 0;
                        }
                    } else {
                        MyApplication.isSetPay = 0;
                    }

                    ShareUtil.getInstance().save("user_head", personalInfoDto.getAvatar());
                    // user_name falls back to the phone number when the name is empty, the same
                    // rule setUserInfo uses for the display.
                    if (!TextUtils.isEmpty(personalInfoDto.getName())) {
                        ShareUtil.getInstance().save("user_name", personalInfoDto.getName());
                    } else {
                        ShareUtil.getInstance().save("user_name", personalInfoDto.getPhone());
                    }
                    setUserInfo();
                }
            }


            @Override
            public void onError(Throwable e) {
                Log.e("TAG", "====getUserInfo====getUserInfo=====onError=====" + e.getMessage());
            }
        });
    }

    /**
     * Shows the name, and replaces it with the phone number when the name is empty. It needs
     * mPersonalInfoDto to be set, which getUserInfo does before calling it.
     */
    private void setUserInfo() {
        if (tvName != null) {
            tvName.setText(mPersonalInfoDto.getName());
            if (TextUtil.isEmpty(mPersonalInfoDto.getName())) {
                tvName.setText(mPersonalInfoDto.getPhone());
            }
        }
    }

    /**
     * One handler for every bound click target, chosen by view id. Some ids lead to the same
     * place: ll_sxy and me_chongzhi both open Me_ChongZhi_Activity, ll_order_daifahuo and
     * ll_order_share both use order page 2, and ll_order_daipingjia and ll_refund_after_sales both
     * use page 5.
     */
    @OnClick({R.id.civ_user_avatar, R.id.iv_user_msg, R.id.iv_setting,
            R.id.ll_gz, R.id.ll_sc, R.id.ll_zj, R.id.ll_sm,
            R.id.ll_dp, R.id.ll_me_m, R.id.ll_yh, R.id.ll_ewm,
            R.id.ll_pj, R.id.ll_wt,
            R.id.ll_order_daifukuan, R.id.ll_order_daifahuo,
            R.id.ll_order_daishouhuo, R.id.ll_order_daipingjia,
            R.id.ll_refund_after_sales,
            R.id.ll_dz, R.id.ll_bg, R.id.ll_mine_live,
            R.id.ll_sxy, R.id.ll_qd, R.id.ll_order_share,
            R.id.ll_mine_shouhou, R.id.ll_qb,
            R.id.me_chongzhi
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sm:
                // Only authentication == 1 shows the toast and opens the result screen, passing
                // the flag along. A null dataSMRZ or any other value opens the selection screen.
                if (dataSMRZ != null && dataSMRZ.authentication == 1) {
                    ToastUtil.showToast("您已通过认证");
                    Intent intent1 = new Intent(getContext(), AuthenticationResultActivity.class);
                    intent1.putExtra("authentication", dataSMRZ.authentication);
                    startActivity(intent1);
                } else {
                    startActivity(new Intent(getContext(), AuthenticationSeleteActivity.class));
                }
                break;
            case R.id.me_chongzhi:
                startActivity(new Intent(getActivity(), Me_ChongZhi_Activity.class));
                break;
            case R.id.ll_qb:
                gotoActivity(MyEarningsActivity.class);
                break;
            case R.id.ll_sxy:
                startActivity(new Intent(getActivity(), Me_ChongZhi_Activity.class));
                break;
            case R.id.civ_user_avatar:
                clickUserInfo();
                break;
            case R.id.iv_user_msg:
                gotoActivity(MessageCenterActivity.class);
                break;
            case R.id.ll_bg:
                //订单列表
                gotoOrderActivity(0);
                break;
            case R.id.ll_order_daifukuan:
                gotoOrderActivity(1);
                break;
            case R.id.ll_order_daifahuo:
                gotoOrderActivity(2);
                break;
            case R.id.ll_order_daipingjia:
                gotoOrderActivity(5);
                break;
            case R.id.ll_order_daishouhuo:
                gotoOrderActivity(3);
                break;
            case R.id.ll_order_share:
                gotoOrderActivity(2);
                break;

            case R.id.ll_sc:
                gotoActivity(CollectActivity.class);
                break;

            case R.id.ll_gz:
                gotoActivity(AttentionActivity.class);
                break;
            case R.id.ll_zj:
                gotoActivity(MyFootprintActivity.class);
                break;

            case R.id.ll_refund_after_sales:
                gotoOrderActivity(5);
                break;

            case R.id.ll_me_m:
                startActivity(new Intent(getActivity(), M_Value_Activity.class));
                break;

            case R.id.ll_mine_shouhou:
                gotoActivity(RefundOrAfterSaleActivity.class);
                break;

            case R.id.ll_dz:
                // An empty stored user_token sends the user to login instead of the address list.
                if (TextUtils.isEmpty(ShareUtil.getInstance().get("user_token"))) {
                    gotoActivity(LoginActivity.class);
                } else {
                    gotoActivity(ShippingAddressActivity.class);
                }
                break;
            case R.id.ll_wt:
                gotoActivity(HelpCenterActivity.class);
                break;
            case R.id.ll_dp:
                // Checked first: until getConfigs has reported is_close_shop_in as 0, the shop
                // entry only shows a toast and returns.
                if(!isOpenShopIn){
                    ToastUtil.showToast("暂未开放");
                    return;
                }
                // No seller record, or a record with a null status, opens StoreDetailActivity.
                // Status "1", "2" and "3" open the checking, success and fail screens, "4" shows a
                // disabled toast, and any other status opens nothing.
                if (seller == null || seller.data == null) {
                    gotoActivity(StoreDetailActivity.class);
                } else {
                    if (seller.data.status != null) {
                        if (seller.data.status.equals("1")) {
                            gotoActivity(ShopCheckingActivity.class);
                        } else if (seller.data.status.equals("2")) {
                            gotoActivity(ShopCheckSuccessActivity.class);
                        } else if (seller.data.status.equals("3")) {
                            gotoActivity(ShopCheckFailActivity.class);
                        } else if (seller.data.status.equals("4")) {
                            ToastUtil.showToast("已禁用！请与管理员联系");
                        }
                    } else {
                        gotoActivity(StoreDetailActivity.class);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void showCallCenterDialog() {
        // Returns without a dialog while phone is empty. The dialog's confirm action dials that
        // same number through callPhone.
        if (TextUtils.isEmpty(phone)) return;
        DialogUtils.showCallCenterDialog(getActivity(), phone, view -> {
            callPhone(phone);
        });
    }

    private void callPhone(final String phone) {
        if (TextUtils.isEmpty(phone)) return;
        CallPhoneUtil.diallPhone(getActivity(), phone);
    }

    /**
     * Opens OrderActivity with the page index in the "page" extra. Callers here pass 0, 1, 2, 3
     * and 5.
     */
    private void gotoOrderActivity(int ii) {
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        intent.putExtra("page", ii);
        startActivity(intent);
    }

    /**
     * Acts only when no user_token is stored; with a token, a tap on the avatar opens nothing.
     */
    private void clickUserInfo() {
        if (TextUtils.isEmpty(ShareUtil.getInstance().get("user_token"))) {
            gotoActivity(LoginActivity.class);
        }
    }

    /**
     * Delivered on the main thread, so resetUI can change views directly. It is received only
     * between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LogoutEvent event) {
        resetUI();
    }

    /**
     * Clears the avatar, the name, the three count texts and four of the order badges, leaving
     * reOrderShare and tv_cout as they are.
     */
    private void resetUI() {
        GlideUtils.getInstances().loadUserRoundImg(getActivity(), civUserAvatar, "");
        tvName.setText("");
        tvSc.setText("");
        tvGz.setText("");
        tvZj.setText("");
        reOrderDaifahuo.setText("");
        reOrderDaipingjia.setText("");
        reOrderDaishouhuo.setText("");
        reOrderDaifukuan.setText("");


    }

    private void initViewPager() {

    }

    /**
     * Each time the fragment becomes visible, replaces the adapter's items with the list the
     * server returns.
     */
    private void getMenu() {
        DataManager.getInstance().serviceMenu(new DefaultSingleObserver<HttpResult<List<ServiceMenuBean>>>() {
            @Override
            public void onSuccess(HttpResult<List<ServiceMenuBean>> listHttpResult) {
                menuAdapter.setNewData(listHttpResult.getData());

            }
        });
    }
}
