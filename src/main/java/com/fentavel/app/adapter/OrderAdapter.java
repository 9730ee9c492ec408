/*
 * Binds each order to a list row: shop name and logo, a nested list of the order's goods, a
 * coloured status label, and up to two action buttons whose text and style depend on the order's
 * status. convert first maps the status string to an index (created 0, grouping 1, paid 2,
 * shipping 3, shipped 4, anything else −1). A second switch configures the buttons from that
 * index, and the price block at the end can show button 1 again. setGoodsListData builds a child
 * adapter on every bind and opens one of two detail screens when a goods row is tapped. Taps on
 * the row body and both buttons go to the host through the base adapter's child-click listener.
 */
package com.fentavel.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavel.app.R;
import com.fentavel.app.activity.MyGrabOrderDetailActivity;
import com.fentavel.app.activity.MyOrderDetailActivity;
import com.fentavel.app.net.bean.MyOrderDto;
import com.fentavel.app.net.bean.MyOrderItemDto;
import com.fentavel.app.utils.GlideUtils;
import com.fentavel.app.utils.TextUtil;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<MyOrderDto, BaseViewHolder> {

    /**
     * The list starts with null data. The context is kept in the base adapter's mContext, which
     * every bind uses for colours, image loading and starting screens.
     */
    public OrderAdapter(Context context) {
        super(R.layout.item_order_fragment, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderDto item) {
        // Registering the id only makes the base adapter report the tap to its child-click
        // listener; nothing is handled here.
        helper.addOnClickListener(R.id.item_order_content);
        // The logo is loaded only when a shop id exists, and getShop() must then be non-null.
        // Without an id only the name is cleared.
        if (item.getShop_id() != null) {
            helper.setText(R.id.tv_shop_name, item.getShop().getShop_name());
            // The logo address is built from the shop id, and the placeholder drawable is used
            // while loading or when loading fails.
            GlideUtils.getInstances().loadRoundImg(mContext, (ImageView) helper.getView(R.id.iv_img),
                    "http://shop.example//seller/" + item.getShop_id() + "/logo", R.drawable.moren_ren);
        } else {
            helper.setText(R.id.tv_shop_name, "");
        }

        RecyclerView rvList = helper.getView(R.id.item_order_goods_list);
        // The goods list is shown only when there is at least one item. A null items wrapper, null
        // data or an empty list all hide it.
        if (item.getItems() != null && item.getItems().getData() != null && item.getItems().getData().size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            setGoodsListData(rvList, item.getItems().getData(), item);
        } else {
            rvList.setVisibility(View.GONE);
        }

        // setGone(id, false) sets a view to GONE. Both buttons start hidden on every bind, so a
        // recycled row never keeps buttons from an earlier order; each status branch below shows
        // only the buttons it needs.
        helper.
                setGone(R.id.tv_button_1, false)
                .setGone(R.id.tv_button_2, false)
                .addOnClickListener(R.id.tv_button_1)
                .addOnClickListener(R.id.tv_button_2);

        LinearLayout llBg = helper.getView(R.id.ll_bg);
        helper.setText(R.id.tv_status, item.getStatus_msg());
        // getStatus_msg() must be non-null. Messages containing 完成 or 关闭 get the muted colour, and
        // every other message gets the highlight colour.
        if (item.getStatus_msg().contains("完成") || item.getStatus_msg().contains("关闭")) {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.my_color_7d7d7d));
        } else {
            helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_FF4945));
        }
        // This is the default summary text; the created branch replaces it with the unpaid
        // wording.
        helper.setText(R.id.tv_detail, "共" + item.getCount() + "件商品, 已付款");
        llBg.setVisibility(View.VISIBLE);
        // A switch on a String throws NullPointerException when the string is null, so getStatus()
        // must be set for every order.
        String status = item.getStatus();
        // Any status not listed keeps −1 and falls to the default branch, which shows the raw
        // status message on button 1.
        int a = -1;
        switch (status) {
            case "created":
                a = 0;
                break;
            case "grouping":
                a = 1;
                break;
            case "paid":
                a = 2;
                break;
            case "shipping":
                a = 3;
                break;
            case "shipped":
                a = 4;
                break;
        }
        switch (a) {
            case 0://created
                helper.setVisible(R.id.tv_button_1, true)
                        .setVisible(R.id.tv_button_2, true)
                        .setText(R.id.tv_button_1, "取消订单")
                        .setBackgroundRes(R.id.tv_button_1, R.drawable.shape_radius_item_order_status1)
                        .setTextColor(R.id.tv_button_1, mContext.getResources().getColor(R.color.color_313131))
                        .setTextColor(R.id.tv_button_2, mContext.getResources().getColor(R.color.color_FF4945))
                        .setText(R.id.tv_button_2, "立即付款")
                        .setBackgroundRes(R.id.tv_button_2, R.drawable.shape_radius_item_order_status2)
                        .setText(R.id.tv_detail, "共" + item.getCount() + "件商品, 未付款");
                break;
            case 1://分享拼团
                // ll_bg was made visible above for every status. Grouping orders hide it, and
                // neither button is made visible by this branch.
                llBg.setVisibility(View.GONE);
                break;
            case 2://已付款
                helper.setVisible(R.id.tv_button_1, true);
                // When refund data is present only button 1 is shown, as the refund-cancel action.
                // Otherwise both buttons are shown, for the shipping reminder and the refund
                // request.
                if (item.getRefundInfo() != null && item.getRefundInfo().getData() != null) {
                    helper.setText(R.id.tv_button_1, "取消退款")
                            .setBackgroundRes(R.id.tv_button_1, R.drawable.shape_radius_item_order_status1)
                            .setTextColor(R.id.tv_button_1, mContext.getResources().getColor(R.color.color_313131));
                } else {
                    helper.setVisible(R.id.tv_button_2, true)
                            .setText(R.id.tv_button_2, "申请退款")
                            .setText(R.id.tv_button_1, "提醒发货")
                            .setBackgroundRes(R.id.tv_button_1, R.drawable.shape_radius_item_order_status1)
                            .setTextColor(R.id.tv_button_1, mContext.getResources().getColor(R.color.color_313131))
                            .setBackgroundRes(R.id.tv_button_2, R.drawable.shape_radius_item_order_status1)
                            .setTextColor(R.id.tv_button_2, mContext.getResources().getColor(R.color.color_313131));
                }
                break;
            case 3://待收货
                helper.setVisible(R.id.tv_button_2, true);
                // For this status message button 1 is set with setVisible(false), which makes it
                // INVISIBLE, so it keeps its space. Only the voucher button is shown.
                if ("待消费".equals(item.getStatus_msg())) {
                    helper.setVisible(R.id.tv_button_1, false)
                            .setText(R.id.tv_button_2, "查看兑换券")
                            .setBackgroundRes(R.id.tv_button_2, R.drawable.shape_radius_item_order_status1)
                            .setTextColor(R.id.tv_button_2, mContext.getResources().getColor(R.color.color_313131));
                } else {
                    helper.setVisible(R.id.tv_button_1, true)
                            .setVisible(R.id.tv_button_2, true)
                            .setText(R.id.tv_button_1, "查看物流")
                            .setText(R.id.tv_button_2, "确认收货")
                            .setBackgroundRes(R.id.tv_button_1, R.drawable.shape_radius_item_order_status1)
                            .setTextColor(R.id.tv_button_1, mContext.getResources().getColor(R.color.color_313131))
                            .setBackgroundRes(R.id.tv_button_2, R.drawable.shape_radius_item_order_status2)
                            .setTextColor(R.id.tv_button_2, mContext.getResources().getColor(R.color.color_FF4945));
                }

                break;
            case 4://已完成
                helper.setVisible(R.id.tv_button_1, true)
                        .setVisible(R.id.tv_button_2, true)
                        .setText(R.id.tv_button_1, "再来一单")
                        .setBackgroundRes(R.id.tv_button_1, R.drawable.shape_radius_item_order_status1)
                        .setTextColor(R.id.tv_button_1, mContext.getResources().getColor(R.color.color_313131))
                        .setText(R.id.tv_button_2, "去评价")
                        .setBackgroundRes(R.id.tv_button_2, R.drawable.shape_radius_item_order_status2)
                        .setTextColor(R.id.tv_button_2, mContext.getResources().getColor(R.color.color_FF4945));
                break;
            default:
                // An unknown status shows its own message text on button 1, styled like a
                // secondary button.
                helper.setVisible(R.id.tv_button_1, true)
                        .setText(R.id.tv_button_1, item.getStatus_msg())
                        .setBackgroundRes(R.id.tv_button_1, R.drawable.shape_radius_item_order_status1)
                        .setTextColor(R.id.tv_button_1, mContext.getResources().getColor(R.color.color_313131));
                break;
        }
        // getType() must be non-null whenever a total exists. Point orders show the score field
        // followed by 积分, and other orders show ¥ and the total.
        if (item.getTotal() != null) {
            if (item.getType().equals("point")) {
                helper.setText(R.id.tv_prices, item.score + "积分");
            } else {
                helper.setText(R.id.tv_prices, "¥" + item.getTotal());
                // For money orders button 1 is shown again whatever its branch set. Example: a
                // grouping order (a = 1) with a total ends with button 1 VISIBLE inside the hidden
                // ll_bg. The only exception is a = 3 with the 待消费 message, which keeps button 1
                // invisible.
                if (a != 3 || !"待消费".equals(item.getStatus_msg())) {
                    helper.getView(R.id.tv_button_1).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A new layout manager and child adapter are created on every bind. The click lambda captures
     * dto, so each row opens the order it was last bound to.
     */
    private void setGoodsListData(RecyclerView recyclerview, List<MyOrderItemDto> goodsList, MyOrderDto dto) {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        OrderGoodsListAdapter productAdapter = new OrderGoodsListAdapter(goodsList);
        recyclerview.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // rl_bg is the id that OrderGoodsListAdapter registers as a child click, so only taps
            // on the goods row open a detail screen.
            if (view.getId() == R.id.rl_bg) {
                if (dto != null) {
                    // promotion_type_id "2" opens the grab-order detail screen, which also
                    // receives flag1. Any other or empty value opens the normal order detail. Both
                    // screens get the order id and type.
                    if (TextUtil.isNotEmpty(dto.promotion_type_id) && dto.promotion_type_id.equals("2")) {
                        Intent intent = new Intent(mContext, MyGrabOrderDetailActivity.class);
                        intent.putExtra("id", dto.getId()); // 订单id
                        intent.putExtra("flag", dto.flag1);
                        intent.putExtra("intent_type", dto.getType());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
                        intent.putExtra("id", dto.getId()); // 订单id
                        intent.putExtra("intent_type", dto.getType());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }

}
