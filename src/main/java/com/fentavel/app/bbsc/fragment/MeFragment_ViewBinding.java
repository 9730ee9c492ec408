package com.fentavel.app.bbsc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavel.app.view.CircleImageView;
import com.meiko.banner.banner.HBanner;
import com.fentavel.app.bbsc.widgets.RedDotLayout;
import com.fentavel.app.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  private View viewciv_user_avatar;
  private View viewiv_user_msg;
  private View viewiv_setting;
  private View viewll_gz;
  private View viewll_sc;
  private View viewll_zj;
  private View viewll_sm;
  private View viewll_dp;
  private View viewll_me_m;
  private View viewll_yh;
  private View viewll_ewm;
  private View viewll_pj;
  private View viewll_wt;
  private View viewll_order_daifukuan;
  private View viewll_order_daifahuo;
  private View viewll_order_daishouhuo;
  private View viewll_order_daipingjia;
  private View viewll_refund_after_sales;
  private View viewll_dz;
  private View viewll_bg;
  private View viewll_mine_live;
  private View viewll_sxy;
  private View viewll_qd;
  private View viewll_order_share;
  private View viewll_mine_shouhou;
  private View viewll_qb;
  private View viewme_chongzhi;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", HBanner.class);
    view = Utils.findRequiredView(source, R.id.civ_user_avatar, "field 'civUserAvatar' and method 'onClick'");
    target.civUserAvatar = Utils.castView(view, R.id.civ_user_avatar, "field 'civUserAvatar'", CircleImageView.class);
    viewciv_user_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrderDaifahuo = Utils.findRequiredViewAsType(source, R.id.iv_order_daifahuo, "field 'ivOrderDaifahuo'", ImageView.class);
    target.ivOrderDaifukuan = Utils.findRequiredViewAsType(source, R.id.iv_order_daifukuan, "field 'ivOrderDaifukuan'", ImageView.class);
    target.ivOrderDaipingjia = Utils.findRequiredViewAsType(source, R.id.iv_order_daipingjia, "field 'ivOrderDaipingjia'", ImageView.class);
    target.ivOrderDaishouhuo = Utils.findRequiredViewAsType(source, R.id.iv_order_daishouhuo, "field 'ivOrderDaishouhuo'", ImageView.class);
    target.ivOrderShare = Utils.findRequiredViewAsType(source, R.id.iv_order_share, "field 'ivOrderShare'", ImageView.class);
    target.ivOrderTuikuan = Utils.findRequiredViewAsType(source, R.id.iv_order_tuikuan, "field 'ivOrderTuikuan'", ImageView.class);
    target.ivUserRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_user_red_point, "field 'ivUserRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_daifahuo, "field 'llOrderDaifahuo' and method 'onClick'");
    target.llOrderDaifahuo = Utils.castView(view, R.id.ll_order_daifahuo, "field 'llOrderDaifahuo'", LinearLayout.class);
    viewll_order_daifahuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daifukuan, "field 'llOrderDaifukuan' and method 'onClick'");
    target.llOrderDaifukuan = Utils.castView(view, R.id.ll_order_daifukuan, "field 'llOrderDaifukuan'", LinearLayout.class);
    viewll_order_daifukuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daipingjia, "field 'llOrderDaipingjia' and method 'onClick'");
    target.llOrderDaipingjia = Utils.castView(view, R.id.ll_order_daipingjia, "field 'llOrderDaipingjia'", LinearLayout.class);
    viewll_order_daipingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_share, "field 'llOrderShare' and method 'onClick'");
    target.llOrderShare = Utils.castView(view, R.id.ll_order_share, "field 'llOrderShare'", LinearLayout.class);
    viewll_order_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reOrderDaifahuo = Utils.findRequiredViewAsType(source, R.id.re_order_daifahuo, "field 'reOrderDaifahuo'", RedDotLayout.class);
    target.reOrderDaifukuan = Utils.findRequiredViewAsType(source, R.id.re_order_daifukuan, "field 'reOrderDaifukuan'", RedDotLayout.class);
    target.reOrderDaipingjia = Utils.findRequiredViewAsType(source, R.id.re_order_daipingjia, "field 'reOrderDaipingjia'", RedDotLayout.class);
    target.reOrderShare = Utils.findRequiredViewAsType(source, R.id.re_order_share, "field 'reOrderShare'", RedDotLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
    target.tvGz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tvGz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onClick'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    viewll_sc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gz, "field 'llGz' and method 'onClick'");
    target.llGz = Utils.castView(view, R.id.ll_gz, "field 'llGz'", LinearLayout.class);
    viewll_gz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zj, "field 'llZj' and method 'onClick'");
    target.llZj = Utils.castView(view, R.id.ll_zj, "field 'llZj'", LinearLayout.class);
    viewll_zj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onClick'");
    target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    viewll_bg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_dz, "field 'llDz' and method 'onClick'");
    target.llDz = Utils.castView(view, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    viewll_dz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ewm, "field 'llEwm' and method 'onClick'");
    target.llEwm = Utils.castView(view, R.id.ll_ewm, "field 'llEwm'", LinearLayout.class);
    viewll_ewm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qb, "field 'llQb' and method 'onClick'");
    target.llQb = Utils.castView(view, R.id.ll_qb, "field 'llQb'", LinearLayout.class);
    viewll_qb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qd, "field 'llQd' and method 'onClick'");
    target.llQd = Utils.castView(view, R.id.ll_qd, "field 'llQd'", LinearLayout.class);
    viewll_qd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yh, "field 'llYh' and method 'onClick'");
    target.llYh = Utils.castView(view, R.id.ll_yh, "field 'llYh'", LinearLayout.class);
    viewll_yh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wt, "field 'llWt' and method 'onClick'");
    target.llWt = Utils.castView(view, R.id.ll_wt, "field 'llWt'", LinearLayout.class);
    viewll_wt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dp, "field 'llDp' and method 'onClick'");
    target.llDp = Utils.castView(view, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    viewll_dp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pj, "field 'llPj' and method 'onClick'");
    target.llPj = Utils.castView(view, R.id.ll_pj, "field 'llPj'", LinearLayout.class);
    viewll_pj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_live, "field 'llMineLive' and method 'onClick'");
    target.llMineLive = Utils.castView(view, R.id.ll_mine_live, "field 'llMineLive'", LinearLayout.class);
    viewll_mine_live = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daishouhuo, "field 'llOrderDaishouhuo' and method 'onClick'");
    target.llOrderDaishouhuo = Utils.castView(view, R.id.ll_order_daishouhuo, "field 'llOrderDaishouhuo'", LinearLayout.class);
    viewll_order_daishouhuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sxy, "field 'llSxy' and method 'onClick'");
    target.llSxy = Utils.castView(view, R.id.ll_sxy, "field 'llSxy'", LinearLayout.class);
    viewll_sxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sm, "field 'llSm' and method 'onClick'");
    target.llSm = Utils.castView(view, R.id.ll_sm, "field 'llSm'", LinearLayout.class);
    viewll_sm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_me_m, "field 'll_me_m' and method 'onClick'");
    target.ll_me_m = Utils.castView(view, R.id.ll_me_m, "field 'll_me_m'", LinearLayout.class);
    viewll_me_m = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cout = Utils.findRequiredViewAsType(source, R.id.tv_cout, "field 'tv_cout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_msg, "field 'ivUserMsg' and method 'onClick'");
    target.ivUserMsg = Utils.castView(view, R.id.iv_user_msg, "field 'ivUserMsg'", ImageView.class);
    viewiv_user_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reOrderDaishouhuo = Utils.findRequiredViewAsType(source, R.id.re_order_daishouhuo, "field 'reOrderDaishouhuo'", RedDotLayout.class);
    target.rlMineUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_mine_user_info, "field 'rlMineUserInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewiv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.me_chongzhi, "field 'me_chongzhi' and method 'onClick'");
    target.me_chongzhi = Utils.castView(view, R.id.me_chongzhi, "field 'me_chongzhi'", TextView.class);
    viewme_chongzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleslayout = Utils.findRequiredViewAsType(source, R.id.titleslayout, "field 'titleslayout'", LinearLayout.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'userInfoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_shouhou, "field 'll_mine_shouhou' and method 'onClick'");
    target.ll_mine_shouhou = Utils.castView(view, R.id.ll_mine_shouhou, "field 'll_mine_shouhou'", LinearLayout.class);
    viewll_mine_shouhou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund_after_sales, "field 'llRefundAfterSales' and method 'onClick'");
    target.llRefundAfterSales = Utils.castView(view, R.id.ll_refund_after_sales, "field 'llRefundAfterSales'", LinearLayout.class);
    viewll_refund_after_sales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.civUserAvatar = null;
    target.ivOrderDaifahuo = null;
    target.ivOrderDaifukuan = null;
    target.ivOrderDaipingjia = null;
    target.ivOrderDaishouhuo = null;
    target.ivOrderShare = null;
    target.ivOrderTuikuan = null;
    target.ivUserRedPoint = null;
    target.llOrderDaifahuo = null;
    target.llOrderDaifukuan = null;
    target.llOrderDaipingjia = null;
    target.llOrderShare = null;
    target.reOrderDaifahuo = null;
    target.reOrderDaifukuan = null;
    target.reOrderDaipingjia = null;
    target.reOrderShare = null;
    target.tvName = null;
    target.tvSc = null;
    target.tvGz = null;
    target.llSc = null;
    target.llGz = null;
    target.llZj = null;
    target.tvZj = null;
    target.llBg = null;
    target.tvState = null;
    target.ivState = null;
    target.llDz = null;
    target.llEwm = null;
    target.llQb = null;
    target.llQd = null;
    target.llYh = null;
    target.llWt = null;
    target.llDp = null;
    target.llPj = null;
    target.llMineLive = null;
    target.llOrderDaishouhuo = null;
    target.llSxy = null;
    target.llSm = null;
    target.tvCode = null;
    target.rlBg = null;
    target.ll_me_m = null;
    target.tv_cout = null;
    target.ivUserMsg = null;
    target.reOrderDaishouhuo = null;
    target.rlMineUserInfo = null;
    target.ivSetting = null;
    target.titleLayout = null;
    target.me_chongzhi = null;
    target.titleslayout = null;
    target.userInfoLayout = null;
    target.ll_mine_shouhou = null;
    target.llRefundAfterSales = null;

    viewciv_user_avatar.setOnClickListener(null);
    viewciv_user_avatar = null;
    viewiv_user_msg.setOnClickListener(null);
    viewiv_user_msg = null;
    viewiv_setting.setOnClickListener(null);
    viewiv_setting = null;
    viewll_gz.setOnClickListener(null);
    viewll_gz = null;
    viewll_sc.setOnClickListener(null);
    viewll_sc = null;
    viewll_zj.setOnClickListener(null);
    viewll_zj = null;
    viewll_sm.setOnClickListener(null);
    viewll_sm = null;
    viewll_dp.setOnClickListener(null);
    viewll_dp = null;
    viewll_me_m.setOnClickListener(null);
    viewll_me_m = null;
    viewll_yh.setOnClickListener(null);
    viewll_yh = null;
    viewll_ewm.setOnClickListener(null);
    viewll_ewm = null;
    viewll_pj.setOnClickListener(null);
    viewll_pj = null;
    viewll_wt.setOnClickListener(null);
    viewll_wt = null;
    viewll_order_daifukuan.setOnClickListener(null);
    viewll_order_daifukuan = null;
    viewll_order_daifahuo.setOnClickListener(null);
    viewll_order_daifahuo = null;
    viewll_order_daishouhuo.setOnClickListener(null);
    viewll_order_daishouhuo = null;
    viewll_order_daipingjia.setOnClickListener(null);
    viewll_order_daipingjia = null;
    viewll_refund_after_sales.setOnClickListener(null);
    viewll_refund_after_sales = null;
    viewll_dz.setOnClickListener(null);
    viewll_dz = null;
    viewll_bg.setOnClickListener(null);
    viewll_bg = null;
    viewll_mine_live.setOnClickListener(null);
    viewll_mine_live = null;
    viewll_sxy.setOnClickListener(null);
    viewll_sxy = null;
    viewll_qd.setOnClickListener(null);
    viewll_qd = null;
    viewll_order_share.setOnClickListener(null);
    viewll_order_share = null;
    viewll_mine_shouhou.setOnClickListener(null);
    viewll_mine_shouhou = null;
    viewll_qb.setOnClickListener(null);
    viewll_qb = null;
    viewme_chongzhi.setOnClickListener(null);
    viewme_chongzhi = null;
  }
}
