/*
 * Shows one task's header (title, price, categories) and a paged list of orders submitted for it,
 * and lets the user approve or reject each order. onCreate reads the task id from the intent,
 * builds the views and adapters, then loads page 1 with a POST. Load-more raises page and fetches
 * again. A successful approve or reject posts a check request, resets page to 1 and reloads the
 * list. The field page is shared by the paging listener, initData and the review callback.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.ImageAdapter;
import com.fentavel.app.adapter.ReviewTaskAdapter;
import com.fentavel.app.dialog.FeedDialog;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.ReviewTaskModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

/**
 * 审核任务
 */
public class ReviewTaskActivity extends BaseActivity {
    /**
     * mTop is a three-column grid of media URLs, and mRecyclerView holds the order rows.
     */
    private RecyclerView mRecyclerView,mTop;
    private ReviewTaskAdapter taskAdapter;
    /**
     * Page numbers start at 1; page 1 replaces the list, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Holds 0 when the intent has no "id" extra, because of the getIntExtra default.
     */
    private int id;
    private TextView tv_name,tv_price,tv_type;
    private ImageAdapter imageAdapter;

    /**
     * Passes the task id under the "id" key that onCreate reads back.
     */
    public static void openActivityForValue(Context mContext,int id) {
        Intent intent = new Intent(mContext, ReviewTaskActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_task);
        setWhiteStatusBar(true);
        id = getIntent().getIntExtra("id",0);
        // initView must run before initData so that taskAdapter exists when the response callback
        // fires.
        initView();
        initData();
    }

    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_BUSINESS_ORDER)
                .params("page", page)
                .params("id", id)
                .execute(new CommonCallBack<ReviewTaskModel>() {
                    @Override
                    public void onSuccess(ReviewTaskModel data) {
                        // On any other code, the list, the header and the load-more state are all
                        // left as they were.
                        if (data.code == 200) {
                            // For example, after load-more raises page to 2, the new rows are
                            // added below the existing ones.
                            if (page == 1) {
                                taskAdapter.setNewData(data.data.list.data);
                            } else {
                                taskAdapter.addData(data.data.list.data);
                            }
                            // When has_more is false, loadMoreEnd tells the adapter that no
                            // further pages follow.
                            if (data.data.list.has_more) {
                                taskAdapter.loadMoreComplete();
                            } else {
                                taskAdapter.loadMoreEnd();
                            }
                            // The header is applied again on every page that loads.
                            setData(data.data.header);
                        }
                    }
                });
    }

    private void setData(ReviewTaskModel.DataBeanX.HeaderBean header) {
        tv_name.setText(header.title);
        tv_price.setText(header.price);
        tv_type.setText(header.cates);
    }

    private void initView() {
        TextView title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        title.setText("审核任务");
        iv_back.setOnClickListener(v -> finishActivity());
        // Offsets the content by the status bar height.
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_type = findViewById(R.id.tv_type);
        mTop = findViewById(R.id.mTop);
        mTop.setLayoutManager(new GridLayoutManager(this,3));
        imageAdapter = new ImageAdapter(R.layout.adapter_image, null);
        mTop.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            String url = imageAdapter.getData().get(position);
            // The viewer is chosen by a case-sensitive extension check. "a/b.png" opens
            // ImageActivity, while "a/b.mp4" or "a/B.JPG" opens SimplePlayer.
            if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".jpeg") || url.endsWith(".webp") || url.endsWith(".tif")){
                ImageActivity.openActivityForValue(this, url);
            }else {
                SimplePlayer.openActivityForValue(this, url);
            }
        });
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new ReviewTaskAdapter(R.layout.adapter_review_task, null);
        mRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        // A tap on tv_but rejects; a tap on any other child view approves. Only rows with status 1
        // react, and other statuses ignore the tap.
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReviewTaskModel.DataBeanX.ListBean.DataBean bean = taskAdapter.getData().get(position);
            if (view.getId() == R.id.tv_but) {
                if (bean.status == 1) {
                    FeedDialog feedDialog = new FeedDialog(this, "驳回", "请填写驳回理由");
                    feedDialog.showDialog(reason -> {
                        // Type 0 means reject, sent together with the reason typed into the
                        // dialog.
                        bohuiTask(reason, 0, bean.id);
                        feedDialog.dismiss();
                    });
                }
            } else {
                if (bean.status == 1) {
                    WarnDialog1 warnDialog1 = new WarnDialog1(this, "提示", "确认通过这个任务吗？", "确定", "取消");
                    warnDialog1.showDialog(v -> {
                        // Type 1 means approve, sent with an empty reply.
                        bohuiTask("", 1, bean.id);
                        warnDialog1.dismiss();
                    });
                }
            }
        });
        taskAdapter.setOnLoadMoreListener(() -> {
            // The page number is raised before the request, so initData asks for the next page.
            page++;
            initData();
        }, mRecyclerView);
    }

    /**
     * 驳回或通过审核
     */
    private void bohuiTask(String reply, int type, int id) {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_BUSINESS_CHECKORDER)
                .params("reply", reply)
                .params("type", type)
                .params("id", id)
                .loadingExecute(this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel data) {
                        // On code 200, the list is reloaded from page 1 so that the reviewed row
                        // shows its new status.
                        if (data.code == 200) {
                            page = 1;
                            initData();
                        }
                        // The server message is shown whether the call succeeded or not.
                        ToastUtils.toastShort(data.msg);
                    }
                });
    }
}
