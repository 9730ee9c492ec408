/*
 * Shows one task by id, either as an open listing or as the user's own accepted order, and lets
 * the user accept, submit, cancel or report it. initData posts the id to one of two detail
 * endpoints, and setData fills an inflated header, sets the buttons for the order status and hands
 * the step list to the adapter. Each action asks for confirmation, posts to the server, then on
 * code 200 broadcasts "cancel_task" over EventBus and calls initData again to redraw. A background
 * Timer posts a message every second to a Handler that counts tiemEnd down on the main thread.
 * Step media is chosen with PictureSelector, resolved in onActivityResult and uploaded by sendImg
 * into the step held in contentBean.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.adapter.TaskDetailsAdapter;
import com.fentavel.app.dialog.FeedDialog;
import com.fentavel.app.dialog.Loading;
import com.fentavel.app.dialog.TaskRuleADialog;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.QiNiuTokenModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.model.TaskDetailsModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.Constant;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.GlideImageUtils;
import com.fentavel.app.utils.PictureSelectorConfig;
import com.fentavel.app.utils.SpUtils;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//领取审核中任务详情
public class TaskDetailsActivity  extends BaseActivity {
    /**
     * Created afresh by each sendImg call and cancelled on every way that upload can end.
     */
    private Loading loading;
    /**
     * Last task info passed to setData; setTime, sendTask and the step click listener read its
     * status and msgX after it is stored.
     */
    private TaskDetailsModel.DataBean.InfoBean data;
    private TextView tv_timer, tv_top_time, tv_top_title;
    private TextView tv_but,tv_but_1,tv_but_2;
    private TaskDetailsAdapter detailsAdapter;
    private View top;
    private View but;
    private EditText et_commend;
    private TextView tv_task, tv_price, tv_type, tv_num, tv_shenyu, tv_level, tv_name, tv_staus;
    private LinearLayout ll_top_time, ll_timer;
    /**
     * Task id from the launching intent; pullTask replaces it with the order id the server
     * returns.
     */
    int id;
    /**
     * Chooses the order or listing detail endpoint and the setData branch; set to true after a
     * successful accept or submit.
     */
    boolean is_order;
    private RecyclerView mRecycleView;
    private ImageView iv_img, iv_img_1;
    /**
     * Step whose child view was clicked last; sendImg writes the uploaded key into it, which ties
     * a picker result to its step.
     */
    private TaskDetailsModel.DataBean.InfoBean.ContentBean contentBean;
    private List<LocalMedia> selectList =new ArrayList<>();
    private String string_file;
    /**
     * Key returned by the storage service for the last upload, also copied into
     * contentBean.sub_img.
     */
    private String imgUrl;

    //定时器
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only posts message 0 and leaves view updates
            // to the Handler.
            hander.sendEmptyMessage(0);
        }
    };

    /**
     * Built while the activity is constructed, so its messages run on the main thread, where views
     * may be touched.
     */
    Handler hander = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Each message takes one second off tiemEnd; at 0 the timer stops without a
                    // redraw, so the last shown value stays, e.g. 1 becomes 0 while the text still
                    // reads 00:00:01.
                    tiemEnd--;
                    if (tiemEnd > 0) {
                        setTime();
                    } else {
                        clearTimer();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Remaining seconds of the countdown, seeded from data.sur_time in setData.
     */
    private int tiemEnd;
    /**
     * 设置倒计时的时分秒
     */
    private void setTime() {
        // Splits seconds into two-digit fields with no cap on hours, e.g. 3725 gives 1,
        // (3725-3600)/60=2 and 3725-3600-120=5, so "01:02:05"; 100000 gives "27:46:40".
        int hour, minute, second;
        hour = tiemEnd / 60 / 60;
        minute = (tiemEnd - hour * 60 * 60) / 60;
        second = tiemEnd - hour * 60 * 60 - minute * 60;
        String string_h, string_m, string_s;
        if (hour < 10) {
            string_h = "0" + hour;
        } else {
            string_h = hour + "";
        }
        if (minute < 10) {
            string_m = "0" + minute;
        } else {
            string_m = minute + "";
        }
        if (second < 10) {
            string_s = "0" + second;
        } else {
            string_s = second + "";
        }
        // Status 0 and 3 write the bare time to tv_timer, status 1 writes it with a prefix to the
        // header line, and any other status shows nothing.
        if (data.status==0){
            tv_timer.setText(string_h + ":" + string_m + ":" + string_s);
        }else if (data.status==1){
            tv_top_time.setText("审核剩余时间 "+string_h + ":" + string_m + ":" + string_s);
        }else if (data.status==3){
            tv_timer.setText(string_h + ":" + string_m + ":" + string_s);
        }
    }

    /**
     * Cancels the current pair and makes a new one; callers must then schedule task. Since setData
     * can run again after each action, this also stops an earlier countdown so two never run at
     * once.
     */
    private void newTimer() {
        clearTimer();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                hander.sendEmptyMessage(0);
            }
        };
    }

    /**
     * 清空定时器
     */
    private void clearTimer() {
        // Both may already be cancelled; calling cancel again on a Timer or TimerTask has no
        // effect.
        if (task!=null){
            task.cancel();
        }
        if (timer!=null){
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so no more countdown messages come after the activity is gone.
        clearTimer();
    }

    /**
     * With is_order true the id is treated as an order id and the order detail endpoint is used.
     */
    public static void openActivityForValue(Context mContext, int id, boolean is_order) {
        Intent intent=new Intent(mContext,TaskDetailsActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("is_order",is_order);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_details);
        setWhiteStatusBar(true);
        // Falls back to id 0 and listing mode when the extras are absent.
        id=getIntent().getIntExtra("id",0);
        is_order=getIntent().getBooleanExtra("is_order",false);
        // initView must run first, because setData writes into the views and the adapter created
        // there.
        initView();
        initData();
    }

    final void initData(){
        String url;
        if (is_order){
            url= UrlConstant.URL_MAIN_BASE+UrlConstant.URL_TASKORDER_DETAIL;
        }else {
            url= UrlConstant.URL_MAIN_BASE+UrlConstant.URL_TASK_DETAIL;
        }
        OkGoHttpUtils.post(url)
                .params("id",id)
                .execute(new CommonCallBack<TaskDetailsModel>() {

                    @Override
                    public void onSuccess(TaskDetailsModel model) {
                        // Only code 200 is drawn; any other code leaves the screen as it was.
                        if (model.code==200){
                            setData(model.data.info);
                        }
                    }
                });
    }

    private void setData(TaskDetailsModel.DataBean.InfoBean data) {
        this.data=data;
        tv_task.setText(data.title);
        // Adds "+" unless the price already contains "-", e.g. "5" shows "+5" and "-5" stays "-5".
        tv_price.setText(data.price.contains("-")?data.price:("+"+data.price));
        tv_type.setText(data.cates);
        tv_num.setText(String.format(Utils.getString(R.string.string_ren_zhuanqian_1),data.trans_num));
        tv_shenyu.setText(String.format(Utils.getString(R.string.string_shenyu_ren_1),data.sur_num));
        tv_level.setText(data.userInfo.level);
        tv_name.setText(data.userInfo.nickname);
        tv_staus.setText(data.userInfo.authentication?Utils.getString(R.string.string_yishiming):Utils.getString(R.string.string_weishiming));
        // Without a frame the avatar goes into iv_img_1; with one, the avatar goes into iv_img and
        // the frame into iv_img_1.
        if (TextUtils.isEmpty(data.userInfo.avatar_frame)){
            GlideImageUtils.loadToCircle(data.userInfo.avatar).into(iv_img_1);
        }else {
            GlideImageUtils.loadToCircle(data.userInfo.avatar).into(iv_img);
            GlideImageUtils.loadToCircle(data.userInfo.avatar_frame).into(iv_img_1);
        }
        if (is_order){
            // The note footer is added only when msgX is non-empty: msgX becomes the hint and the
            // saved note is filled in. sendTask then requires a note.
            if (!TextUtils.isEmpty(data.msgX) ){
                detailsAdapter.setFooterView(but);
                et_commend.setHint(data.msgX);
                et_commend.setText(data.note);
            }
            if (data.status==0){//待提交
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but_2.setVisibility(View.GONE);
                ll_top_time.setVisibility(View.GONE);
                tv_but.setText("提交任务");
                tv_but_1.setText("取消任务");
                tv_but_1.setOnClickListener(view -> cancelTask());
                tv_but.setOnClickListener(view -> sendTask());
                // The first value is drawn before scheduling; the task runs at once with no delay,
                // so the display drops a second straight away, e.g. 60 shows 00:01:00 and then
                // 00:00:59.
                if(data.sur_time>0){
                    ll_timer.setVisibility(View.VISIBLE);
                    tiemEnd=data.sur_time;
                    setTime();
                    newTimer();
                    timer.schedule(task,0,1000);//开启计时器
                }else {
                    ll_timer.setVisibility(View.GONE);
                }
            }else if (data.status==5){//已取消
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setVisibility(View.GONE);
                ll_timer.setVisibility(View.GONE);
                ll_top_time.setVisibility(View.GONE);
                tv_but.setEnabled(false);
                tv_but.setText("已取消");
                tv_but.setBackgroundColor(Utils.getColor(R.color.color_BFBFBF));
            }else if (data.status==1){//审核中
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setVisibility(View.GONE);
                ll_timer.setVisibility(View.GONE);
                ll_top_time.setVisibility(View.VISIBLE);
                tv_but.setEnabled(false);
                tv_but.setText("审核中");
                tv_but.setBackgroundColor(Utils.getColor(R.color.color_BFBFBF));
                tv_top_title.setText("任务审核中，请稍查看");
                // In review the countdown is drawn in the header line rather than in ll_timer.
                if(data.sur_time>0){
                    tiemEnd=data.sur_time;
                    setTime();
                    newTimer();
                    timer.schedule(task,0,1000);//开启计时器
                }else {
                    ll_timer.setVisibility(View.GONE);
                }
            }else if (data.status==2){//已通过
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setVisibility(View.GONE);
                ll_timer.setVisibility(View.GONE);
                ll_top_time.setVisibility(View.GONE);
                tv_but.setEnabled(false);
                tv_but.setText("已通过");
                tv_but.setBackgroundColor(Utils.getColor(R.color.color_BFBFBF));
            }else if (data.status==3){//审核未通过
                // A rejected order can be resubmitted, cancelled or reported, and the server's
                // reply is shown in the header.
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but_2.setVisibility(View.VISIBLE);
                ll_timer.setVisibility(View.VISIBLE);
                ll_top_time.setVisibility(View.VISIBLE);
                tv_top_title.setText("审核未通过,理由如下");
                tv_top_time.setText(data.reply);
                tv_but.setText("提交任务");
                if(data.sur_time>0){
                    ll_timer.setVisibility(View.VISIBLE);
                    tiemEnd=data.sur_time;
                    setTime();
                    newTimer();
                    timer.schedule(task,0,1000);//开启计时器
                }else {
                    ll_timer.setVisibility(View.GONE);
                }
                tv_but_1.setOnClickListener(view -> cancelTask());
                tv_but.setOnClickListener(view -> sendTask());
                // The report text from the dialog is sent by FeedTask, and the dialog closes once
                // the request is queued.
                tv_but_2.setOnClickListener(view -> {
                    FeedDialog dialog=new FeedDialog(this);
                    dialog.showDialog(report -> {
                        FeedTask(report);
                        dialog.dismiss();
                    });
                });
            }else if (data.status==4){//已举报
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setVisibility(View.GONE);
                ll_timer.setVisibility(View.GONE);
                ll_top_time.setVisibility(View.VISIBLE);
                tv_but.setEnabled(false);
                tv_but.setText("已举报");
                tv_top_title.setText("审核未通过，理由如下");
                tv_top_time.setText(data.reply);
                tv_but.setBackgroundColor(Utils.getColor(R.color.color_BFBFBF));
            }
        }else {
            // As an open listing, only the main button is used, and it accepts the task.
            tv_but_1.setVisibility(View.GONE);
            tv_but_2.setVisibility(View.GONE);
            ll_timer.setVisibility(View.GONE);
            ll_top_time.setVisibility(View.GONE);
            tv_but.setOnClickListener(view -> pullTask());
            // The rules dialog appears each time the "is_check" preference is false; its callback
            // opens the rules web page.
            if (!SpUtils.getBoolean("is_check")){
                TaskRuleADialog ruleDialog = new TaskRuleADialog(this);
                ruleDialog.show(view -> WebViewActivity.openActivityForValue(this, Constant.URL_RRLE,"接单规则"));
            }
        }
        // Status and order mode are given to the adapter before the new steps, so rows render for
        // the current state.
        detailsAdapter.setStatus(data.status);
        detailsAdapter.setIsOrder(is_order);
        detailsAdapter.setNewData(data.content);
    }
    //举报任务
    private void FeedTask(String report) {
        // Reports the order by its current id; the server's message is shown whatever the code,
        // and only a success reloads the screen.
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASKORDER_REPORT)
                .params("id", id)
                .params("report", report)
                .loadingExecute(this,new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code==200){
                            EventBus.getDefault().post("cancel_task");
                            initData();
                        }
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }
    //提交任务
    private void sendTask() {
        // Local list of steps; this.data still refers to the task info field.
        List<TaskDetailsModel.DataBean.InfoBean.ContentBean> data = detailsAdapter.getData();
        String note = et_commend.getText().toString();
        // Checked before confirmation, so an empty note when msgX is set stops at a toast and no
        // dialog opens.
        if (!TextUtils.isEmpty(this.data.msgX) && TextUtils.isEmpty(note)) {
            ToastUtils.toastShort("请输入");
            return;
        }
        WarnDialog1 dialog = new WarnDialog1(this, "提示", "您确定要提交这个任务么?", "确定", "取消");
        dialog.showDialog(view -> {
            dialog.dismiss();
            // The steps are checked only after confirmation. A missing image or video on a type 1
            // or type 3 step stops the whole submit, e.g. index 1 gives "请上传步骤2图片".
            OkGoHttpUtils go=OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASKORDER_SUBMIT)
                    .params("id", id);
            for (int i = 0; i < data.size(); i++) {
                TaskDetailsModel.DataBean.InfoBean.ContentBean bean = data.get(i);
                if (TextUtils.isEmpty(bean.sub_img)){
                    if (bean.type==1){
                        ToastUtils.toastShort("请上传步骤"+(i+1)+"图片");
                        return;
                    }else if (bean.type==3){
                        ToastUtils.toastShort("请上传步骤"+(i+1)+"视频");
                        return;
                    }
                }
                // Type 0 steps are never sent, and keys use the list index, so they can skip
                // numbers: types [0,1,3] send image_1 and image_2.
                if (bean.type!=0){
                    go.params("image_" + i, bean.sub_img);
                }
            }
            if (!TextUtils.isEmpty(this.data.msgX)) {
                go.params("note", note);
            }
            go.loadingExecute(this,new CommonCallBack<SuccessModel>() {
                @Override
                public void onSuccess(SuccessModel model) {
                    if (model.code == 200) {
                        EventBus.getDefault().post("cancel_task");
                        // After a submit the screen reloads as an order so the new status is
                        // drawn.
                        is_order=true;
                        initData();
                    }
                    ToastUtils.toastShort(model.msg);
                }
            });
        });
    }

    /**
     * Accepting returns the new order's id in data.id; that id and is_order=true make initData
     * load the order detail.
     */
    private void pullTask() {
        WarnDialog1 dialog = new WarnDialog1(this, "提示", "您确定要领取这个任务么?", "确定", "取消");
        dialog.showDialog(view -> {
            OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASKORDER_ACCEPT)
                    .params("id", id)
                    .loadingExecute(this,new CommonCallBack<QiNiuTokenModel>() {
                        @Override
                        public void onSuccess(QiNiuTokenModel model) {
                            if (model.code==200){
                                EventBus.getDefault().post("cancel_task");
                                id=Integer.parseInt(model.data.id);
                                is_order=true;
                                initData();
                            }
                            ToastUtils.toastShort(model.msg);
                        }
                    });
            // The dialog closes as soon as the request is queued, not when the reply arrives.
            dialog.dismiss();
        });
    }

    /**
     * Confirms, then posts a cancel request for the current id; the reply goes to the callback
     * object built with this activity.
     */
    private void cancelTask() {
        WarnDialog1 dialog = new WarnDialog1(this, "提示", "您确定要取消任务么?", "确定", "取消");
        dialog.showDialog(view -> {
            OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASKORDER_CANCEL)
                    .params("id", id)
                    .loadingExecute(this,new TaskDetailsActivityClosure7(this));
            dialog.dismiss();
        });
    }

    private void initView() {
        // Title bar views live in the activity layout, task info in the inflated header, and the
        // note field in a footer that setData attaches only when needed.
        TextView tv_title=(TextView)findViewById(R.id.tv_title);
        ImageView iv_back=(ImageView) findViewById(R.id.iv_back);
        FrameLayout fl_content=(FrameLayout) findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_renwu_xiangq));
        iv_back.setOnClickListener(view -> finishActivity());
        // Top padding equal to the status bar height keeps content below it.
        fl_content.setPadding(0,Utils.getStatusHeight(),0,0);
        mRecycleView=(RecyclerView) findViewById(R.id.mRecycleView);
        ll_timer=(LinearLayout) findViewById(R.id.ll_timer);
        tv_timer=(TextView) findViewById(R.id.tv_timer);
        tv_but=(TextView) findViewById(R.id.tv_but);
        tv_but_1=(TextView) findViewById(R.id.tv_but_1);
        tv_but_2=(TextView) findViewById(R.id.tv_but_2);
        top=View.inflate(this,R.layout.layout_task_details_top,null);
        tv_task=(TextView)top.findViewById(R.id.tv_title);
        tv_price=(TextView)top.findViewById(R.id.tv_price);
        tv_type=(TextView)top.findViewById(R.id.tv_type);
        tv_num=(TextView)top.findViewById(R.id.tv_num);
        tv_shenyu=(TextView)top.findViewById(R.id.tv_shenyu);
        tv_level=(TextView)top.findViewById(R.id.tv_level);
        tv_name=(TextView)top.findViewById(R.id.tv_name);
        tv_staus=(TextView)top.findViewById(R.id.tv_staus);
        iv_img=(ImageView)top.findViewById(R.id.iv_img);
        iv_img_1=(ImageView)top.findViewById(R.id.iv_img_1);
        ll_top_time=(LinearLayout)top.findViewById(R.id.ll_top_time);
        tv_top_time=(TextView)top.findViewById(R.id.tv_top_time);
        tv_top_title=(TextView)top.findViewById(R.id.tv_top_title);

        but=View.inflate(this,R.layout.layout_task_details_but,null);
        et_commend=(EditText) but.findViewById(R.id.et_commend);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data and the intent's order flag; setData later updates the flag and the
        // rows.
        detailsAdapter=new TaskDetailsAdapter(R.layout.adapter_task_details,null,is_order);
        View empty = View.inflate(this, R.layout.layout_empty, null);
        detailsAdapter.setEmptyView(empty);
        detailsAdapter.setHeaderView(top);
        // Keeps the header visible while the empty view is shown.
        detailsAdapter.setHeaderAndEmpty(true);
        mRecycleView.setAdapter(detailsAdapter);
        detailsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            contentBean = detailsAdapter.getData().get(position);
            if (view.getId()==R.id.iv_img){
                // The sample file type is judged by case-sensitive suffix: "a.png" opens the image
                // viewer, while "a.mp4" or "a.JPG" open the player.
                if (contentBean.img.endsWith(".jpg")||contentBean.img.endsWith(".png")||contentBean.img.endsWith(".gif")||contentBean.img.endsWith(".jpeg")||contentBean.img.endsWith(".webp")||contentBean.img.endsWith(".tif")){
                    ImageActivity.openActivityForValue(this,contentBean.img);
                }else {
                    SimplePlayer.openActivityForValue(this,contentBean.img);
                }
            }else if (view.getId()==R.id.tv_desc){
                ToastUtils.toastShort(Utils.copy(contentBean.desc));
            }else if (data.status==0||data.status==3){
                // A new list each time, so an earlier selection is not preselected.
                selectList=new ArrayList<>();
                if (contentBean.type==1){
                    PictureSelectorConfig.initSingleConfig(this,1,selectList,true);
                }else if (contentBean.type==3){
                    PictureSelectorConfig.initSingleConfig(this,1,selectList,false);
                }
            }else {
                // In any other status, a click shows the media already submitted for that step, if
                // any.
                if (!TextUtils.isEmpty(contentBean.sub_img)){
                    if (contentBean.type==1){
                        ImageActivity.openActivityForValue(this,contentBean.sub_img);
                    }else {
                        SimplePlayer.openActivityForValue(this,contentBean.sub_img);
                    }
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result is handled; backing out leaves the step unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : selectList) {
                        // Uses the compressed path, then the real path, then the raw path,
                        // whichever is first non-empty. Each selected item starts its own upload
                        // into the same contentBean.
                        if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                            string_file = localMedia.getRealPath();
                        } else {
                            string_file = localMedia.getCompressPath();
                        }
                        if (TextUtils.isEmpty(string_file)) {
                            string_file = localMedia.getPath();
                        }
                        sendImg();
                    }
                    break;
            }
        }
    }

    /**
     * Two steps in order: fetch an upload token from the server, then upload the file with it. The
     * loading dialog stays up until one of the callbacks cancels it.
     */
    private void sendImg() {
        loading=new Loading(this);
        loading.showNoHide("上传中...");
        File file=new File(string_file);
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+ UrlConstant.URL_TOOL_QINIUTOKEN)
                .execute(new CommonCallBack<QiNiuTokenModel>() {
                    @Override
                    public void onSuccess(QiNiuTokenModel model) {
                        if (model.code == 200) {
                            // The object key is the current time in milliseconds followed by the
                            // file name.
                            MyApplication.getInstance().uploadManager.put(file, System.currentTimeMillis() + file.getName(), model.data.token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    loading.cancel();
                                    if (info.isOK()) {
                                        Log.i("qiniu", "Upload Success");
                                        try {
                                            // The key from the response becomes the step's
                                            // submitted value; images preview the local file and
                                            // videos show a fixed icon, and then every row is
                                            // redrawn.
                                            imgUrl = response.getString("key");
                                            contentBean.sub_img=imgUrl;
                                            if (contentBean.type==1){
                                                contentBean.img_img=string_file;
                                            }else if (contentBean.type==3){
                                                contentBean.video_img=R.drawable.icon_video;
                                            }
                                            detailsAdapter.notifyDataSetChanged();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Log.i("qiniu", "Upload Fail");
                                        ToastUtils.toastLong("上传失败");
                                    }
                                    // Logged for every upload, whether it worked or not.
                                    Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + response);
                                }
                            }, null);
                        } else {
                            // A token reply other than 200 closes the dialog and shows the
                            // server's message, and nothing is uploaded.
                            loading.cancel();
                            ToastUtils.toastShort(model.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed token request only closes the dialog.
                        loading.cancel();
                    }
                });
    }
}
