/*
 * Binds coupon entries to list rows, showing each coupon's title, shop scope, discount, expiry and
 * whether the user has claimed it. Tapping a row makes it the only selected entry in the adapter's
 * data, redraws every row and reports the entry to the ItemTaskListener. The claim button reports
 * the entry when it is unclaimed, reports null when it is claimed and unexpired, and does nothing
 * once it has expired. Selection is kept in each entry's select flag, so each bind redraws the
 * checkbox from the data.
 */
package com.fentavel.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.net.bean.NewPeopleBeam;
import com.fentavel.app.utils.TimeUtil;
import com.fentavel.app.view.MCheckBox;

import java.util.List;

public class VoucherAdapter extends BaseQuickAdapter<NewPeopleBeam, BaseViewHolder> {
    private Context mContext;
    /**
     * This may stay null, so every callback checks it before calling.
     */
    public ItemTaskListener mListener;

    public void setTaskListener(VoucherAdapter.ItemTaskListener mListener) {
        this.mListener = mListener;
    }

    public interface ItemTaskListener {
        /**
         * Receives the tapped entry, or null from the button of a claimed coupon that has not
         * expired.
         */
        void taskListener(NewPeopleBeam luckyBeanInfo);
    }

    public VoucherAdapter(List<NewPeopleBeam> data, Context context) {
        super(R.layout.item_pop_voucher, data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewPeopleBeam item) {
        if (item != null) {

            TextView tvGet = helper.getView(R.id.tv_get);
            TextView tvFh = helper.getView(R.id.tv_fh);
            TextView tvTy = helper.getView(R.id.tv_ty);
            TextView tvCout = helper.getView(R.id.tv_cout);
            RelativeLayout rlBg = helper.getView(R.id.rl_bg);
            MCheckBox cbVoucher = helper.getView(R.id.cb_voucher);
            // Rows are recycled, so the checkbox is set in both cases, not only when the entry is
            // selected.
            if (item.select) {
                cbVoucher.setChecked(true);
            } else {
                cbVoucher.setChecked(false);

            }
            ImageView ivState = helper.getView(R.id.iv_state);


            helper.setText(R.id.tv_title, item.coupon.data.name)
                    .setText(R.id.tv_desc, item.coupon.data.description);

            // A shop_id of "0" means the coupon works in all shops. A shop id whose shop data is
            // not loaded falls back to the same store-wide text.
            if (item.coupon.data.shop_id != null) {
                String shop_id = item.coupon.data.shop_id;
                if (shop_id.equals("0")) {
                    tvTy.setText("全场通用");
                } else {
                    if (item.coupon.data.shop != null && item.coupon.data.shop.data != null) {

                        tvTy.setText("仅" + item.coupon.data.shop.data.shop_name + "店铺可用");
                    } else {
                        tvTy.setText("全场通用");
                    }

                }
            }

            // Type 1 and any unknown type show the raw value and keep tvFh visible. Type 2 treats
            // the value as a rate and shows it in tenths.
            if (item.coupon.data.discount_type == 1) {
                tvFh.setVisibility(View.VISIBLE);

                tvCout.setText(item.coupon.data.discount_value);
            } else if (item.coupon.data.discount_type == 2) {
                tvFh.setVisibility(View.GONE);
                // For example, "0.85" gives 8.5, and the int cast truncates it to 8, shown as
                // "8折". A value that is not numeric makes Double.valueOf throw
                // NumberFormatException.
                double benf = Double.valueOf(item.coupon.data.discount_value) * 10;
                int ben = (int) benf;
                tvCout.setText(ben + "折");
            } else {
                tvFh.setVisibility(View.VISIBLE);
                tvCout.setText(item.coupon.data.discount_value);
            }
            rlBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loop index matches adapter positions. Tapping the selected row clears
                    // it, and tapping any other row selects only that row. If the holder has no
                    // position (-1), no index matches and every entry is cleared.
                    List<NewPeopleBeam> beanInfoList = getData();
                    int curPosition = helper.getAdapterPosition();
                    int i = 0;
                    for (NewPeopleBeam advancedBeanInfo : beanInfoList) {
                        if (curPosition == i) {

                            if (advancedBeanInfo.select) {
                                advancedBeanInfo.select = false;
                            } else {
                                advancedBeanInfo.select = true;
                            }
                        } else {
                            advancedBeanInfo.select = false;
                        }
                        i++;
                    }
                    // Rebinding all rows is what updates the checkboxes of the rows that were not
                    // tapped.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.taskListener(item);
                    }
                }
            });
            // Without userCoupon data the coupon counts as unclaimed and the button offers to
            // claim it.
            if (item.userCoupon == null || item.userCoupon.data == null) {

                ivState.setVisibility(View.GONE);
                tvGet.setText("领券");
                tvGet.setBackground(mContext.getResources().getDrawable(R.drawable.new_people_bg));
                // day_type chooses the expiry text: 2 shows the coupon name, 1 the end field, 3 a
                // fixed next-day message, and any other value the expire_at field.
                if (item.day_type == 2) {
                    helper.setText(R.id.tv_time, item.coupon.data.name);
                } else if (item.day_type == 1) {
                    helper.setText(R.id.tv_time, item.end + "到期");
                } else if (item.day_type == 3) {
                    helper.setText(R.id.tv_time, "领取后第二天内可用");
                } else {
                    helper.setText(R.id.tv_time, item.expire_at + "到期");
                }
                tvGet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.taskListener(item);
                        }
                    }
                });
            } else {
                ivState.setVisibility(View.VISIBLE);

                // The claimed copy's expiry time decides below whether the button still reacts to
                // taps.
                long stringToDate = TimeUtil.getStringToDate(item.userCoupon.data.expire_at);// 到期时间
                long currentTimeMillis = System.currentTimeMillis();// 当前时间

                helper.setText(R.id.tv_time, item.userCoupon.data.expire_at + "到期");

                tvGet.setBackground(mContext.getResources().getDrawable(R.drawable.shape_radius_bfbfbf));


                // Both branches show the same claimed text; only the click behaviour differs.
                if (stringToDate > currentTimeMillis) {
                    tvGet.setText("已领取");

                    tvGet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                mListener.taskListener(null);
                            }
                        }
                    });

                } else {
                    tvGet.setText("已领取");
                    // A recycled view could still hold a listener from an earlier bind, so it is
                    // removed here.
                    tvGet.setOnClickListener(null);
                }
            }

        }
    }

        /**
         * The bundle is optional, and mContext is used to start the target activity.
         */
        public void gotoActivity(Class<?> toActivity, Bundle bundle) {
            Intent intent = new Intent(mContext, toActivity);
            if (bundle != null)
                intent.putExtras(bundle);
            mContext.startActivity(intent);
        }


}
