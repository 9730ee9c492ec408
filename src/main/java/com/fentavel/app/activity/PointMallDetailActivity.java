/*
 * Shows one points-mall product and lets the user buy it, add it to the cart or share a poster of
 * it. initData reads the product id and related extras, then loads the detail (through the token
 * endpoint under "point" when logged in, otherwise the "default" endpoint) and, separately, the
 * comment list. notifyData fills the price rows, banner, parameter list, HTML description and
 * brand row from the loaded dto and keeps it in commodityDetailInfoDto, which the buy, cart and
 * comment handlers read. onResume refreshes defaultAddress for logged-in users, and the buy flow
 * passes it to ConfirmOrderActivity. Sharing goes in two steps: showYqSix builds a poster dialog,
 * its share button renders the poster into bm, and ShareModeDialog then sends bm and reports the
 * share tasks.
 */
package com.fentavel.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meiko.banner.banner.HBanner;
import com.meiko.banner.banner.Transformer;
import com.meiko.banner.banner.loader.VideoViewLoaderInterface;
import com.meiko.banner.banner.loader.ViewItem;
import com.meiko.banner.banner.loader.ViewItemBean;
import com.meiko.banner.banner.loader.ViewLoaderInterface;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.MallBaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.adapter.CommodityCommentImageAdapter;
import com.fentavel.app.adapter.ShopItemAdapter;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.bbsc.widgets.NoDoubleClickListener;
import com.fentavel.app.dialog.PointProductTypeDialog;
import com.fentavel.app.dialog.ShareModeDialog;
import com.fentavel.app.eventbus.FinishEvent;
import com.fentavel.app.mvp.activity.MoreBannerActivity;
import com.fentavel.app.mvp.bean.ChannelShopBean;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.bean.AddressDto;
import com.fentavel.app.net.bean.CommentDto;
import com.fentavel.app.net.bean.CommodityDetailInfoDto;
import com.fentavel.app.net.bean.MapDto;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.RegularListView;
import com.fentavel.app.utils.TextUtil;
import com.fentavel.app.utils.WebViewUtil;
import com.fentavel.app.view.MediaController;
import com.fentavel.app.view.ratingbar.BaseRatingBar;

import io.reactivex.functions.Action;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in initView and unregisters in onDestroy, so any FinishEvent posted
 * while the screen exists closes it.
 */
public class PointMallDetailActivity extends MallBaseActivity implements MallBaseActivity.PermissionsListener {


	private static final String TAG = PointMallDetailActivity.class.getSimpleName();
	/**
	 * Resolved once when the class is initialised, from the device's external storage root;
	 * DEFAULT_CACHE_DIR appends a fixed subfolder to it.
	 */
	public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/PLDroidPlayer";
	@BindView(R.id.header_commodity_detail_bottom_layout)
	LinearLayout headerCommodityDetailBottomLayout;
	@BindView(R.id.banner)
	HBanner banner;
	@BindView(R.id.tv_sj)
	TextView tvSj;
	@BindView(R.id.layout_share_product)
	LinearLayout layout_share_product;
	@BindView(R.id.welfare_heare)
	ImageView welfare_heare;
	@BindView(R.id.iv_notic)
	ImageView iv_notic;
	@BindView(R.id.welfare_name)
	TextView welfare_name;
	@BindView(R.id.tv_sjs)
	TextView tvSjs;
	@BindView(R.id.tv_xl)
	TextView tvXl;
	@BindView(R.id.tv_kc)
	TextView tvKc;
	@BindView(R.id.tv_commodity_info_title)
	TextView tv_commodity_info_title;
	@BindView(R.id.tv_min_bug_num)
	TextView tvMinBugNum;
	@BindView(R.id.tv_commodity_info_price)
	TextView tv_commodity_info_price;
	@BindView(R.id.tv_commodity_info_market_price)
	TextView tv_commodity_info_market_price;
	@BindView(R.id.tv_commodity_info_courier)
	TextView tv_commodity_info_courier;//快递
	@BindView(R.id.iv_sj)
	ImageView ivSj;
	@BindView(R.id.relative_shop)
	RelativeLayout relative_shop;
	@BindView(R.id.tv_shop_cart_submit)
	TextView tv_shop_cart_submit;
	@BindView(R.id.layout_back)
	LinearLayout layout_back;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.iv_image)
	ImageView ivImage;
	@BindView(R.id.ll_sj)
	LinearLayout llSj;
	@BindView(R.id.tv_cout)
	TextView tvCout;
	@BindView(R.id.ll_commodity_comments)
	RelativeLayout llCommodityComments;
	@BindView(R.id.tv_commodity_comments_msg)
	TextView tv_commodity_comments_msg;
	@BindView(R.id.recyclerView_images)
	RecyclerView recyclerViewImages; //评论图
	@BindView(R.id.tv_commodity_comments_name)
	TextView tv_commodity_comments_name;
	@BindView(R.id.iv_item_good_comment_user_avatar)
	ImageView ivItemGoodCommentUserAvatar;
	@BindView(R.id.rb_evaluate)
	BaseRatingBar rb_evaluate;  //评论开始的控件
	@BindView(R.id.ll_brank)
	LinearLayout llBrank;
	@BindView(R.id.welfare_name1)
	TextView welfare_name1;
	@BindView(R.id.webView_commodity)
	WebView webView;
	@BindView(R.id.tv_add_cart)
	TextView tv_add_cart;  //加入购物车
	@BindView(R.id.tv_share)
	TextView tvShare;//分享
	@BindView(R.id.tv_content1)
	TextView tv_content1;
	@BindView(R.id.tv_content2)
	TextView tv_content2;
	@BindView(R.id.tv_content3)
	TextView tv_content3;
	@BindView(R.id.tv_content4)
	TextView tv_content4;
	@BindView(R.id.tv_item_consume_push_comments_scale)
	TextView tv_item_consume_push_comments_scale; //评论百分比
	@BindView(R.id.tv_item_consume_push_comments)
	TextView tv_item_consume_push_comments; //评论数
	@BindView(R.id.shangpin_canshu_tv)
	TextView shangpin_canshu_tv; //产品参数
	@BindView(R.id.list_info)
	RegularListView list_info;
	@BindView(R.id.ll_evaluate_view)
	LinearLayout ll_evaluate_view;

	@BindView(R.id.ll_evaluate_view_notice)
	RelativeLayout ll_evaluate_view_notice;
	@BindView(R.id.ll_no_evaluate)
	LinearLayout ll_no_evaluate;
	@BindView(R.id.iv_left)
	ImageView ivLeft;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.ll_money)
	LinearLayout llMoney;
	@BindView(R.id.fl_line)
	FrameLayout flLine;
	@BindView(R.id.text_m)
	TextView text_m;
	@BindView(R.id.line)
	View line;
	@BindView(R.id.lineae_m)
	LinearLayout lineae_m;
	@BindView(R.id.mall_iv_back)
	ImageView mallIvBack;
	@BindView(R.id.topLayout)
	LinearLayout topLayout;
	@BindView(R.id.titleLayout)
	RelativeLayout titleLayout;
	@BindView(R.id.layout_car2)
	LinearLayout layout_car2;
	/**
	 * Poster dialog, built lazily on the first showYqSix call and then reused, so its title, price
	 * and image stay as they were on that first call.
	 */
	private Dialog dialogs = null;
	/**
	 * Root view of the poster layout; iniBitmaps renders it into bm when the poster's share button
	 * is pressed.
	 */
	private View ll_bgs = null;
	/**
	 * Comma-joined title, "￥" price and cover, rebuilt on each notifyData.
	 */
	private String content;
	/**
	 * First banner image path as delivered by the server; the share button does nothing while it
	 * is empty.
	 */
	private String url;
	private String shop_name;
	/**
	 * state is the mute toggle, 0 muted and 1 audible; status is the "live" extra (default 0)
	 * forwarded to the cart and order screens.
	 */
	int state, status;
	private String shop_id;
	private String video;
	private String title;
	private String price;
	String product_id;
	private String mall_type;
	private ShopItemAdapter mAdapter;
	/**
	 * Replaced in full on each successful address fetch.
	 */
	private List<AddressDto> mAddressDatas = new ArrayList<AddressDto>();
	/**
	 * Last address flagged is_default "1"; while null the order bundle carries no address.
	 */
	AddressDto defaultAddress;
	/**
	 * Banner items, cleared and rebuilt on every startBanner call.
	 */
	private List<ViewItemBean> list = new ArrayList<ViewItemBean>();
	/**
	 * Poster bitmap; stays null until the poster's share button runs iniBitmaps, and
	 * layout_share_product checks it to choose its path.
	 */
	private Bitmap bm;
	String authorId;
	/**
	 * Null until a detail request succeeds; the buy and cart handlers return early while it is
	 * null.
	 */
	CommodityDetailInfoDto commodityDetailInfoDto;
	/**
	 * Absolute URL of the first banner image, set in startBanner.
	 */
	String procutUrl;
	/**
	 * Set by MyImageLoaders.createView; stays null when no video item was created, so the mute
	 * toggle and onPause check it first.
	 */
	private PLVideoView mVideoView;


	public static final String FROM = "from";
	public static final String PRODUCT_ID = "product_id";
	public static final String MALL_TYPE = "mall_type";
	public static final String ASYNC_OPEN_COMPLETE = "com.android.music.asyncopencomplete";
	public static final String CMDNEXT = "next";
	public static final String CMDPREVIOUS = "previous";
	public static final String CMDSTOP = "stop";
	public static final String CMDTOGGLEPAUSE = "togglepause";
	public static final String META_CHANGED = "com.android.music.metachanged";
	public static final String PLAYBACK_COMPLETE = "com.android.music.playbackcomplete";
	public static final String PLAYSTATE_CHANGED = "com.android.music.playstatechanged";
	public static final String QUEUE_CHANGED = "com.android.music.queuechanged";

	/**
	 * Runs the setup that must come before any detail arrives: notifyData calls mAdapter.setData,
	 * so the adapter has to exist first.
	 */
	@Override
	public void initView() {
		//设置statusBar padding
		SetpaddingToStatusBar(titleLayout);
		mAdapter = new ShopItemAdapter(this);
		list_info.setAdapter(mAdapter);
		// Paired with the unregister in onDestroy; registering twice without unregistering would
		// make EventBus throw.
		EventBus.getDefault().register(this);

	}

	@Override
	protected void onResume() {
		// Each time the screen comes back it asks the music player to pause and resumes the
		// banner.
		super.onResume();
		pauseMusic();

		banner.onResume();
		// The address is reloaded on every resume, so a default changed on another screen is in
		// defaultAddress before the next purchase.
		if (ShareUtil.getInstance().isLogin()) {
			getAddressListData();
		}
	}

	@Override
	protected void onPause() {
		// The banner is paused before super.onPause; the video view is also paused directly
		// because the activity keeps its own reference to it.
		banner.onPause();
		if (mVideoView != null) {
			mVideoView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		banner.onStop();
		super.onStop();
	}

	@Override
	public void initData() {
		// Without extras, product_id, authorId and mall_type stay null and status stays 0, and the
		// requests below go out with a null id.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			product_id = bundle.getString(PRODUCT_ID);
			authorId = bundle.getString("authorId");
			status = bundle.getInt("live", 0);
			mall_type = bundle.getString(MALL_TYPE);

		}
		// Only the logged-in path uses the token endpoint, which also fills the shop row; the
		// guest path leaves that row as the layout defines it.
		if (ShareUtil.getInstance().isLogin()) {
			getGoodsDetailToken(mall_type, product_id);
		} else {
			getGoodsDetail(mall_type, product_id);
		}

		// Comments load independently of the detail request, so either can finish first.
		getCommentsList();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(FinishEvent event) {
		// Delivered on the main thread by the subscription mode, so finishing here is done from
		// the UI thread.
		this.finish();
	}

	@Override
	public void initListener() {


		// Toggles sound on the banner video: from state 0 it sets both channels to 0.4 and the
		// sound-on icon, otherwise it sets volume 0 and the muted icon; the video starts muted in
		// createView, which matches the initial state 0.
		iv_notic.setOnClickListener(v -> {
			if (state == 0) {
				state = 1;
				iv_notic.setImageDrawable(getResources().getDrawable(R.drawable.good_kq));
				if (mVideoView != null) {
					mVideoView.setVolume(0.4f, 0.4f);
				}
			} else {
				iv_notic.setImageDrawable(getResources().getDrawable(R.drawable.good_gb));
				if (mVideoView != null) {
					mVideoView.setVolume(0.0f, 0.0f);
				}
				state = 0;
			}
		});

		bindClickEvent(layout_back, () -> finish());
		// The cart screen needs a login; otherwise the login screen opens instead.
		bindClickEvent(layout_car2, new Action() {
			@Override
			public void run() throws Exception {
				if (ShareUtil.getInstance().isLogin()) {
					Intent intent = new Intent(PointMallDetailActivity.this, ShopCarActivity.class);
					intent.putExtra("live", status);
					intent.putExtra("authorId", authorId);
					startActivity(intent);
				} else {
					gotoActivity(LoginActivity.class);
				}
			}
		});
		tvShare.setOnClickListener(view -> {
			// url only gets a value once a detail with at least one image has loaded, so early
			// taps are ignored.
			if (TextUtil.isEmpty(url)) {
				return;
			}
			showYqSix(this, url, title, price);

		});


		//立即购买
		bindClickEvent(tv_shop_cart_submit, () -> {
			// Buy-now flow: a login is required, and then the loaded detail is required.
			if (ShareUtil.getInstance().isLogin()) {
				if (commodityDetailInfoDto == null) {
					return;
				}
				// Stock is a string: empty, or "0" after trimming (for example " 0 "), shows the
				// out-of-stock toast; any other value such as "5" opens the spec dialog.
				if (commodityDetailInfoDto != null && (TextUtil.isEmpty(commodityDetailInfoDto.getStock()) || commodityDetailInfoDto.getStock().trim().equals("0"))) {
					ToastUtil.showToast("库存不足");
				} else {
					// The dialog gets the attributes, cover, score as text and title; the last
					// argument is false here and true in the add-to-cart handler.
					new PointProductTypeDialog(this, commodityDetailInfoDto, commodityDetailInfoDto
							.getAttrs(), commodityDetailInfoDto.getCover(), commodityDetailInfoDto
							.getScore() + "", commodityDetailInfoDto.getTitle(), (stock_id, sku_id, num) -> {
						// The order bundle always carries mall_type "point", product_id, live,
						// authorId and slug; countBuy and stock_id are added only when non-empty,
						// and sku_id is not passed on.
						Bundle bundle = new Bundle();
						bundle.putString("mall_type", "point");
						if (TextUtil.isNotEmpty(num)) {
							bundle.putString("countBuy", num);
						}
						if (TextUtil.isNotEmpty(stock_id)) {
							bundle.putString("product_id", product_id);
							bundle.putString("stock_id", stock_id);
						} else {
							bundle.putString("product_id", product_id);
						}
						bundle.putInt("live", status);
						bundle.putString("authorId", authorId);
						bundle.putString("use_slug", commodityDetailInfoDto.getSlug());
						// Address id and object are included only when a default address was found
						// in the last address fetch.
						if (defaultAddress != null) {
							bundle.putString("id", defaultAddress.getId() + "");
							bundle.putSerializable("address_detail", defaultAddress);
						}

						gotoActivity(ConfirmOrderActivity.class, false, bundle);
					}, false).show();
				}
			} else {
				gotoActivity(LoginActivity.class);
			}

		});
		bindClickEvent(ll_evaluate_view_notice, () -> {
			// The comment screen always gets the product id; the count and good-rate are added
			// only once the detail has loaded.
			Bundle bundle = new Bundle();
			bundle.putString("id", product_id);
			if (commodityDetailInfoDto != null) {
				bundle.putString("commentCount", commodityDetailInfoDto.getComment_count());
				bundle.putString("commentRate", commodityDetailInfoDto.getComment_good_rate());
			}
			gotoActivity(CommodityCommentActivity.class, false, bundle);
		});

		bindClickEvent(layout_share_product, () -> {
			// With no poster bitmap yet, this tap opens the poster dialog through the share button
			// instead, and bm is set only after that dialog's own share button is pressed.
			if (bm == null) {//还没有海报图片，先生成海报
				tvShare.performClick();
				return;
			}
			new ShareModeDialog(this, new ShareModeDialog.DialogListener() {
				@Override
				public void sureItem(int position) {
					boolean selectItem;
					// Position 2 sets the flag to true and every other position to false; the flag
					// is passed as the second argument of WXsharePic.
					selectItem = position == 2;
					// The first-share task is reported once per stored flag; the flag is saved
					// straight after the request is started, without waiting for its result.
					if (ShareUtil.getInstance().getInt("isFirstShare", 0) == 0) {
						putFirstShare();//首次分享
						ShareUtil.getInstance().saveInt("isFirstShare", 1);
					}
					//每日任务-分享
					putDailyShare();
					ShareUtil.WXsharePic(PointMallDetailActivity.this, selectItem, bm);
				}
			}).show();
		});

		//加入购物车
		bindClickEvent(tv_add_cart, () -> {
			if (ShareUtil.getInstance().isLogin()) {
				// Adding to the cart also needs the attribute list, unlike buy-now, which only
				// checks the dto.
				if (commodityDetailInfoDto == null || commodityDetailInfoDto.getAttrs() == null) {
					return;
				}
				new PointProductTypeDialog(this, commodityDetailInfoDto, commodityDetailInfoDto
						.getAttrs(), commodityDetailInfoDto.getCover(), commodityDetailInfoDto
						.getScore() + "", commodityDetailInfoDto.getTitle(), new PointProductTypeDialog.ShopProductTypeListener() {
					@Override
					public void callbackSelect(String stock_id, String sku_id, String num) {
						// The dialog's stock_id goes into the sku_id parameter and its sku_id is
						// dropped; the empty param makes addShoppingCart use "point".
						addShoppingCart("", stock_id, product_id, num);
					}
				}, true).show();
			} else {
				gotoActivity(LoginActivity.class);
			}
		});

	}

	final void addShoppingCart(String param, String sku_id, String product_id, String num) {
		// Shows the loading dialog, which both callbacks dismiss. stock_id is sent when not null,
		// even if empty, and product_id only when stock_id is null; qty is always sent.
		showLoadDialog();
		HashMap<String, Object> map = new HashMap<>();
		if (sku_id != null) {
			map.put("stock_id", sku_id);
		} else {
			if (product_id != null) {
				map.put("product_id", product_id);
			}
		}
		if (TextUtil.isNotEmpty(authorId)) {
			// The index in the key comes from the activity's product_id field, not the method
			// parameter; the entry is only added when authorId is non-empty.
			map.put(" liver_user_ids[" + this.product_id + "]", authorId);
		}
		map.put("qty", num);

		DataManager.getInstance().addShoppingCart(new DefaultSingleObserver<HttpResult<Object>>() {
			@Override
			public void onSuccess(HttpResult<Object> result) {
				dissLoadDialog();
				T.showShort("加入购物车成功");
			}

			@Override
			public void onError(Throwable e) {
				dissLoadDialog();
				T.showShort(ApiException.getHttpExceptionMessage(e));
			}
		}, TextUtil.isEmpty(param) ? "point" : param, map);
	}

	public void iniBitmaps(View view) {
		// Turns on the view's drawing cache at high quality on white, then renders the view into
		// bm, replacing any previous poster.
		view.setDrawingCacheEnabled(true); //将要保存的视图转为 bitmap
		view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		view.setDrawingCacheBackgroundColor(Color.WHITE);
		Calendar cal = Calendar.getInstance();
		long mills = cal.getTimeInMillis();
		bm = loadBitmapFromView(view);
	}

	public static Bitmap loadBitmapFromView(View v) {
		// The bitmap is sized to the view's current width and height, so the view must already be
		// laid out; a zero size makes createBitmap throw IllegalArgumentException. At ARGB_8888 a
		// 1080×1920 view takes 1080·1920·4 ≈ 8.3 MB.
		int w = v.getWidth();
		int h = v.getHeight();
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		// The white fill comes first, so transparent parts of the view come out white in the
		// poster.
		c.drawColor(Color.WHITE);
		v.layout(0, 0, w, h);
		v.draw(c);
		return bmp;
	}

	@SuppressLint("SetTextI18n")
	public void showYqSix(Context context, String url, String title, String price) {
		if (dialogs == null) {
			dialogs = new Dialog(context, R.style.loading_dialog);
			dialogs.setCancelable(true);
			LayoutInflater inflater = LayoutInflater.from(context);
			View v = inflater.inflate(R.layout.dialog_yqyl_six, null);

			ll_bgs = (View) v.findViewById(R.id.ll_bg);
			TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
			TextView tv_price = (TextView) v.findViewById(R.id.tv_price);

			tv_title.setText(title);
			tv_price.setText(price);

			TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
			tv_name.setText(ShareUtil.getInstance().get("user_name"));
			String code = null;
			// The whole link, with the stored phone number as its invite code, is URL-encoded so
			// it fits into one query value of the QR-code request; UTF-8 is always supported, so
			// the catch leaves code null only in theory.
			try {
				code = URLEncoder.encode("http://app.example//h5/#/goodDetail/" + product_id
						+ "?invite_code=" + "from_phone_" + ShareUtil.getInstance().get("user_phone"), "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
			ImageView iv_img = (ImageView) v.findViewById(R.id.iv_img);
			ImageView iv_code = (ImageView) v.findViewById(R.id.iv_code);
			ImageView civ_user_avatar = (ImageView) v.findViewById(R.id.civ_user_avatar);
			// The QR image is fetched from a server endpoint that draws the encoded link.
			GlideUtils.getInstances().loadNormalImg(context, iv_code
					, "http://app.example//api/qrcode?str=" + code);

			GlideUtils.getInstances().loadNormalImg(context, iv_img, url);
			GlideUtils.getInstances().loadNormalImg(context, civ_user_avatar, ShareUtil.getInstance().get("user_head"));
			iv_close.setOnClickListener(new NoDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					dialogs.dismiss();
				}
			});


			ll_bgs.setDrawingCacheEnabled(true);
			ll_bgs.buildDrawingCache();
			TextView tv_exam_sure = (TextView) v.findViewById(R.id.tv_exam_sure);
			TextView tv_share = (TextView) v.findViewById(R.id.tv_share);
			// The dialog is dismissed before the capture, but ll_bgs keeps the size it had while
			// shown, so loadBitmapFromView gets a non-zero size.
			tv_share.setOnClickListener(new NoDoubleClickListener() {
				@Override
				protected void onNoDoubleClick(View v) {
					dialogs.dismiss();
					iniBitmaps(ll_bgs);

					ShareModeDialog.DialogListener listener = new ShareModeDialog.DialogListener() {
						@Override
						public void sureItem(int position) {
							boolean selectItem;
							selectItem = position == 2;

							if (ShareUtil.getInstance().getInt("isFirstShare", 0) == 0) {
								putFirstShare();//首次分享
								ShareUtil.getInstance().saveInt("isFirstShare", 1);
							}
							//每日任务-分享
							putDailyShare();
							ShareUtil.WXsharePic(PointMallDetailActivity.this, selectItem, bm);
						}
					};

					new ShareModeDialog(PointMallDetailActivity.this, listener).show();
				}
			});
			tv_exam_sure.setOnClickListener(view -> {
			});

			dialogs.setContentView(v);
			Window dialogWindow = dialogs.getWindow();

			dialogWindow.setGravity(Gravity.CENTER);
			// The cast expects an Activity; the only caller passes this.
			Activity activity = (Activity) context;
			Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

			// Width and height are set to the display size, so the poster dialog fills the screen.
			WindowManager.LayoutParams p = dialogs.getWindow().getAttributes(); // 获取对话框当前的参数值
			p.width = d.getWidth(); // 宽度设置为屏幕
			p.height = d.getHeight(); // 高度设置为屏幕
			dialogWindow.setAttributes(p);
			dialogs.show();
		} else {
			dialogs.show();
		}

	}


	//暂停音乐
	public static final String SERVICECMD = "com.android.music.musicservicecommand";
	public static final String CMDNAME = "command";
	public static final String CMDPAUSE = "pause";

	private void pauseMusic() {
		// Broadcasts the SERVICECMD action with ".pause" appended and command "pause", so any
		// receiver listening for that action can pause its playback.
		Intent intent = new Intent();
		intent.setAction(SERVICECMD + ".pause");
		intent.putExtra(CMDNAME, CMDPAUSE);
		sendBroadcast(intent);

	}

	//获取商品详情
	private void getGoodsDetail(String mall_type, String id) {
		// Guest detail request on the "default" mall; the include list asks for attributes,
		// freight, favourite flag, brand with product count, and shop, all in one response.
		showLoadDialog();
		HashMap<String, String> params = new HashMap<>();
		params.put("include", "attrs,freight,isFavorited,brand.productsCount,shop");
		DataManager.getInstance().getGoodsDetail(new DefaultSingleObserver<HttpResult<CommodityDetailInfoDto>>() {
			@Override
			public void onSuccess(HttpResult<CommodityDetailInfoDto> result) {
				if (result == null || result.getData() == null) {
					return;
				}
				// The dto is stored before notifyData so the click handlers can use it once the
				// views are filled.
				commodityDetailInfoDto = result.getData();
				notifyData(commodityDetailInfoDto);
			}

			@Override
			public void onError(Throwable e) {
				dissLoadDialog();
				T.showShort(ApiException.getHttpExceptionMessage(e));
			}
		}, "default", id, params);

	}

	//获取地址列表
	private void getAddressListData() {
		DataManager.getInstance().getAddressesList(new DefaultSingleObserver<List<AddressDto>>() {
			@Override
			public void onSuccess(List<AddressDto> result) {
				// The list is replaced in full; the loop keeps the last address whose is_default
				// is "1", and defaultAddress keeps its old value when none matches.
				mAddressDatas.clear();
				mAddressDatas.addAll(result);
				if (mAddressDatas.size() > 0) {
					for (int i = 0; i < mAddressDatas.size(); i++) {
						if (mAddressDatas.get(i).getIs_default().equals("1")) {
							defaultAddress = mAddressDatas.get(i);
						}
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				T.showShort(ApiException.getHttpExceptionMessage(e));
			}
		});
	}

	//获取商品详情
	private void getGoodsDetailToken(String mall_type, String id) {
		// Logged-in detail request on the "point" mall, with the same include list as the guest
		// request.
		showLoadDialog();
		HashMap<String, String> params = new HashMap<>();
		params.put("include", "attrs,freight,isFavorited,brand.productsCount,shop");
		DataManager.getInstance().getGoodsDetailToken(new DefaultSingleObserver<HttpResult<CommodityDetailInfoDto>>() {
			@Override
			public void onSuccess(HttpResult<CommodityDetailInfoDto> result) {
				if (result == null || result.getData() == null) {
					return;
				}

				// With a shop, its name and logo (a relative path with the uploads base prepended)
				// are shown and tapping the row opens MoreBannerActivity with the shop's id and
				// name; without a shop the row is hidden.
				ChannelShopBean shop = result.getData().getChannelShopBean();
				if (shop != null) {
					Log.i("TAG00", "shop：" + shop.getName());
					welfare_name.setText(shop.getName());

					Glide.with(MyApplication.getAppContext()).load("http://media.example//uploads/" + shop
							.getLogo()).into(welfare_heare);

					//点击进入店铺
					relative_shop.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PointMallDetailActivity.this, MoreBannerActivity.class);
							intent.putExtra("id", shop.getId());
							intent.putExtra("name", shop.getName());
							startActivity(intent);
						}
					});
				} else {
					relative_shop.setVisibility(View.GONE);
				}
				commodityDetailInfoDto = result.getData();
				notifyData(commodityDetailInfoDto);
			}

			@Override
			public void onError(Throwable e) {
				dissLoadDialog();
				T.showShort(ApiException.getHttpExceptionMessage(e));
			}
		}, "point", id, params);

	}

	//每日任务-分享
	public void putDailyShare() {
		// Reports the daily product-share task; a failure only dismisses the loading dialog and
		// success is ignored.
		DataManager.getInstance().putLookLive(new DefaultSingleObserver<HttpResult<Object>>() {
			@Override
			public void onError(Throwable e) {
				dissLoadDialog();
			}

			@Override
			public void onSuccess(HttpResult<Object> result) {

			}
		}, "task_daily_share_product");


	}

	//首次分享
	public void putFirstShare() {
		// Reports the first-share task, with the same error and success handling as putDailyShare.
		DataManager.getInstance().putLookLive(new DefaultSingleObserver<HttpResult<Object>>() {
			@Override
			public void onError(Throwable e) {
				dissLoadDialog();
			}

			@Override
			public void onSuccess(HttpResult<Object> result) {

			}
		}, "task_first_share");
	}

	//获取评论
	private void getCommentsList() {
		// Loads comments for the product, using the model class string as the type; only the first
		// comment is shown, and an empty or missing list hides the whole section.
		DataManager.getInstance().getCommentsList(new DefaultSingleObserver<HttpResult<List<CommentDto>>>() {
			@Override
			public void onSuccess(HttpResult<List<CommentDto>> result) {
				if (result == null || result.getData() == null || result.getData().size() <= 0) {
					ll_evaluate_view.setVisibility(View.GONE);
					return;
				}
				ll_evaluate_view.setVisibility(View.VISIBLE);
				ll_no_evaluate.setVisibility(View.GONE);

				CommentDto commentDto = result.getData().get(0);
				// The score string is parsed as a whole star count, for example "4" gives four
				// stars; a non-numeric score makes Integer.valueOf throw NumberFormatException.
				rb_evaluate.setRating(Integer.valueOf(commentDto.getScore()));
				rb_evaluate.setClickable(false);
				if (commentDto.getUser() != null && commentDto.getUser().getData() != null) {
					GlideUtils.getInstances().loadRoundImg(PointMallDetailActivity.this, ivItemGoodCommentUserAvatar
							, "http://media.example//uploads/" + commentDto.getUser().getData().getAvatar(), R.mipmap
									.user_avatar_normal);
					// Falls back to the phone number when the commenter's name is empty.
					if (TextUtil.isEmpty(commentDto.getUser().getData().getName())) {
						tv_commodity_comments_name.setText(commentDto.getUser().getData().getPhone());
					} else {
						tv_commodity_comments_name.setText(commentDto.getUser().getData().getName());
					}
				}

				tv_commodity_comments_msg.setText(commentDto.getComment());

				// Comment images appear in a three-column grid; without images the grid keeps its
				// layout visibility.
				if (commentDto.getImages() != null && commentDto.getImages().size() > 0) {
					recyclerViewImages.setVisibility(View.VISIBLE);
					recyclerViewImages.setLayoutManager(new GridLayoutManager(PointMallDetailActivity.this, 3));
					CommodityCommentImageAdapter commentImageAdapter = new CommodityCommentImageAdapter(commentDto
							.getImages());
					recyclerViewImages.setAdapter(commentImageAdapter);
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}
		}, "SMG\\Mall\\Models\\MallProduct", product_id);
	}


	@SuppressLint("SetTextI18n")
	void notifyData(CommodityDetailInfoDto goods) {
		// is_m "1" shows the extra "+m_price" row, and any other value hides it.
		if (goods.getIs_m().equals("1")) {
			lineae_m.setVisibility(View.VISIBLE);
			text_m.setText("+" + goods.getM_price());
		} else {
			lineae_m.setVisibility(View.GONE);
		}

		// video is set before startBanner runs, because startBanner decides on a leading video
		// item by reading this field.
		if (TextUtil.isNotEmpty(goods.video)) {
			video = goods.video;
		}
		//轮播图
		if (goods.getImgs() != null) {
			startBanner(goods.getImgs());
			// url takes the first image path before the uploads base is added; an empty list
			// leaves the previous url.
			url = goods.getImgs().isEmpty() ? url : goods.getImgs().get(0);
		}

		content = goods.getTitle() + "," + "￥" + goods.getPrice() + "," + goods.getCover();
		shop_id = goods.getShopId();
		title = goods.getTitle();
		price = goods.getPrice();
		tv_commodity_info_title.setText(goods.getTitle());

		// With day_limit 0 the plain title is shown. Otherwise the five characters "每日限购哈" are put
		// before the title and made transparent (span 0 to 5), so they take up space without being
		// seen, and welfare_name1 is shown.
		if (goods.getDay_limit() == 0) {
			Log.i("TAG00", "上面11111111");

			tv_commodity_info_title.setText(goods.getTitle());
			welfare_name1.setVisibility(View.INVISIBLE);
		} else {
			Log.i("TAG00", "上面222");
			SpannableStringBuilder ssb1 = new SpannableStringBuilder("每日限购哈" + goods.getTitle());
			ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.TRANSPARENT);
			ssb1.setSpan(colorSpan1, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_commodity_info_title.setText(ssb1);
			welfare_name1.setVisibility(View.VISIBLE);
		}

		// The pattern "0" prints the score as a whole number using DecimalFormat's default
		// half-even rounding, for example 12.5 gives "12" and 13.5 gives "14".
		DecimalFormat decimalFormat = new DecimalFormat("0");//积分取整显示
		String p = decimalFormat.format(goods.getScore());
		tv_commodity_info_price.setText(p);    //积分
		tv_commodity_info_market_price.setText("¥" + goods.getMarket_price());  //市场价格
		//参数列表的数据
		List<MapDto> mapDtos = new ArrayList<>();
		MapDto dSale = new MapDto();
		// The freight row is parsed as a double: 0 shows "包邮", any other value shows "¥" plus the
		// raw string, and no freight object also shows "包邮"; a non-numeric freight string throws
		// NumberFormatException.
		if (goods.getFreight() != null) {
			if (Double.valueOf(goods.getFreight().getFreight()) == 0) {
				dSale.setKey("快递");
				dSale.setValue("包邮");
				mapDtos.add(dSale);
			} else {
				dSale.setKey("快递");
				dSale.setValue("¥" + goods.getFreight().getFreight());
				mapDtos.add(dSale);
			}
		} else {
			dSale.setKey("快递");
			dSale.setValue("包邮");
			mapDtos.add(dSale);
		}


		String as = "";
		Map<String, String> map = goods.getParameter();
		if (goods.getParameter() != null) {
			// Each parameter adds one row and one "key+value" line to as; their order follows the
			// map's iteration order.
			for (String key : map.keySet()) {
				String msg = map.get(key);
				as += key + msg + "\n";
				MapDto dDepart = new MapDto();
				dDepart.setKey(key);
				dDepart.setValue(msg);
				mapDtos.add(dDepart);
			}

		}


		// Drops the trailing newline; with no parameters as stays empty and the text view keeps
		// its previous text.
		if (as.endsWith("\n")) {
			//截取掉最后一个换行符
			String substring = as.substring(0, as.length() - 1);
			shangpin_canshu_tv.setText(substring);
		}
		//活动产品-加入购物车
		if (goods.flag2) {
			tv_add_cart.setVisibility(View.GONE);
		} else {
			tv_add_cart.setVisibility(View.VISIBLE);
		}

		// The freight row always comes first, followed by the parameter rows.
		mAdapter.setData(mapDtos);
		ivSj.setVisibility(View.GONE);   //分享赚的图标
		tvSjs.setVisibility(View.GONE);   //分享赚的数量
		tvSj.setText("推广赚¥" + goods.save_money);  //推广赚
		tvKc.setText("销售：" + goods.getSales_count() + "件"); //销量
		tvXl.setText("库存： " + goods.getStock() + "件"); //库存


		// Marks the market price as struck through.
		tv_commodity_info_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线

		// Same freight rule as the row above, except the non-zero amount is shown without the "¥"
		// sign.
		if (goods.getFreight() != null) {
			if (Double.valueOf(goods.getFreight().getFreight()) == 0) {
				tv_commodity_info_courier.setText("包邮");

			} else {
				tv_commodity_info_courier.setText(goods.getFreight().getFreight());
			}
		} else {
			tv_commodity_info_courier.setText("包邮");
		}


		tv_item_consume_push_comments.setText("评价(" + goods.getComment_count() + ")"); //评价数量
		tv_item_consume_push_comments_scale.setText(goods.getComment_good_rate() + "%");  //评价百分比

		// Only the first label is shown; with none, tvMinBugNum keeps its layout visibility.
		if (goods.labels != null && goods.labels.size() > 0) {
			tvMinBugNum.setVisibility(View.VISIBLE);
			tvMinBugNum.setText(goods.labels.get(0));
		}


		WebViewUtil.setWebView(webView, this);
		// A null, empty or literal "null" description loads as empty HTML.
		String content = TextUtil.isNotEmpty(goods.getContent()) &&
				!goods.getContent().equals("null") ? goods.getContent() : "";
		WebViewUtil.loadHtml(webView, content);


		// The loading dialog is dismissed here, before the brand section, because that section can
		// return early.
		dissLoadDialog();
		//品牌
		if (goods.brand == null || goods.brand.data == null) {
			llBrank.setVisibility(View.GONE);
			return;
		}
		if (TextUtil.isNotEmpty(goods.brand.data.name)) {
			tvName.setText(goods.brand.data.name);
		}
		if (TextUtil.isNotEmpty(goods.brand.data.productsCount)) {
			tvCout.setText(goods.brand.data.productsCount + "件");
		}
		GlideUtils.getInstances().loadRoundCornerImg(this, ivImage, 3, goods.brand.data.logo,
				R.drawable.moren_product);
		llBrank.setOnClickListener(view -> {
		});
		llBrank.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound right after super.onCreate, so the @BindView fields are null before this
		// line.
		ButterKnife.bind(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.ui_point_maill_detail_layout;
	}

	/**
	 * Loader for banner image pages; createView picks FIT_CENTER for index 0, FIT_XY for index 2,
	 * and the ImageView default for other indices.
	 */
	public class MyImageLoader implements ViewLoaderInterface<ImageView> {

		@Override
		public ImageView createView(Context context, int i) {
			ImageView imageView = new ImageView(context);
			switch (i) {
				case 0:
					imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					break;
				case 2:
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					break;
			}
			return imageView;
		}

		@Override
		public void onPrepared(Context context, Object object, ImageView imageView, String btnshow) {
			// An image page is showing, so the mute icon is hidden; the video loader shows it
			// again.
			iv_notic.setVisibility(View.GONE);
			ViewItem viewItem = (ViewItem) object;
			GlideUtils.getInstances().loadNormalImg(PointMallDetailActivity.this, imageView, viewItem.getUrl(),
					R.mipmap.img_default_2);

		}

		@Override
		public void onDestroy(ImageView imageView) {
			// Only asks the runtime to collect garbage when the banner drops an image view.
			System.gc();
		}

	}

	private void startBanner(List<String> images) {


		// Any path containing "http", which includes https, is kept as is, and relative paths get
		// the uploads base; procutUrl ends up as the first image in absolute form.
		if (images != null && images.size() > 0)
			if (images.get(0).contains("http")) {
				procutUrl = images.get(0);
			} else {
				procutUrl = "http://media.example//uploads/" + images.get(0);
			}

		list.clear();
		// A video, when present, becomes the first banner item (type 0, 29 s) and each image
		// follows as type 1 shown for 4 s; for example, a video plus three images gives four
		// items.
		if (TextUtil.isNotEmpty(video)) {
			if (!video.contains("http")) {
				video = "http://media.example//uploads/" + video;
			}
			list.add(new ViewItemBean(0, "标题3", video, 29 * 1000));
		}
		for (String image : images) {
			if (!image.contains("http")) {
				image = "http://media.example//uploads/" + image;
			}
			Uri uri = Uri.parse(image);
			list.add(new ViewItemBean(1, "", uri, 4 * 1000));
		}
		// Pages can be scrolled and cache to a "hbanner" folder under the app's movies directory;
		// images use MyImageLoader and the video uses MyImageLoaders.
		banner.setViews(list)
				.setBannerAnimation(Transformer.Default)
				.setBannerStyle(4)
				.setCache(true)
				.setCachePath(getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + "hbanner")
				.setShowTitle(false)
				.setViewGravity(2)
				.setImageLoader(new MyImageLoader())
				.setVideoLoader(new MyImageLoaders())
				.setViewPagerIsScroll(true)
				.start();
	}

	@Override
	public void onDestroy() {
		// Unregisters from EventBus and tears down the description WebView.
		super.onDestroy();
		dissLoadDialog();
		EventBus.getDefault().unregister(this);
		WebViewUtil.destroyWebView(webView);
	}

	@Override
	public void callbackPermissions(String permissions, boolean isAgree) {

	}

	/**
	 * Loader for the banner's video page: starting, resuming and stopping the page each show the
	 * mute icon and start or pause the view.
	 */
	public class MyImageLoaders implements VideoViewLoaderInterface {
		private int state;
		private MediaController mMediaController;

		@Override
		public void displayView(Context context, PLVideoView view) {
			iv_notic.setVisibility(View.VISIBLE);
			view.start();
		}

		@Override
		public void onStop(PLVideoView view) {
			iv_notic.setVisibility(View.VISIBLE);
			view.pause();
		}

		@Override
		public void onResume(PLVideoView view) {
			iv_notic.setVisibility(View.VISIBLE);
			view.start();
		}

		@Override
		public PLVideoView createView(Context context, int i) {
			// Each created view replaces the activity's mVideoView, so the mute toggle, onPause
			// and the speed buttons act on the most recent one; it starts muted to match state 0.
			mVideoView = new PLVideoView(context);
			View view = View.inflate(context, R.layout.head_good_view, null);
			ImageView iv_notice = view.findViewById(R.id.iv_notice);

			mVideoView.setVolume(0.0f, 0.0f);
			mVideoView.setDisplayAspectRatio(2);
			// Player options come from the launching intent: the mediaCodec int (default 0), a 10
			// s timeout, live-streaming on, log level 5 when disable-log is set and 0 otherwise,
			// and optional video and audio data callbacks.
			int isLiveStreaming = PointMallDetailActivity.this.getIntent().getIntExtra("mediaCodec", 0);
			AVOptions options = new AVOptions();
			// the unit of timeout is ms
			options.setInteger("timeout", 10 * 1000);
			options.setInteger("mediacodec", isLiveStreaming);
			options.setInteger("live-streaming", 1);

			options.setInteger("log-level", PointMallDetailActivity.this.getIntent().getBooleanExtra("disable-log", false) ? 5 : 0);
			if (PointMallDetailActivity.this.getIntent().getBooleanExtra("video-data-callback", false)) {
				options.setInteger("video-data-callback", 1);
			}
			if (PointMallDetailActivity.this.getIntent().getBooleanExtra("audio-data-callback", false)) {
				options.setInteger("audio-data-callback", 1);
			}
			mVideoView.setAVOptions(options);
			mVideoView.setOnInfoListener(mOnInfoListener);


			return mVideoView;
		}

		@Override
		public void onPrepared(Context context, Object object, PLVideoView view, String btnshow) {
			// The item's object is the video URL string built in startBanner, and it plays in a
			// loop.
			view.setVideoPath((String) object);
			view.setLooping(true);
			iv_notic.setVisibility(View.VISIBLE);

			// Creates a media controller for this page and attaches the speed listener to it.
			mMediaController = new MediaController(PointMallDetailActivity.this, false, true);
			mMediaController.setOnClickSpeedAdjustListener(mOnClickSpeedAdjustListener);
		}


		@Override
		public void onDestroy(PLVideoView video) {

			// Stops playback when the banner drops the video view, then asks the runtime to
			// collect garbage.
			video.stopPlayback();
			System.gc();
		}

	}


	private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {

		@Override
		public void onInfo(int what, int extra) {
			// Logs every info code; only code 200 changes the UI, by showing the mute icon.
			Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
			switch (what) {
				case 10004:
					Log.i(TAG, "video frame rendering, ts = " + extra);
					break;
				case 10005:
					Log.i(TAG, "audio frame rendering, ts = " + extra);
					break;
				case 10003:
					Log.i(TAG, "Gop Time: " + extra);
					break;
				case 802:
					Log.i(TAG, "Hardware decoding failure, switching software decoding!");
					break;
				case 200:
					Log.i(TAG, "Connected !");
					iv_notic.setVisibility(View.VISIBLE);
					break;
				case 10001:
					Log.i(TAG, "Rotation changed: " + extra);
					break;
				case 8088:
					Log.i(TAG, "Loop done");
					break;
				case 901:
					Log.i(TAG, "Cache done");
					break;
				case 30008:
					Log.i(TAG, "State paused");
					break;
				case 30009:
					Log.i(TAG, "State released");
					break;
				default:
					break;
			}
		}
	};


	/**
	 * Each speed button passes its own fixed value to setPlaySpeed on the current mVideoView, so a
	 * video view must have been created before these run.
	 */
	private MediaController.OnClickSpeedAdjustListener mOnClickSpeedAdjustListener = new MediaController.OnClickSpeedAdjustListener() {
		@Override
		public void onClickNormal() {

			mVideoView.setPlaySpeed(0x00010001);
		}

		@Override
		public void onClickFaster() {

			mVideoView.setPlaySpeed(0x00020001);
		}

		@Override
		public void onClickSlower() {

			mVideoView.setPlaySpeed(0x00010002);
		}
	};


}
