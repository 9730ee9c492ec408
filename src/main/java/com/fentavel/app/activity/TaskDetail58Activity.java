/*
 * Shows one task's details and runs its lifecycle against a remote task API. The task is loaded by
 * plain task id or by the user's order id, its header fields are filled in, and its steps are
 * listed through TaskDetail58Adapter. The bottom buttons are wired by claim state and
 * userTaskStatus: claiming switches to order mode and reloads, submitting sends each step's form
 * content as JSON, and cancelling posts a give-up request after a confirmation dialog. Image steps
 * call setClick, and onActivityResult uploads the picked file into the remembered step. A Timer
 * posts once a second to a Handler that counts tiemEnd down, and each request sends a fixed set of
 * response codes to Net58Utils.sendNet with a callback that repeats the same request.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.TaskDetail58Adapter;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.StringSuccessBean;
import com.fentavel.app.model.Success58Bean;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.model.TaskDetail58Model;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.Constant;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.BigDecimalUtils;
import com.fentavel.app.utils.Net58Utils;
import com.fentavel.app.utils.PictureSelectorConfig;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未领取
 * 未提交
 * 待审核
 * 提交超时
 * 已完成
 * 审核失败
 * 已放弃
 */
public class TaskDetail58Activity extends BaseActivity {
    /**
     * Task id, used when is_order is false and sent as taskId when claiming; it is 0 when the
     * intent carries no "id" extra.
     */
    private int id;
    /**
     * Order id, used in order mode; receiveTask replaces it with the id returned by a successful
     * claim.
     */
    private String task_id;
    private boolean is_order;
    private RecyclerView mRecycleView;
    private TaskDetail58Adapter detail58Adapter;
    private TextView tv_but_1, tv_but_2, tv_timer;
    private TextView tv_but, tv_task, tv_type, tv_num, tv_shenyu, tv_level, tv_price;

    /**
     * Picker result list; setClick replaces it before each pick and onActivityResult overwrites it
     * with the picker's result.
     */
    private List<LocalMedia> selectList;
    /**
     * Path of the last picked image; sendImg reads it both to build the upload file and to store
     * content_url on success.
     */
    private String string_file;
    /**
     * Last loaded task data; sendTask and cancelTask read userTaskId and name from it, so they
     * need setData to have run first.
     */
    private TaskDetail58Model.DataBean dataBean;
    private TextView tv_top_time, tv_top_title;
    private LinearLayout ll_timer, ll_content, ll_top_time;
    /**
     * Seconds left to submit, derived in setData from submitTimeOut in milliseconds and
     * decremented once per tick.
     */
    private int tiemEnd;

    Timer timer = new Timer();

    /**
     * Runs on the Timer's background thread, so it only posts message 0; all view updates happen
     * in the Handler.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            hander.sendEmptyMessage(0);
        }
    };

    /**
     * Built with the no-argument constructor during field setup, so it handles messages on the
     * looper of the thread that constructs the activity.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The decrement comes before the check: starting from 3, the display goes
                // 00:00:03, then 00:00:02, then 00:00:01, and the tick that reaches 0 cancels the
                // timer without redrawing.
                tiemEnd = tiemEnd - 1;
                if (tiemEnd > 0) {
                    setTime();
                } else {
                    clearTimer();
                }
            }
        }
    };

    private void setTime() {
        // Splits total seconds into zero-padded h:mm:ss; for 3725, h = 1, m = 125, m1 = 2, s = 5,
        // giving "01:02:05". Hours of 100 or more print with all their digits.
        int h = tiemEnd / 60 / 60;
        int m = tiemEnd - (h * 60 * 60);
        int m1 = m / 60;
        int s = m - (m1 * 60);
        String h1 = "", m2 = "", s1 = "";
        if (h < 10) {
            h1 = "0" + h;
        } else {
            h1 = h + "";
        }
        if (m1 < 10) {
            m2 = "0" + m1;
        } else {
            m2 = m1 + "";
        }
        if (s < 10) {
            s1 = "0" + s;
        } else {
            s1 = s + "";
        }
        tv_timer.setText(h1 + ":" + m2 + ":" + s1);
    }

    /**
     * Cancels both the task and the Timer; cancelling the Timer also ends its background thread.
     */
    private void clearTimer() {
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so the Handler no longer writes to tv_timer after the screen is
        // destroyed.
        clearTimer();
    }

    /**
     * Step that asked for an image in setClick; sendImg writes the upload result into it.
     */
    private TaskDetail58Model.DataBean.TaskStepsBean taskStepItemListBean;
    private WarnDialog1 warnDialog1;

    /**
     * @param id    默认0，领取任务id
     * @param ordIt true:传入taskOrder，false:传入id
     */
    public static void openActivityForValue(Context context, int id, boolean ordIt) {
        // Passes "id" and "is_order"; onCreate reads them back with the defaults 0 and false.
        Intent i = new Intent(context, TaskDetail58Activity.class);
        i.putExtra("id", id);
        i.putExtra("is_order", ordIt);
        context.startActivity(i);
    }

    /**
     * Passes "task_id" instead; with ordIt true, initData builds the order URL from it.
     */
    public static void openActivityForValue(Context context, String TaskOrd, boolean ordIt) {
        Intent i = new Intent(context, TaskDetail58Activity.class);
        i.putExtra("task_id", TaskOrd);
        i.putExtra("is_order", ordIt);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        setWhiteStatusBar(true);
        selectList = new ArrayList<>();
        id = getIntent().getIntExtra("id", 0);
        task_id = getIntent().getStringExtra("task_id");
        is_order = getIntent().getBooleanExtra("is_order", false);
        // Views must be bound before initData, because setData writes into them when the response
        // arrives.
        initView();
        initData();
    }

    final void initData() {
        // Picks the endpoint: in order mode it is the user-task path plus task_id, otherwise the
        // task path plus id (0 if absent).
        String taskString = "";
        if (is_order) {//已领取时按订单id查询
            taskString = UrlConstant.URL_OPENAPI_V2_TASK_USERTASK + "/" + task_id;
        } else {
            taskString = UrlConstant.URL_OPENAPI_V2_TASK + "/" + id;
        }
        OkGoHttpUtils.get(Constant.BASE_URL_58 + taskString).loadingExecute(this,
                new CommonCallBack<TaskDetail58Model>() {
                    @Override
                    public void onSuccess(TaskDetail58Model taskDetail58Model) {
                        // Code 1 renders the data, the listed codes go to Net58Utils.sendNet, and
                        // any other code shows the server message.
                        if (taskDetail58Model.code == 1) {
                            setData(taskDetail58Model.data);
                        } else if (taskDetail58Model.code == 10002 ||
                                taskDetail58Model.code == 10003 ||
                                taskDetail58Model.code == 10004 ||
                                taskDetail58Model.code == 10020 ||
                                taskDetail58Model.code == 10030 ||
                                taskDetail58Model.code == 401 ||
                                taskDetail58Model.code == 10035) {
                            // The callback reruns initData, so the same query repeats after
                            // sendNet completes its work.
                            Net58Utils.getInstance().sendNet(TaskDetail58Activity.this, 1, () -> initData());
                        } else {
                            ToastUtils.toastShort(taskDetail58Model.message);
                        }
                    }
                });
    }

    /**
     * Fills the header and buttons from one response and hands the steps to the adapter; it runs
     * again after every reload.
     */
    private void setData(TaskDetail58Model.DataBean data) {
        dataBean = data;
        String name = data.name;
        // A name with both brackets is cut after the first closing bracket, so "【A】Title" shows
        // "Title", and the price is hidden. sendTask uses the same bracket test to decide whether
        // to offer the next step.
        if (name.contains("【") && name.contains("】")) {
            name = name.substring(name.indexOf("】") + 1);
            tv_price.setVisibility(View.GONE);
        }
        tv_task.setText(name);
        tv_but_2.setVisibility(View.GONE);
        // Divides amount by 100 to two decimals through BigDecimalUtils.div; the text gets a
        // leading plus unless it already contains a minus.
        String amount = BigDecimalUtils.div(data.amount, "100", 2);
        tv_price.setText(amount.contains("-") ? amount : "+" + amount);
        tv_shenyu.setText(String.format(Utils.getString(R.string.string_shenyu_ren_1), data.last));
        tv_num.setText(String.format(Utils.getString(R.string.string_ren_zonghu_1), data.total));
        //是否领取了任务
        if (is_order) {
            // Status 0 (not submitted) is the only status in which the submit and cancel buttons
            // are shown.
            if (data.userTaskStatus == 0) {//未提交
                tv_but.setVisibility(View.VISIBLE);
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but.setText("提交任务");
                tv_but_1.setText("取消任务");
                if (data.submitTimeOut > 0) {
                    ll_timer.setVisibility(View.VISIBLE);
                    // submitTimeOut is in milliseconds: 90000 becomes 90 seconds and shows
                    // 00:01:30 before the first tick.
                    tiemEnd = data.submitTimeOut / 1000;
                    setTime();
                    // Zero delay and a 1000 ms period, so the first decrement happens immediately.
                    timer.schedule(task, 0, 1000);
                } else {
                    ll_timer.setVisibility(View.GONE);
                }
                tv_but.setOnClickListener(v -> sendTask());
                tv_but_1.setOnClickListener(v -> cancelTask());
            } else {
                // Any other status greys the button and labels it through getStatusText, with no
                // click listener set here.
                ll_timer.setVisibility(View.GONE);
                tv_but_1.setVisibility(View.GONE);
                tv_but.setBackgroundColor(Utils.getColor(R.color.color_BFBFBF));
                tv_but.setText(getStatusText(data.userTaskStatus));
            }

        } else {
            // Unclaimed task: only tv_but stays, and it claims the task.
            tv_but_1.setVisibility(View.GONE);
            tv_but_2.setVisibility(View.GONE);
            ll_timer.setVisibility(View.GONE);
            tv_but.setOnClickListener(v -> receiveTask());
        }
        // The adapter gets the mode, status and forms along with the steps, so it can decide per
        // step how to show them.
        detail58Adapter.setNewData(data.taskSteps, is_order, data.userTaskStatus, data.forms);
    }

    /**
     * Builds the submit body from the adapter's current data, which sendImg may have updated;
     * steps without a form are skipped.
     */
    private void sendTask() {
        List<TaskDetail58Model.DataBean.TaskStepsBean> data = detail58Adapter.getData();
        try {
            JSONObject params = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < data.size(); i++) {
                TaskDetail58Model.DataBean.TaskStepsBean taskStepItemListBeans = data.get(i);
                if (taskStepItemListBeans.form != null) {
                    final JSONObject jobj = new JSONObject();
                    jobj.put("formKey", taskStepItemListBeans.form.id);
                    jobj.put("formName", "form");
                    jobj.put("formType", taskStepItemListBeans.form.type);
                    // A form step with empty content stops the whole submit before any request,
                    // naming the 1-based step, so an empty third step shows "步骤3".
                    if (TextUtils.isEmpty(taskStepItemListBeans.content)) {
                        ToastUtils.toastShort("请完善步骤" + (i + 1));
                        return;
                    }
                    jobj.put("formValue", taskStepItemListBeans.content);
                    jsonArray.put(jobj);
                }
            }
            params.put("forms", jsonArray);
            // Posts to the submit path for this order's userTaskId, with the forms array as the
            // JSON body.
            OkGoHttpUtils.post(Constant.BASE_URL_58 + UrlConstant.URL_OPENAPI_V1_USER_TASK_SUBMIT + "/" + dataBean.userTaskId)
                    .upJson(params.toString()).loadingExecute(this, new CommonCallBack<StringSuccessBean>() {
                        @Override
                        public void onSuccess(StringSuccessBean stringSuccessBean) {
                            if (stringSuccessBean.code == 1) {
                                // String event posted on EventBus so other listeners can reload
                                // their task lists.
                                EventBus.getDefault().post("refresh_58_task");
                                ToastUtils.toastShort("提交成功");
                                // For bracketed names a dialog offers the next step; confirming
                                // opens NewJiangliActivity and closes this screen. initData below
                                // runs whether or not the dialog is answered.
                                if (dataBean.name.contains("【") && dataBean.name.contains("】")) {
                                    warnDialog1 = new WarnDialog1(TaskDetail58Activity.this, "提示", "是否继续下一步?", "确定", "取消");
                                    warnDialog1.showDialog(v -> {
                                        NewJiangliActivity.open(TaskDetail58Activity.this, dataBean.name);
                                        finishActivity();
                                        warnDialog1.dismiss();
                                    });
                                }
                                initData();
                            } else if (stringSuccessBean.code == 10002 ||
                                    stringSuccessBean.code == 10003 ||
                                    stringSuccessBean.code == 10004 ||
                                    stringSuccessBean.code == 10020 ||
                                    stringSuccessBean.code == 10030 ||
                                    stringSuccessBean.code == 401 ||
                                    stringSuccessBean.code == 10035) {
                                // The retry calls sendTask again, so the JSON is rebuilt from the
                                // adapter's data at that moment.
                                Net58Utils.getInstance().sendNet(TaskDetail58Activity.this, 1, () -> sendTask());
                            } else {
                                ToastUtils.toastShort(stringSuccessBean.message);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The give-up request is sent only when the dialog is confirmed; a retry through sendNet calls
     * cancelTask again and so shows the dialog again.
     */
    final void cancelTask() {
        WarnDialog1 warnDialog1 = new WarnDialog1(TaskDetail58Activity.this, "提示", "您确定要取消任务么?", "确定", "取消");
        warnDialog1.showDialog(v -> {
            OkGoHttpUtils.post(Constant.BASE_URL_58 + UrlConstant.URL_OPENAPI_V1_USER_TASK_GIVE_UP + "/" + dataBean.userTaskId)
                    .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                        @Override
                        public void onSuccess(SuccessModel model) {
                            if (model.code == 1) {
                                EventBus.getDefault().post("refresh_58_task");
                                ToastUtils.toastShort("取消成功");
                                initData();
                            } else if (model.code == 10002 || model.code == 10003 ||
                                    model.code == 10004 || model.code == 10020 ||
                                    model.code == 10030 || model.code == 401 ||
                                    model.code == 10035) {
                                Net58Utils.getInstance().sendNet(TaskDetail58Activity.this, 1, () -> cancelTask());
                            } else {
                                ToastUtils.toastShort(model.message);
                            }
                        }
                    });
            // Dismisses as soon as the request is queued, not when it answers.
            warnDialog1.dismiss();
        });
    }

    /**
     * Claims the task by sending id as the form parameter taskId. Its retry code list also
     * includes 10001, which the other requests do not.
     */
    private void receiveTask() {
        OkGoHttpUtils.post(Constant.BASE_URL_58 + UrlConstant.URL_OPENAPI_V1_USER_TASK_CLAIM)
                .params("taskId", id).loadingExecute(this, new CommonCallBack<Success58Bean>() {
                    @Override
                    public void onSuccess(Success58Bean successModel) {
                        if (successModel.code == 1) {
                            ToastUtils.toastShort("领取成功");
                            // The claim response data becomes the order id, and switching is_order
                            // makes the reload use the order endpoint and show order-mode buttons.
                            task_id = successModel.data;
                            is_order = true;
                            initData();
                            EventBus.getDefault().post("refresh_new_task");
                        } else if (successModel.code == 10001 || successModel.code == 10002 ||
                                successModel.code == 10003 || successModel.code == 10004 ||
                                successModel.code == 10020 || successModel.code == 10030 ||
                                successModel.code == 401 || successModel.code == 10035) {
                            Net58Utils.getInstance().sendNet(TaskDetail58Activity.this, 1, () -> receiveTask());
                        } else {
                            ToastUtils.toastShort(successModel.message);
                        }
                    }
                });
    }

    /**
     * The task header is inflated on its own and attached as the adapter's header, so tv_task,
     * tv_price and the other header views live inside the list. R.id.tv_title is looked up twice:
     * in the activity layout for the screen title and in the header for the task name.
     */
    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView mIvBack = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_renwu_xiangq));
        mIvBack.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        mRecycleView = findViewById(R.id.mRecycleView);
        ll_timer = findViewById(R.id.ll_timer);
        tv_timer = findViewById(R.id.tv_timer);
        tv_but = findViewById(R.id.tv_but);
        tv_but_1 = findViewById(R.id.tv_but_1);
        tv_but_2 = findViewById(R.id.tv_but_2);
        View inflate = View.inflate(TaskDetail58Activity.this, R.layout.layout_task_details_top, null);
        tv_task = inflate.findViewById(R.id.tv_title);
        tv_price = inflate.findViewById(R.id.tv_price);
        tv_type = inflate.findViewById(R.id.tv_type);
        tv_num = inflate.findViewById(R.id.tv_num);
        tv_shenyu = inflate.findViewById(R.id.tv_shenyu);
        tv_level = inflate.findViewById(R.id.tv_level);
        TextView tv_name = inflate.findViewById(R.id.tv_name);
        TextView tv_staus = inflate.findViewById(R.id.tv_staus);
        ImageView iv_img = inflate.findViewById(R.id.iv_img);
        ImageView iv_img_1 = inflate.findViewById(R.id.iv_img_1);
        ll_top_time = inflate.findViewById(R.id.ll_top_time);
        tv_top_time = inflate.findViewById(R.id.tv_top_time);
        tv_top_title = inflate.findViewById(R.id.tv_top_title);

        ll_content = inflate.findViewById(R.id.ll_content);
        // Hides the header parts this screen never fills; only the total and remaining counts stay
        // visible.
        ll_content.setVisibility(View.GONE);
        tv_num.setVisibility(View.VISIBLE);
        tv_shenyu.setVisibility(View.VISIBLE);
        tv_level.setVisibility(View.GONE);
        tv_type.setVisibility(View.GONE);
        mRecycleView.setLayoutManager(new LinearLayoutManager(TaskDetail58Activity.this));
        detail58Adapter = new TaskDetail58Adapter(R.layout.adapter_task_58_details,
                null, TaskDetail58Activity.this);
        // With setHeaderAndEmpty(true) the header stays visible when the step list is empty.
        detail58Adapter.setEmptyView(View.inflate(TaskDetail58Activity.this, R.layout.layout_empty, null));
        detail58Adapter.setHeaderView(inflate);
        detail58Adapter.setHeaderAndEmpty(true);
        mRecycleView.setAdapter(detail58Adapter);
    }

    /**
     * Remembers which step asked for an image, then opens the picker through
     * PictureSelectorConfig.initSingleConfig with a fresh selectList; the result arrives in
     * onActivityResult.
     */
    public void setClick(TaskDetail58Model.DataBean.TaskStepsBean taskStepItemListBean) {
        this.taskStepItemListBean = taskStepItemListBean;
        selectList = new ArrayList<>();
        PictureSelectorConfig.initSingleConfig(TaskDetail58Activity.this, 1, selectList, true);
    }

    /**
     * 选择相片后返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST result is handled; a cancelled pick leaves the step
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        String path;
                        // The path comes from the compressed path, else the real path, else
                        // getPath if both are empty.
                        if (TextUtils.isEmpty(media.getCompressPath())) {
                            path = media.getRealPath();
                        } else {
                            path = media.getCompressPath();
                        }
                        string_file = path;
                        if (TextUtils.isEmpty(string_file)) {
                            string_file = media.getPath();
                        }
                        // One upload per selected item, each writing into the same remembered
                        // step.
                        sendImg();
                    }
                    break;

            }
        }
    }

    /**
     * Uploads the file as the multipart parameter "file". On success the server value goes into
     * content, which sendTask submits as formValue, the local path goes into content_url, and the
     * list redraws.
     */
    private void sendImg() {
        OkGoHttpUtils.post(Constant.BASE_URL_58 + UrlConstant.URL_OPENAPI_V1_USER_TASK_UPLOAD)
                .params("file", new File(string_file)).loadingExecute(this,
                new CommonCallBack<StringSuccessBean>() {
                    @Override
                    public void onSuccess(StringSuccessBean stringSuccessBean) {
                        if (stringSuccessBean.code == 1) {
                            taskStepItemListBean.content = stringSuccessBean.data;
                            taskStepItemListBean.content_url = string_file;
                            detail58Adapter.notifyDataSetChanged();
                        } else if (stringSuccessBean.code == 10002 ||
                                stringSuccessBean.code == 10003 ||
                                stringSuccessBean.code == 10004 ||
                                stringSuccessBean.code == 10020 ||
                                stringSuccessBean.code == 10030 ||
                                stringSuccessBean.code == 401 ||
                                stringSuccessBean.code == 10035) {
                            Net58Utils.getInstance().sendNet(TaskDetail58Activity.this, 1, () -> sendImg());
                        } else {
                            ToastUtils.toastShort(stringSuccessBean.message);
                        }
                    }
                });
    }

    /**
     * Labels statuses 1 to 4; any other value, including 0, returns the last label. setData only
     * calls this for statuses other than 0.
     */
    private String getStatusText(int status) {
        if (status == 1) {
            return "待审核";
        }
        if (status == 2) {
            return "提交超时";
        }
        if (status == 3) {
            return "已完成";
        }
        if (status == 4) {
            return "审核失败";
        }
        return "已放弃";
    }
}
