/*
 * Binds the commodity detail screen's views to CommodityDetailActivity fields and later releases
 * them. A constructor looks up each field's view by resource ID inside a source view tree, checks
 * its type, and writes it straight onto the activity's field. The binding keeps the activity in
 * target between binding and unbind. unbind reads and clears target, so it can run only once and
 * only after a constructor has finished. Any ID that is missing from the tree, or that names a
 * view of another class, stops binding with an exception.
 */
package com.fentavel.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meiko.banner.banner.HBanner;
import com.fentavel.app.R;
import com.fentavel.app.utils.RegularListView;
import com.fentavel.app.view.ratingbar.BaseRatingBar;

/**
 * Implementing Unbinder lets the owner hold this object and release every view reference with one
 * call, without knowing the field list.
 */
public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects that it
   * already ran.
   */
  private CommodityDetailActivity target;

  /**
   * Searches the window's decor view, which holds the content set by setContentView. This form
   * therefore works only after the layout has been inflated into the window; if called earlier,
   * the first lookup finds nothing and throws.
   */
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view tree that contains every listed ID. Each assignment writes straight
   * into the target's field, so those fields must be reachable from this package. Lookups run top
   * to bottom, and the first failure leaves the fields before it already assigned.
   */
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the ID is not found or the view
    // cannot be cast to the given class. The quoted field text is used only to name the field in
    // that message.
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    // Text fields are checked as TextView. If the layout puts another view class under the same
    // ID, the failure happens here at bind time rather than on first use.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.rlCar = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    target.ivService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'ivService'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.headerCommodityDetailBottomLayout = Utils.findRequiredViewAsType(source, R.id.header_commodity_detail_bottom_layout, "field 'headerCommodityDetailBottomLayout'", LinearLayout.class);
    target.iv_notic = Utils.findRequiredViewAsType(source, R.id.iv_notic, "field 'iv_notic'", ImageView.class);
    target.flLine = Utils.findRequiredViewAsType(source, R.id.fl_line, "field 'flLine'", FrameLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    // The class argument, not the field name, decides the cast check. This field must match a
    // RelativeLayout in the layout, and it changes together with the activity's field type.
    target.llCommodityComments = Utils.findRequiredViewAsType(source, R.id.ll_commodity_comments, "field 'llCommodityComments'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCout = Utils.findRequiredViewAsType(source, R.id.tv_cout, "field 'tvCout'", TextView.class);
    target.llBrank = Utils.findRequiredViewAsType(source, R.id.ll_brank, "field 'llBrank'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.mallIvBack = Utils.findRequiredViewAsType(source, R.id.mall_iv_back, "field 'mallIvBack'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.tvSj = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSj'", TextView.class);
    target.tvSjs = Utils.findRequiredViewAsType(source, R.id.tv_sjs, "field 'tvSjs'", TextView.class);
    target.ivSj = Utils.findRequiredViewAsType(source, R.id.iv_sj, "field 'ivSj'", ImageView.class);
    target.llSj = Utils.findRequiredViewAsType(source, R.id.ll_sj, "field 'llSj'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tvXl'", TextView.class);
    target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc, "field 'tvKc'", TextView.class);
    target.ivItemGoodCommentUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_item_good_comment_user_avatar, "field 'ivItemGoodCommentUserAvatar'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.tv_commodity_info_title = Utils.findRequiredViewAsType(source, R.id.tv_commodity_info_title, "field 'tv_commodity_info_title'", TextView.class);
    target.tv_commodity_info_market_price = Utils.findRequiredViewAsType(source, R.id.tv_commodity_info_market_price, "field 'tv_commodity_info_market_price'", TextView.class);
    target.tv_commodity_info_price = Utils.findRequiredViewAsType(source, R.id.tv_commodity_info_price, "field 'tv_commodity_info_price'", TextView.class);
    target.tv_commodity_info_courier = Utils.findRequiredViewAsType(source, R.id.tv_commodity_info_courier, "field 'tv_commodity_info_courier'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    target.tv_content3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tv_content3'", TextView.class);
    target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tv_content4'", TextView.class);
    target.tv_item_consume_push_comments = Utils.findRequiredViewAsType(source, R.id.tv_item_consume_push_comments, "field 'tv_item_consume_push_comments'", TextView.class);
    target.tv_item_consume_push_comments_scale = Utils.findRequiredViewAsType(source, R.id.tv_item_consume_push_comments_scale, "field 'tv_item_consume_push_comments_scale'", TextView.class);
    // The field webView is looked up by the ID webView_commodity. Renaming that ID in the layout
    // must be matched here, not only in the field name.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_commodity, "field 'webView'", WebView.class);
    // Library and custom view classes are checked the same way. The layout must declare this exact
    // class or a subclass, or the cast check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", HBanner.class);
    target.layout_service = Utils.findRequiredViewAsType(source, R.id.layout_service, "field 'layout_service'", RelativeLayout.class);
    target.layout_save = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'layout_save'", RelativeLayout.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.layout_shop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layout_shop'", RelativeLayout.class);
    target.tv_shop_cart_submit = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_submit, "field 'tv_shop_cart_submit'", TextView.class);
    target.tv_add_cart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tv_add_cart'", TextView.class);
    target.ll_evaluate_view = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_view, "field 'll_evaluate_view'", LinearLayout.class);
    target.tv_commodity_comments_name = Utils.findRequiredViewAsType(source, R.id.tv_commodity_comments_name, "field 'tv_commodity_comments_name'", TextView.class);
    target.tv_commodity_comments_msg = Utils.findRequiredViewAsType(source, R.id.tv_commodity_comments_msg, "field 'tv_commodity_comments_msg'", TextView.class);
    target.ll_evaluate_view_notice = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_view_notice, "field 'll_evaluate_view_notice'", RelativeLayout.class);
    target.ll_no_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_no_evaluate, "field 'll_no_evaluate'", LinearLayout.class);
    target.rb_evaluate = Utils.findRequiredViewAsType(source, R.id.rb_evaluate, "field 'rb_evaluate'", BaseRatingBar.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.recyclerView_images, "field 'recyclerViewImages'", RecyclerView.class);
    target.tvMinBugNum = Utils.findRequiredViewAsType(source, R.id.tv_min_bug_num, "field 'tvMinBugNum'", TextView.class);
    target.layout_share_product = Utils.findRequiredViewAsType(source, R.id.layout_share_product, "field 'layout_share_product'", LinearLayout.class);
    // findRequiredView takes no class argument, so it does no cast check and returns a plain View.
    // The field line therefore accepts whatever view class the layout uses for that ID.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.list_info = Utils.findRequiredViewAsType(source, R.id.list_info, "field 'list_info'", RegularListView.class);
    target.layout_car2 = Utils.findRequiredViewAsType(source, R.id.layout_car2, "field 'layout_car2'", LinearLayout.class);
    target.shangpin_canshu_tv = Utils.findRequiredViewAsType(source, R.id.shangpin_canshu_tv, "field 'shangpin_canshu_tv'", TextView.class);
    target.line_comm = Utils.findRequiredViewAsType(source, R.id.line_comm, "field 'line_comm'", LinearLayout.class);
    target.text_comm = Utils.findRequiredViewAsType(source, R.id.text_comm, "field 'text_comm'", TextView.class);
    target.welfare_heare = Utils.findRequiredViewAsType(source, R.id.welfare_heare, "field 'welfare_heare'", ImageView.class);
    target.welfare_name = Utils.findRequiredViewAsType(source, R.id.welfare_name, "field 'welfare_name'", TextView.class);
    target.relative_shop = Utils.findRequiredViewAsType(source, R.id.relative_shop, "field 'relative_shop'", RelativeLayout.class);
    // Last lookup. Once it returns, every field on the target holds a view, because the required
    // lookups throw instead of returning null.
    target.welfare_name1 = Utils.findRequiredViewAsType(source, R.id.welfare_name1, "field 'welfare_name1'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field clears below can still reach the activity after this.target
    // is reset.
    CommodityDetailActivity target = this.target;
    // A second call fails loudly here instead of silently doing nothing, because the first call
    // left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity no matter what follows.
    this.target = null;

    // Each field the constructor assigned is reset to null, so the activity keeps no reference to
    // views that may be detached. Code that touches these fields after unbind gets a
    // NullPointerException.
    target.ivShop = null;
    target.tvShop = null;
    target.ivCar = null;
    target.tvCar = null;
    target.rlCar = null;
    target.ivService = null;
    target.tvService = null;
    target.headerCommodityDetailBottomLayout = null;
    target.iv_notic = null;
    target.flLine = null;
    target.llMoney = null;
    target.llCommodityComments = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvCout = null;
    target.llBrank = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.mallIvBack = null;
    target.topLayout = null;
    target.tvSj = null;
    target.tvSjs = null;
    target.ivSj = null;
    target.llSj = null;
    target.tvShare = null;
    target.tvXl = null;
    target.tvKc = null;
    target.ivItemGoodCommentUserAvatar = null;
    target.titleLayout = null;
    target.layout_back = null;
    target.tv_commodity_info_title = null;
    target.tv_commodity_info_market_price = null;
    target.tv_commodity_info_price = null;
    target.tv_commodity_info_courier = null;
    target.tv_content1 = null;
    target.tv_content2 = null;
    target.tv_content3 = null;
    target.tv_content4 = null;
    target.tv_item_consume_push_comments = null;
    target.tv_item_consume_push_comments_scale = null;
    target.webView = null;
    target.banner = null;
    target.layout_service = null;
    target.layout_save = null;
    target.iv_save = null;
    target.tv_save = null;
    target.layout_shop = null;
    target.tv_shop_cart_submit = null;
    target.tv_add_cart = null;
    target.ll_evaluate_view = null;
    target.tv_commodity_comments_name = null;
    target.tv_commodity_comments_msg = null;
    target.ll_evaluate_view_notice = null;
    target.ll_no_evaluate = null;
    target.rb_evaluate = null;
    target.recyclerViewImages = null;
    target.tvMinBugNum = null;
    target.layout_share_product = null;
    target.line = null;
    target.list_info = null;
    target.layout_car2 = null;
    target.shangpin_canshu_tv = null;
    target.line_comm = null;
    target.text_comm = null;
    target.welfare_heare = null;
    target.welfare_name = null;
    target.relative_shop = null;
    // After this the instance is spent. Binding the activity again takes a new binding object,
    // since another unbind on this one throws.
    target.welfare_name1 = null;
  }
}
