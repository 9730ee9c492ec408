package com.fentavel.app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.activity.AllTaskActivity;
import com.fentavel.app.activity.CategoriesDetailsActivity;
import com.fentavel.app.activity.HomeActivity;
import com.fentavel.app.activity.LoginActivity;
import com.fentavel.app.activity.MoreTaskActivity;
import com.fentavel.app.activity.TaskDetail58Activity;
import com.fentavel.app.activity.TaskDetailsActivity;
import com.fentavel.app.adapter.SendTaskAdapter;
import com.fentavel.app.utils.SpUtils;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;
import standin.TaskRoutes;
import standin.WalletRoutes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskJobsTest extends AppTest {

    private final byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4, 5, 6, 7, 8};

    @Test
    public void browseRecommendedTasksByTypeAndCategoryLoadMoreAndOpenOne() throws Exception {
        Activity more = open(home(), "推荐任务");
        RecyclerView list = more.findViewById(R.id.mRecycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("注册领现金", text(list, 0, R.id.tv_title));
        Thread.sleep(500);
        settle();
        more.findViewById(R.id.rb_3).performClick();
        waitFor(() -> "下载小游戏试玩".equals(text(list, 0, R.id.tv_title)));
        assertEquals("+3.00", text(list, 0, R.id.tv_price));
        ((TabLayout) more.findViewById(R.id.mTab)).getTabAt(3).select();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("下载", text(list, 3, R.id.tv_type));
        more.findViewById(R.id.rb_1).performClick();
        waitFor(() -> "下载体验App".equals(text(list, 0, R.id.tv_title)));
        ((TabLayout) more.findViewById(R.id.mTab)).getTabAt(0).select();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        item(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        item(list, 11).performClick();
        Activity detail = next(more);
        assertEquals(TaskDetailsActivity.class, detail.getClass());
        waitFor(() -> "下载购物App".equals(header(detail, R.id.tv_title)));
        assertEquals("+1.00", header(detail, R.id.tv_price));
    }

    @Test
    public void claimATaskUploadAProofSubmitItAndSeeItUnderReview() throws Exception {
        Activity detail = taskDetail(0);
        clickDialog(R.id.tv_confirm);
        detail.findViewById(R.id.tv_but).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "提交任务".equals(text(detail, R.id.tv_but)));
        TaskRoutes.Order order = server.task.orders.get(server.task.orders.size() - 1);
        assertEquals(0, order.status);
        assertEquals(1, order.task);

        detail.findViewById(R.id.tv_but).performClick();
        clickDialog(R.id.tv_but);
        assertEquals("请上传步骤1图片", ShadowToast.getTextOfLatestToast());

        RecyclerView steps = detail.findViewById(R.id.mRecycleView);
        item(steps, 1).findViewById(R.id.iv_add).performClick();
        pick(detail, "proof.png");
        waitFor(() -> server.task.files.values().stream().anyMatch(file -> Arrays.equals(file, picture)));
        detail.findViewById(R.id.tv_but).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "审核中".equals(text(detail, R.id.tv_but)));
        assertEquals(1, order.status);
        assertArrayEquals(picture, server.task.files.get(order.images.get(0)));
        assertEquals("任务审核中，请稍查看", header(detail, R.id.tv_top_title));
    }

    @Test
    public void cancelAClaimedTask() throws Exception {
        Activity detail = taskDetail(1);
        detail.findViewById(R.id.tv_but).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "取消任务".equals(text(detail, R.id.tv_but_1)));
        assertEquals(49, server.task.tasks.get(1).sur);
        detail.findViewById(R.id.tv_but_1).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "已取消".equals(text(detail, R.id.tv_but)));
        assertEquals(5, server.task.orders.get(server.task.orders.size() - 1).status);
        assertEquals(50, server.task.tasks.get(1).sur);
    }

    @Test
    public void reportARejectedReviewAndTheListFollows() throws Exception {
        Activity all = open(home(), "我的任务");
        ((TabLayout) all.findViewById(R.id.mTab)).getTabAt(5).select();
        RecyclerView list = all.findViewById(R.id.mRecyclerView);
        waitFor(() -> "下载体验App".equals(text(list, 0, R.id.tv_name)));
        item(list, 0).performClick();
        Activity detail = next(all);
        waitFor(() -> "截图不清晰".equals(header(detail, R.id.tv_top_time)));
        detail.findViewById(R.id.tv_but_2).performClick();
        Dialog feed = ShadowDialog.getLatestDialog();
        ((EditText) feed.findViewById(R.id.tv_content)).setText("截图是清晰的");
        feed.findViewById(R.id.tv_but).performClick();
        waitFor(() -> "已举报".equals(text(detail, R.id.tv_but)));
        assertEquals(4, server.task.orders.get(0).status);
        assertEquals("截图是清晰的", server.task.orders.get(0).report);
        waitFor(() -> text(list, 0, R.id.tv_name) == null);
        EventBus.getDefault().unregister(all);
    }

    @Test
    public void myTasksByStatusAndCancelOneFromTheList() throws Exception {
        Activity all = open(home(), "我的任务");
        RecyclerView list = all.findViewById(R.id.mRecyclerView);
        waitFor(() -> "下载体验App".equals(text(list, 0, R.id.tv_name)));
        TabLayout tabs = all.findViewById(R.id.mTab);
        tabs.getTabAt(2).select();
        waitFor(() -> text(list, 0, R.id.tv_name) == null);
        tabs.getTabAt(5).select();
        waitFor(() -> "下载体验App".equals(text(list, 0, R.id.tv_name)));
        assertEquals("取消", text(list, 0, R.id.tv_but));
        item(list, 0).findViewById(R.id.tv_but).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> text(list, 0, R.id.tv_name) == null);
        assertEquals(5, server.task.orders.get(0).status);
        tabs.getTabAt(1).select();
        waitFor(() -> "已取消".equals(text(list, 0, R.id.tv_but)));
        EventBus.getDefault().unregister(all);
    }

    @Test
    public void partnerTaskClaimUploadAndSubmit() throws Exception {
        Activity detail = open(home(), "合作任务");
        assertEquals(TaskDetail58Activity.class, detail.getClass());
        waitFor(() -> "注册58同城".equals(header(detail, R.id.tv_title)));
        assertEquals("+3.00", header(detail, R.id.tv_price));
        detail.findViewById(R.id.tv_but).performClick();
        waitFor(() -> "提交任务".equals(text(detail, R.id.tv_but)));
        TaskRoutes.UserTask userTask = server.task.userTasks.get(0);
        assertEquals(0, userTask.status);
        assertEquals(39, server.task.partnerTasks.get(0).last);

        detail.findViewById(R.id.tv_but).performClick();
        waitFor(() -> "请完善步骤2".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView steps = detail.findViewById(R.id.mRecycleView);
        item(item(steps, 2).findViewById(R.id.mImag), 0).performClick();
        pick(detail, "register.png");
        waitFor(() -> server.task.files.values().stream().anyMatch(file -> Arrays.equals(file, picture)));
        detail.findViewById(R.id.tv_but).performClick();
        waitFor(() -> "待审核".equals(text(detail, R.id.tv_but)));
        assertEquals(1, userTask.status);
        String value = (String) userTask.forms.get(0).get("formValue");
        assertEquals("11", userTask.forms.get(0).get("formKey"));
        assertArrayEquals(picture, server.task.files.get(value.substring(value.lastIndexOf('/') + 1)));
    }

    @Test
    public void partnerTaskGiveUp() throws Exception {
        Activity detail = open(home(), "合作任务");
        waitFor(() -> "注册58同城".equals(header(detail, R.id.tv_title)));
        detail.findViewById(R.id.tv_but).performClick();
        waitFor(() -> "取消任务".equals(text(detail, R.id.tv_but_1)));
        detail.findViewById(R.id.tv_but_1).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "已放弃".equals(text(detail, R.id.tv_but)));
        assertEquals(5, server.task.userTasks.get(0).status);
        assertEquals(40, server.task.partnerTasks.get(0).last);
    }

    @Test
    public void partnerTaskWithoutLogInLeadsToLogIn() throws Exception {
        Activity detail = Robolectric.buildActivity(TaskDetail58Activity.class).setup().get();
        assertEquals(LoginActivity.class, next(detail).getClass());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishANewTask() throws Exception {
        server.users.get("13800000000").paymentPassword = "123456";
        Activity send = publish(home(), "关注我的小店", "1.5", "10");
        assertEquals("15.00", ((TextView) item(send.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("手续费: 0.75   合计: ", text(send, R.id.tv_heji));
        assertEquals("15.75", text(send, R.id.tv_but_price));
        TaskRoutes.Task task = server.task.tasks.get(server.task.tasks.size() - 1);
        assertEquals("关注我的小店", task.title);
        assertEquals(2, task.cate);
        assertEquals("1.50", task.price);
        assertEquals(10, task.num);
        assertEquals("关注小店并截图", task.content.get(0).desc);
        assertEquals(1, task.content.get(0).type);
        assertArrayEquals(picture, server.task.files.get(task.content.get(0).img));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        WalletRoutes.Wallet wallet = server.wallet.wallet("13800000000");
        assertEquals(new BigDecimal("104.25"), wallet.balance(2));
        assertEquals(Arrays.asList("任务发布", "-15.75"), Arrays.asList(wallet.flows(2).get(0).type_text, wallet.flows(2).get(0).money));
    }

    @Test
    public void publishingWithoutACategoryOrWithAWrongPaymentPasswordIsRefused() throws Exception {
        server.users.get("13800000000").paymentPassword = "123456";
        Activity send = open(home(), "发布任务");
        RecyclerView steps = send.findViewById(R.id.mRecyclerView);
        waitFor(() -> steps.getAdapter().getItemCount() == 3);
        View top = item(steps, 0);
        ((EditText) top.findViewById(R.id.et_name)).setText("关注我的小店");
        ((EditText) top.findViewById(R.id.et_price)).setText("1");
        ((EditText) top.findViewById(R.id.et_num)).setText("5");
        send.findViewById(R.id.tv_but).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("123456");
        assertEquals("选择任务类型", ShadowToast.getTextOfLatestToast());
        top.findViewById(R.id.tv_type).performClick();
        chooseInDialog(0);
        EditText desc = item(steps, 1).findViewById(R.id.et_name);
        desc.requestFocus();
        desc.setText("注册");
        item(steps, 1).findViewById(R.id.iv_add).performClick();
        pick(send, "shop.png");
        waitFor(() -> !server.task.files.isEmpty());
        send.findViewById(R.id.tv_but).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        assertEquals(13, server.task.tasks.size());
    }

    @Test
    public void manageMyPublishedTasksFromTheList() throws Exception {
        server.users.get("13800000000").paymentPassword = "123456";
        Activity home = home();
        publish(home, "关注我的小店", "1", "5");
        publish(home, "下载我的App", "2", "3");
        TaskRoutes.Task second = server.task.tasks.get(14);
        TaskRoutes.Order submitted = new TaskRoutes.Order();
        submitted.id = server.task.orders.size() + 1;
        submitted.task = second.id;
        submitted.account = "13900000031";
        submitted.nickname = "小张";
        submitted.status = 1;
        server.task.orders.add(submitted);
        second.sur--;

        Activity manage = open(home, "审核任务");
        RecyclerView list = manage.findViewById(R.id.mRecyclerView);
        waitFor(() -> "下载我的App".equals(text(list, 0, R.id.tv_title)));
        assertEquals(Arrays.asList("关注我的小店", "关注店铺公众号"), Arrays.asList(text(list, 1, R.id.tv_title), text(list, 2, R.id.tv_title)));
        assertEquals("1", text(list, 0, R.id.tv_1));
        assertEquals(Arrays.asList("查看", "暂停", "竞价排名"), Arrays.asList(text(list, 0, R.id.tv_but), text(list, 0, R.id.tv_but_1), text(list, 0, R.id.tv_but_2)));
        item(list, 0).findViewById(R.id.tv_but).performClick();
        Activity review = next(manage);
        waitFor(() -> "下载我的App".equals(text(review, R.id.tv_name)));
        RecyclerView orders = review.findViewById(R.id.mRecyclerView);
        waitFor(() -> "小张".equals(text(orders, 0, R.id.tv_name)));
        item(orders, 0).findViewById(R.id.tv_but_1).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "已通过".equals(text(orders, 0, R.id.tv_but_1)));

        assertTrue(recommended().contains("关注我的小店"));
        item(list, 1).findViewById(R.id.tv_but_1).performClick();
        waitFor(() -> "编辑".equals(text(list, 1, R.id.tv_but)));
        assertEquals("已暂停", text(list, 1, R.id.tv_status));
        assertFalse(recommended().contains("关注我的小店"));
        item(list, 1).findViewById(R.id.tv_but).performClick();
        Activity send = next(manage);
        RecyclerView steps = send.findViewById(R.id.mRecyclerView);
        waitFor(() -> "关注我的小店".equals(((EditText) item(steps, 0).findViewById(R.id.et_name)).getText().toString()));
        ((EditText) item(steps, 0).findViewById(R.id.et_name)).setText("关注我的小店并留言");
        send.findViewById(R.id.tv_but).performClick();
        waitFor(send::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        manage = open(home, "审核任务");
        RecyclerView edited = manage.findViewById(R.id.mRecyclerView);
        waitFor(() -> "开启".equals(text(edited, 1, R.id.tv_but_2)));
        item(edited, 1).findViewById(R.id.tv_but_2).performClick();
        waitFor(() -> "暂停".equals(text(edited, 1, R.id.tv_but_1)));
        assertTrue(recommended().contains("关注我的小店并留言"));

        item(edited, 0).findViewById(R.id.tv_but_1).performClick();
        waitFor(() -> "撤单".equals(text(edited, 0, R.id.tv_but_1)));
        item(edited, 0).findViewById(R.id.tv_but_1).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "已撤单".equals(text(edited, 0, R.id.tv_status)));
        WalletRoutes.Flow refund = server.wallet.wallet("13800000000").flows(2).get(0);
        assertEquals(Arrays.asList("任务撤单", "4.00"), Arrays.asList(refund.type_text, refund.money));
        assertEquals(View.GONE, item(edited, 0).findViewById(R.id.tv_but).getVisibility());
    }

    @Test
    public void reviewTheSubmissionsOfMyTask() throws Exception {
        Activity manage = open(home(), "审核任务");
        RecyclerView tasks = manage.findViewById(R.id.mRecyclerView);
        waitFor(() -> "关注店铺公众号".equals(text(tasks, 0, R.id.tv_title)));
        item(tasks, 0).findViewById(R.id.tv_but).performClick();
        Activity review = next(manage);
        waitFor(() -> "关注店铺公众号".equals(text(review, R.id.tv_name)));
        RecyclerView list = review.findViewById(R.id.mRecyclerView);
        waitFor(() -> "小王".equals(text(list, 0, R.id.tv_name)));
        assertEquals("wx_xiaowang", text(list, 0, R.id.tv_2));
        item(list, 0).findViewById(R.id.tv_but_1).performClick();
        clickDialog(R.id.tv_but);
        waitFor(() -> "已通过".equals(text(list, 0, R.id.tv_but_1)));
        assertEquals(2, server.task.orders.get(1).status);
        WalletRoutes.Wallet worker = server.wallet.wallet("13900000021");
        assertEquals(new BigDecimal("0.80"), worker.balance(1));
        assertEquals(Arrays.asList("任务奖励", "0.80"), Arrays.asList(worker.flows(1).get(0).type_text, worker.flows(1).get(0).money));
        item(list, 1).findViewById(R.id.tv_but).performClick();
        Dialog feed = ShadowDialog.getLatestDialog();
        ((EditText) feed.findViewById(R.id.tv_content)).setText("昵称不对");
        feed.findViewById(R.id.tv_but).performClick();
        waitFor(() -> "已驳回".equals(text(list, 1, R.id.tv_but_1)));
        assertEquals(3, server.task.orders.get(2).status);
        assertEquals("昵称不对", server.task.orders.get(2).reply);
        assertEquals(BigDecimal.ZERO, server.wallet.wallet("13900000022").balance(1));
    }

    @Test
    public void readTheNewbieRewardRules() throws Exception {
        Activity rules = open(home(), "新手奖励规则");
        assertEquals("4、完成第10关任务，额外获得 168元 ", text(rules, R.id.tv_5));
    }

    @Test
    public void messagesTabShowsTheAnnouncementsAndOneInDetail() throws Exception {
        Activity home = home();
        home.findViewById(R.id.rb_home_second).performClick();
        waitFor(() -> home.findViewById(R.id.mRecycleView) != null);
        RecyclerView list = home.findViewById(R.id.mRecycleView);
        waitFor(() -> "平台升级公告".equals(text(list, 0, R.id.tv_content)));
        assertEquals("新手任务上线", text(list, 1, R.id.tv_content));
        item(list, 0).performClick();
        Activity detail = next(home);
        assertEquals(CategoriesDetailsActivity.class, detail.getClass());
        waitFor(() -> text(detail, R.id.tv_content).startsWith("平台将于本周六凌晨2点升级维护。"));
        assertEquals("2024-05-01 10:00", text(detail, R.id.tv_time));
    }

    @Test
    public void gameTabLoadsItsPageWithTheUserId() throws Exception {
        Activity home = home();
        home.findViewById(R.id.rb_home_fourth).performClick();
        waitFor(() -> home.findViewById(R.id.web) != null && shadowOf((WebView) home.findViewById(R.id.web)).getLastLoadedUrl() != null);
        String url = shadowOf((WebView) home.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(url, url.contains("userid=" + server.users.get("13800000000").id + "&appid=5068"));
    }

    @Test
    public void teamFansWithLoadMoreAndCallingAMember() throws Exception {
        Activity fans = open(home(), "我的团队");
        RecyclerView list = fans.findViewById(R.id.mRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("粉丝1", text(list, 0, R.id.tv_name));
        assertEquals("139****0001", text(list, 0, R.id.tv_phone));
        item(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("粉丝12", text(list, 11, R.id.tv_name));
        item(list, 0).findViewById(R.id.ll_phone).performClick();
        Intent dial = shadowOf(fans).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void homeTabDownloadsTheUpdateAndHandsItToTheInstaller() throws Exception {
        server.task.config.addProperty("version_code", 2);
        Activity home = home();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("发现新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickDialog(R.id.tv_but);
        Intent install = null;
        for (int i = 0; i < 200 && (install = shadowOf(home).getNextStartedActivity()) == null; i++) {
            settle();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertArrayEquals(server.task.apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
    }

    private Activity home() throws Exception {
        Activity home = loggedInHome();
        waitFor(() -> !SpUtils.getId().isEmpty() && !SpUtils.get("public_free").isEmpty());
        return home;
    }

    private Activity publish(Activity home, String title, String price, String num) throws Exception {
        Activity send = open(home, "发布任务");
        RecyclerView steps = send.findViewById(R.id.mRecyclerView);
        waitFor(() -> steps.getAdapter().getItemCount() == 3);
        View top = item(steps, 0);
        ((EditText) top.findViewById(R.id.et_name)).setText(title);
        top.findViewById(R.id.tv_type).performClick();
        chooseInDialog(1);
        ((EditText) top.findViewById(R.id.et_price)).setText(price);
        ((EditText) top.findViewById(R.id.et_num)).setText(num);
        EditText desc = item(steps, 1).findViewById(R.id.et_name);
        desc.requestFocus();
        desc.setText("关注小店并截图");
        item(steps, 1).findViewById(R.id.tv_type).performClick();
        chooseInDialog(1);
        item(steps, 1).findViewById(R.id.iv_add).performClick();
        pick(send, "shop.png");
        waitFor(() -> ((SendTaskAdapter) steps.getAdapter()).getData().get(0).img != null);
        send.findViewById(R.id.tv_but).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_pwd)).setText("123456");
        waitFor(send::isFinishing);
        return send;
    }

    /** The titles another user sees under 推荐任务, newest first, once both of the screen's first loads are in. */
    private List<String> recommended() throws Exception {
        StandInServer.User other = new StandInServer.User();
        other.account = "13900000031";
        other.token = "other-token";
        server.users.put(other.account, other);
        SpUtils.setToken(other.token);
        Activity more = Robolectric.buildActivity(MoreTaskActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.mRecycleView);
        waitFor(() -> "注册领现金".equals(text(list, 0, R.id.tv_title)));
        Thread.sleep(500);
        settle();
        more.findViewById(R.id.rb_2).performClick();
        waitFor(() -> !"注册领现金".equals(text(list, 0, R.id.tv_title)));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(text(list, i, R.id.tv_title));
        }
        SpUtils.setToken("demo-token");
        return titles;
    }

    private Activity taskDetail(int position) throws Exception {
        Activity more = open(home(), "推荐任务");
        RecyclerView list = more.findViewById(R.id.mRecycleView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        item(list, position).performClick();
        Activity detail = next(more);
        waitFor(() -> header(detail, R.id.tv_title) != null && !header(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    private void pick(Activity screen, String name) throws Exception {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), picture);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request).setup().get();
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < files.getCount(); i++) {
            if (name.equals(files.getItemAtPosition(i))) {
                files.performItemClick(null, i, i);
            }
        }
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    private static void chooseInDialog(int position) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_view);
        list.performItemClick(null, position, position);
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        View item = item(list, position);
        return item == null || item.findViewById(id) == null ? null : ((TextView) item.findViewById(id)).getText().toString();
    }

    private static String header(Activity detail, int id) {
        return text(detail.findViewById(R.id.mRecycleView), 0, id);
    }
}
