package com.fentavel.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.ToaskManagerAdapter;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.model.TaskManageModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class TaskManageActivity extends BaseActivity {
    private RecyclerView mRecyclerView;
    private ToaskManagerAdapter managerAdapter;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_manage);
        setWhiteStatusBar(true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        initData();
    }

    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_BUSINESS_LISTS)
                .params("page", page)
                .execute(new CommonCallBack<TaskManageModel>() {
                    @Override
                    public void onSuccess(TaskManageModel model) {
                        if (model.code == 200) {
                            if (page == 1) {
                                managerAdapter.setNewData(model.data.list.data);
                            } else {
                                managerAdapter.addData(model.data.list.data);
                            }
                            if (model.data.list.has_more) {
                                managerAdapter.loadMoreComplete();
                            } else {
                                managerAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    private void initView() {
        TextView title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        title.setText("任务管理");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        managerAdapter = new ToaskManagerAdapter(R.layout.adapter_task_manage, null);
        mRecyclerView.setAdapter(managerAdapter);
        managerAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        managerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TaskManageModel.DataBeanX.ListBean.DataBean bean = managerAdapter.getData().get(position);
            String but = ((TextView) view).getText().toString();
            if ("查看".equals(but)) {
                ReviewTaskActivity.openActivityForValue(this, bean.id);
            } else if ("编辑".equals(but)) {
                SendTaskActivity.openActivityForValue(this, bean.id);
            } else if ("暂停".equals(but)) {
                setStatus(bean.id, 3);
            } else if ("开启".equals(but)) {
                setStatus(bean.id, 1);
            } else if ("撤单".equals(but)) {
                WarnDialog1 dialog = new WarnDialog1(this, "提示", "撤单后未领取的份数将退回余额，确定撤单吗?", "确定", "取消");
                dialog.showDialog(v -> {
                    setStatus(bean.id, 2);
                    dialog.dismiss();
                });
            }
        });
        managerAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, mRecyclerView);
    }

    private void setStatus(int id, int status) {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_BUSINESS_SETSTATUS)
                .params("id", id)
                .params("status", status)
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel data) {
                        if (data.code == 200) {
                            page = 1;
                            initData();
                        }
                        ToastUtils.toastShort(data.msg);
                    }
                });
    }
}
