/*
 * Shows the user's task orders as a paged list filtered by a row of tabs, where each tab index
 * maps to a server status code sent with the list request. A request for page 1 replaces the
 * adapter data and a request for a later page appends to it. A sequence counter drops replies from
 * requests that a newer one has replaced. Selecting a tab, cancelling a task through the confirm
 * dialog, or receiving a matching EventBus string resets to page 1 and reloads. Reaching the list
 * end advances the page.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.AllTaskListAdapter;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.model.UserTaskListModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.IconUtils;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;
import com.fentavel.app.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//任务列表页面
public class AllTaskActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {
    /**
     * Tab index passed by the caller through the "position" extra; it is 0 when the extra is
     * absent and is used only to preselect and scroll to that tab.
     */
    private int position;
    /**
     * One-based page number that initData reads when it builds each request; every reload path
     * sets it back to 1 first.
     */
    int page = 1;
    /**
     * Incremented by every initData call; a callback whose captured value no longer matches was
     * superseded and is ignored.
     */
    private int taskRequestSeq = 0;
    /**
     * -1 means no status parameter is sent, so all tasks are listed; any other value comes from
     * setStatus.
     */
    private int status = -1;
    private MyTabLayout mTab;
    private RecyclerView mRecyclerView;
    private AllTaskListAdapter listAdapter;

    public static void openActivityForValue(Context context, int position) {
        Intent intent = new Intent(context, AllTaskActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_task);
        setWhiteStatusBar(true);
        position = getIntent().getIntExtra("position", 0);
        initVIew();
        initData();
        // Registration happens after the first load request and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String type) {
        // The check is endsWith on the constant, so it reloads for "cancel_task" and for any
        // suffix of it, such as "task".
        if ("cancel_task".endsWith(type)) {
            page = 1;
            initData();
        }
    }

    final void initData() {
        // Example: switching tabs twice quickly gives requests 1 and 2; when reply 1 arrives the
        // counter is already 2, so that reply is discarded.
        final int requestSeq = ++taskRequestSeq;
        // The page is captured now because the field can change before the reply arrives, which
        // would otherwise pick the wrong replace-or-append branch.
        final int requestPage = page;
        OkGoHttpUtils utils = OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASKORDER_LIST)
                .params("page", page);
        if (status != -1) {
            utils.params("status", status);
        }
        utils.execute(new CommonCallBack<UserTaskListModel>() {
            @Override
            public void onSuccess(UserTaskListModel model) {
                if (requestSeq != taskRequestSeq) {
                    return;
                }
                // On a non-200 code nothing changes, and the load-more state is left as it was.
                if (model.code == 200) {
                    if (requestPage == 1) {
                        listAdapter.setNewData(model.data.list.data);
                    } else {
                        listAdapter.addData(model.data.list.data);
                    }
                    // The adapter allows further load-more calls only when the server reports more
                    // pages; otherwise the list end is marked.
                    if (model.data.list.has_more) {
                        listAdapter.loadMoreComplete();
                    } else {
                        listAdapter.loadMoreEnd();
                    }
                }
            }
        });
    }

    //初始化界面
    private void initVIew() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText("我的任务");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        mTab = findViewById(R.id.mTab);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new AllTaskListAdapter(R.layout.adapter_all_task_list, null);
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        List<String> strings = new ArrayList<>();
        strings.add("全部");
        strings.add("已取消");
        strings.add("待提交");
        strings.add("审核中");
        strings.add("已通过");
        strings.add("未通过");
        strings.add("复审举报");
        mTab.setCustomView(strings);
        mTab.addOnTabSelectedListener(this);
        // Preselects the tab index given by the caller and scrolls the strip toward it, using a
        // per-tab width taken from the px100 dimension.
        recomputeTlOffset1(position, Utils.getDimension(R.dimen.px100));


        // Tasks with status 0 or 3 get a cancel confirmation, and any other status opens the
        // details. These are the codes setStatus sends for tabs 2 and 5.
        listAdapter.setOnItemChildClickListener((adapter, child, position) -> {
            // This position is the adapter index of the clicked row and hides the field of the
            // same name.
            UserTaskListModel.DataBeanX.ListBean.DataBean listBean = (UserTaskListModel.DataBeanX.ListBean.DataBean) listAdapter.getData().get(position);
            if (listBean.status == 3 || listBean.status == 0) {
                WarnDialog1 dialog = new WarnDialog1(this, "提示", "您确定要取消任务么?", "确定", "取消");
                dialog.showDialog((v) -> {
                    OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASKORDER_CANCEL)
                            .params("id", listBean.id)
                            .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                                @Override
                                public void onSuccess(SuccessModel model) {
                                    if (model.code == 200) {
                                        page = 1;
                                        initData();
                                    }
                                    // The server message is shown whether or not the cancel
                                    // succeeded.
                                    ToastUtils.toastShort(model.msg);

                                }
                            });
                    // The dialog closes as soon as the request is sent, without waiting for the
                    // reply.
                    dialog.dismiss();
                });
            } else {
                TaskDetailsActivity.openActivityForValue(this, listBean.id, true);
            }

        });
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserTaskListModel.DataBeanX.ListBean.DataBean listBean = (UserTaskListModel.DataBeanX.ListBean.DataBean) listAdapter.getData().get(position);
            TaskDetailsActivity.openActivityForValue(this, listBean.id, true);
        });
        // Each load-more event advances the page by one, and initData appends the result because
        // the requested page is no longer 1.
        listAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            initData();
        }, mRecyclerView);

    }

    //选中指定tab并滚动到对应位置
    private void recomputeTlOffset1(final int position, final int width) {
        if (mTab.getTabAt(position) != null) {
            mTab.getTabAt(position).select();
        }
        // Example: with width 100 the offset is 150 per tab, so position 3 scrolls to 450.
        final int newOffset = (width + width / 2) * position;
        // The scroll is posted so it runs after the tab strip has been laid out.
        mTab.post(() -> mTab.smoothScrollTo(newOffset, 0));
    }

    //tab切换需求
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The custom view is expected to hold a tv_name text view, as built by setCustomView.
        View view = tab.getCustomView();
        TextView tvName = view.findViewById(R.id.tv_name);
        int position = tab.getPosition();
        tvName.setTextColor(Utils.getColor(R.color.color_black));
        IconUtils.setTvButIcon(tvName, R.drawable.shape_black_h6_w120);
        // A new filter always restarts from page 1, so the reply replaces the list instead of
        // appending to it.
        page = 1;
        setStatus(position);
        initData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView tvName = view.findViewById(R.id.tv_name);
        int position = tab.getPosition();
        tvName.setTextColor(Utils.getColor(R.color.color_595959));
        IconUtils.setTvButIcon(tvName, R.drawable.shape_tran_h6_w120);
    }
    //设置tab状态

    private void setStatus(int tbpo) {
        // Maps the tab index to a server status: tabs 1–6 give 5, 0, 1, 2, 3, 4, while tab 0 and
        // any other index give -1 (no filter).
        switch (tbpo) {
            default:
                status = -1;
                break;
            case 1:
                status = 5;
                break;
            case 2:
                status = 0;
                break;
            case 3:
                status = 1;
                break;
            case 4:
                status = 2;
                break;
            case 5:
                status = 3;
                break;
            case 6:
                status = 4;
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
