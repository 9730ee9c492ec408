package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.MyGrabOrderDetailActivity;
import com.fentavel.app.activity.MyOrderDetailActivity;
import com.fentavel.app.activity.MyOrderEvaluateListActivity;
import com.fentavel.app.activity.MyOrderLogisticsActivity;
import com.fentavel.app.activity.PaySuccessActivity;
import com.fentavel.app.bbsc.activity.StoreMainActivtiy;
import com.fentavel.app.bbsc.sh.activity.AfterSaleApplicationActivity;
import com.fentavel.app.bbsc.sh.activity.AfterSaleDetailsActivity;
import com.fentavel.app.bbsc.sh.activity.RefundOrAfterSaleActivity;
import com.fentavel.app.dialog.ShareModeDialog;
import com.fentavel.app.view.InputPwdDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.ShopMeRoutes;
import standin.ShopRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopOrderJobsTest extends ShopAccountTest {

    @Test
    public void myOrdersByStatusCancelAnUnpaidOrderAndPayAnother() throws Exception {
        server.users.get(ACCOUNT).paymentPassword = "123456";
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_daifukuan);
        RecyclerView unpaid = tab(orders, 1);
        assertEquals(2, unpaid.getAdapter().getItemCount());
        List<String> rows = texts(unpaid);
        assertTrue(rows.containsAll(Arrays.asList("积分雨伞", "保温饭盒", "待付款", "取消订单", "立即付款", "200积分", "¥59.00")));
        tap(unpaid.getChildAt(0), "取消订单");
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancelled", order("B200007").status);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 1);

        tap(list(unpaid.getRootView(), R.id.recyclerview).getChildAt(0), "立即付款");
        Activity detail = next(orders);
        assertEquals(MyOrderDetailActivity.class, detail.getClass());
        waitForText(detail, R.id.btn_detail_operation_two, "去付款");
        assertEquals("订单编号：B200001", text(detail, R.id.tv_detail_number));
        for (int i = 0; i < 10; i++) {
            settle();
        }
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.ll_balance).performClick();
        pay.findViewById(R.id.bt_sure).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputPwdDialog);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_pay_pwd)).setText("123456");
        password.findViewById(R.id.tv_sure).performClick();
        Activity paid = next(detail);
        assertEquals(PaySuccessActivity.class, paid.getClass());
        assertEquals("paid", order("B200001").status);
        assertEquals(441.0, server.shop.balances.get(ACCOUNT), 0.001);
    }

    @Test
    public void anOrderDetailRemindsShippingShowsLogisticsAndConfirmsReceiptAndTheListBuysAgain() throws Exception {
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_daifahuo);
        tap(tab(orders, 2), "蓝牙耳机");
        Activity detail = next(orders);
        waitForText(detail, R.id.btn_detail_operation_two, "催发货");
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        waitFor(() -> "催促中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.shopme.extras.get("B200002").get("hurry").getAsInt());

        tap(tab(orders, 3).getChildAt(0), "查看物流");
        Activity logistics = next(orders);
        assertEquals(MyOrderLogisticsActivity.class, logistics.getClass());
        assertEquals("顺丰速运：SF1000001", text(logistics, R.id.tv_express_no));
        assertTrue(texts(logistics.findViewById(R.id.ll_traces)).contains("【北京】快件已签收"));
        tap(tab(orders, 3).getChildAt(0), "纯棉T恤");
        detail = next(orders);
        waitForText(detail, R.id.btn_detail_operation_two, "确认收货");
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        waitForText(detail, R.id.btn_detail_operation_two, "去评价");
        assertEquals("shipped", order("B200003").status);

        tap(tab(orders, 5).getChildAt(0), "再来一单");
        assertEquals(StoreMainActivtiy.class, next(orders).getClass());
        ShopRoutes.CartRow row = server.shop.carts.get(ACCOUNT).get(0);
        assertEquals(Arrays.asList("1", "point", 1), Arrays.asList(row.productId, row.type, row.qty));
    }

    @Test
    public void aReceivedOrderIsReviewedAndACompletedOneBoughtAgainFromItsDetail() throws Exception {
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_daipingjia);
        tap(tab(orders, 5).getChildAt(0), "去评价");
        Activity items = next(orders);
        assertEquals(MyOrderEvaluateListActivity.class, items.getClass());
        RecyclerView goods = items.findViewById(R.id.recyclerView);
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        tap(list(items.getWindow().getDecorView(), R.id.recyclerView), "去评价");
        Activity review = next(items);
        assertEquals("积分保温杯", text(review, R.id.tv_evaluate_des));
        ((RatingBar) review.findViewById(R.id.rb_evaluate_1)).setRating(4);
        type(review, R.id.ed_info, "很好用");
        review.findViewById(R.id.btn_sure).performClick();
        back(review, items);
        waitFor(() -> texts(list(items.getWindow().getDecorView(), R.id.recyclerView)).contains("已评价"));
        assertEquals("completed", order("B200004").status);
        assertEquals("很好用", server.shopme.extras.get("B200004").getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());

        RecyclerView done = tab(orders, 4);
        tap(done.getChildAt(done.getChildCount() - 1), "纯棉T恤");
        Activity detail = next(orders);
        waitForText(detail, R.id.btn_detail_operation_two, "再来一单");
        detail.findViewById(R.id.btn_detail_operation_two).performClick();
        Activity shop = next(detail);
        assertEquals(StoreMainActivtiy.class, shop.getClass());
        ShopRoutes.CartRow row = server.shop.carts.get(ACCOUNT).get(0);
        assertEquals(Arrays.asList("4", "42", 2), Arrays.asList(row.productId, row.stockId, row.qty));
    }

    @Test
    public void aGroupBuyOrderShowsItsGroupAndCountdownSharesTheGroupAndOnceFullRemindsShipping() throws Exception {
        Activity store = me();
        Activity orders = orders(store, R.id.ll_order_share);
        View grouping = row(tab(orders, 2), "拼团中");
        tap(grouping, "保温饭盒");
        Activity detail = next(orders);
        assertEquals(MyGrabOrderDetailActivity.class, detail.getClass());
        waitForText(detail, R.id.tv_order_status, "拼团中");
        assertEquals("2", text(detail, R.id.tv_man));
        assertTrue(text(detail, R.id.tv_time).matches("名额，2[23]:\\d\\d:\\d\\d后结束"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_detail_bottom).getVisibility());
        GridView members = detail.findViewById(R.id.grid_content);
        assertEquals(2, members.getAdapter().getCount());
        members.getAdapter().getView(1, null, members).findViewById(R.id.img_icon).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareModeDialog && share.isShowing());
        share.findViewById(R.id.tv_share_friend).performClick();
        assertTrue(!share.isShowing());

        server.shopme.extras.get("B200005").getAsJsonObject("group").addProperty("current_count", "3");
        order("B200005").status = "paid";
        tap(tab(orders, 2), "保温饭盒");
        Activity full = next(orders);
        waitForText(full, R.id.btn_detail_operation_two, "催发货");
        assertEquals("拼团成功", text(full, R.id.tv_time));
        assertEquals(View.VISIBLE, full.findViewById(R.id.ll_detail_bottom).getVisibility());
        full.findViewById(R.id.btn_detail_operation_two).performClick();
        waitFor(() -> "催促中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.shopme.extras.get("B200005").get("hurry").getAsInt());
    }

    @Test
    public void afterSaleListsItsOrdersAppliesForAReturnWithQuantityAndReasonAndCancelsIt() throws Exception {
        Activity store = me();
        Activity host = meScreen(store, R.id.ll_mine_shouhou);
        assertEquals(RefundOrAfterSaleActivity.class, host.getClass());
        RecyclerView orders = afterSaleOrders(host);
        assertEquals(3, orders.getAdapter().getItemCount());
        View completed = row(orders, "已完成");
        assertTrue(texts(completed).containsAll(Arrays.asList("纯棉T恤", "x2", "共2件商品，合计", "申请售后")));
        RecyclerView items = completed.findViewById(R.id.item_order_goods_list);
        items.getChildAt(0).findViewById(R.id.tv_button_2).performClick();
        Activity application = next(host);
        assertEquals(AfterSaleApplicationActivity.class, application.getClass());
        assertEquals("2", text(application, R.id.tv_order_goods_num));
        application.findViewById(R.id.decrease).performClick();
        assertEquals("1", text(application, R.id.tv_order_goods_num));
        settle();
        Thread.sleep(1600);
        application.findViewById(R.id.ll_tuihuo).performClick();
        Activity apply = next(application);
        assertEquals("申请退货退款", text(apply, R.id.tv_title_text));
        apply.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        settle();
        apply.findViewById(R.id.ll_reason).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("商品质量问题", text(apply, R.id.tv_reason));
        type(apply, R.id.ed_return_des, "线头很多");
        settle();
        apply.findViewById(R.id.btn_sure).performClick();
        back(apply, application);
        back(application, host);
        ShopMeRoutes.AfterSale request = server.shopme.afterSales.get(2);
        assertEquals(Arrays.asList("B200006", 0, 1, 1, "商品质量问题", "线头很多", 0),
                Arrays.asList(request.orderNo, request.item, request.refundType, request.qty, request.reason, request.describe, request.status));

        waitFor(() -> texts(list(host.getWindow().getDecorView(), R.id.recyclerView)).contains("已完成(售后申请中)"));
        View applied = row(afterSaleOrders(host), "已完成(售后申请中)");
        assertTrue(texts(applied).contains("部分商品退货中"));
        tap(applied, "取消申请");
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(-2, request.status);
    }

    @Test
    public void anAfterSaleRequestShowsItsDetailGetsItsReturnWaybillOrIsCancelled() throws Exception {
        Activity store = me();
        Activity host = meScreen(store, R.id.ll_mine_shouhou);
        host.findViewById(R.id.tv_title_right).performClick();
        Activity records = next(host);
        RecyclerView list = records.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list(records.getWindow().getDecorView(), R.id.recyclerview), "待退货").performClick();
        Activity detail = next(records);
        assertEquals(AfterSaleDetailsActivity.class, detail.getClass());
        assertEquals(Arrays.asList("纯棉T恤", "x1", "商品质量问题", "有破洞", "B200003"), Arrays.asList(text(detail, R.id.title_tv),
                text(detail, R.id.account_tv), text(detail, R.id.tkyy_tv), text(detail, R.id.tksm_tv), text(detail, R.id.fwdh_tv)));
        waitForText(detail, R.id.sjr_tv, "收货人：百变售后");
        assertEquals("收货地址：北京市大兴区售后仓1号", text(detail, R.id.sjdz_tv));
        assertEquals("填写快递", text(detail, R.id.qxsq_btn));
        detail.findViewById(R.id.qxsq_btn).performClick();
        Activity waybill = next(detail);
        type(waybill, R.id.et_express_company, "顺丰速运");
        type(waybill, R.id.et_express_no, "SF2000001");
        waybill.findViewById(R.id.btn_sure).performClick();
        waitFor(waybill::isFinishing);
        ShopMeRoutes.AfterSale returned = server.shopme.afterSales.get(0);
        assertEquals(Arrays.asList(3, "顺丰速运", "SF2000001"), Arrays.asList(returned.status, returned.expressCompany, returned.expressNo));

        row(list(records.getWindow().getDecorView(), R.id.recyclerview), "待审核").performClick();
        Activity pending = next(records);
        assertEquals("取消申请", text(pending, R.id.qxsq_btn));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.qxsq_btn).getVisibility());
        pending.findViewById(R.id.qxsq_btn).performClick();
        back(pending, records);
        assertEquals(-2, server.shopme.afterSales.get(1).status);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
