/*
 * Lists avatar frames for purchase in a three-column, paged grid. initData posts the current page:
 * page 1 replaces the adapter data and stores coin_name for price labels, later pages append, and
 * has_more decides whether load-more stays active. Tapping an item makes it the only selected one
 * by id, stores it in dataBean and shows its price. The buy button then asks for a payment
 * password through EditPwdDialog and, once six characters are entered, posts the frame id with it.
 * A successful purchase offers to open UserFrameActivity, which the top-right text also opens.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.FrameListAdapter;
import com.fentavel.app.dialog.EditPwdDialog;
import com.fentavel.app.dialog.WarnDialog1;
import com.fentavel.app.model.FrameListModel;
import com.fentavel.app.model.SuccessModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

import java.util.List;

public class FrameListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private TextView tv_price,tv_but;
    private FrameListAdapter listAdapter;
    /**
     * This is a 1-based page number; load-more increments it before each request, and initData
     * uses it to choose between replacing and appending.
     */
    private int page=1;
    private String coin_name;
    /**
     * This is the selected frame; it is null until an item is tapped, and while it is null the buy
     * button does nothing.
     */
    private FrameListModel.DataBeanX.ListBean.DataBean dataBean;

    public static void openActivityForValue(Context context){
        Intent intent=new Intent(context,FrameListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_list);
        setWhiteStatusBar(true);
        initView();
        initData();
    }

    /**
     * A non-200 reply changes nothing on screen and leaves the load-more state as it was.
     */
    private void initData(){
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.URL_AVATAR_LIST)
                .params("page",page)
                .execute(new CommonCallBack<FrameListModel>() {
                    @Override
                    public void onSuccess(FrameListModel model) {
                        if (model.code==200){
                            // The first page resets the price label to "0.00 " plus coin_name, and
                            // its coin_name is reused by the adapter and by every later price
                            // label.
                            if (page==1) {
                                coin_name=model.data.coin_name;
                                tv_price.setText("0.00 "+model.data.coin_name);
                                listAdapter.setNewData(model.data.list.data,coin_name);
                            }else {
                                listAdapter.addData(model.data.list.data);
                            }
                            // loadMoreComplete lets the next scroll to the end fire the listener
                            // again, while loadMoreEnd stops further page requests.
                            if (model.data.list.has_more){
                                listAdapter.loadMoreComplete();
                            }else {
                                listAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    private void initView(){
        TextView tv_title=findViewById(R.id.tv_title);
        TextView tv_right=findViewById(R.id.tv_right);
        ImageView iv_back=findViewById(R.id.iv_back);
        FrameLayout fl_content=findViewById(R.id.fl_content);

        tv_title.setText("购买头像边框");
        tv_right.setText("已拥有");
        iv_back.setOnClickListener(v->{
            finishActivity();
        });

        fl_content.setPadding(0,Utils.getStatusHeight(),0,0);

        mRecyclerView=findViewById(R.id.mRecycleView);
        tv_price=findViewById(R.id.tv_price);
        tv_but=findViewById(R.id.tv_but);
        // The adapter starts with null data, so the empty view set below shows until the first
        // page arrives.
        listAdapter=new FrameListAdapter(R.layout.adapter_frame_list,null);
        mRecyclerView.setLayoutManager(new GridLayoutManager(FrameListActivity.this,3));
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this,R.layout.layout_empty,null));
        // page is advanced before the request and stays advanced whatever the reply.
        listAdapter.setOnLoadMoreListener(()->{
            page++;
            initData();
        },mRecyclerView);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<FrameListModel.DataBeanX.ListBean.DataBean> mList=listAdapter.getData();
            dataBean=mList.get(position);
            // Tapping the item that is already selected returns early, skipping the loop and the
            // redraw.
            if (dataBean.isClick){
                return;
            }
            // Matching is by id, so only items with the tapped id end up selected; tapping id 7
            // clears the flag on every other item.
            for (FrameListModel.DataBeanX.ListBean.DataBean data:mList){
                data.isClick=data.id==dataBean.id;
            }
            // For example, a price of 5 with coin_name "C" shows "5 C".
            tv_price.setText(dataBean.price+" "+coin_name);
            listAdapter.notifyDataSetChanged();
        });
        tv_but.setOnClickListener(v->{
            if (dataBean==null){
                return;
            }
            EditPwdDialog editPwdDialog=new EditPwdDialog(FrameListActivity.this);
            // The callback can run with other lengths; only at six characters is the purchase sent
            // and the dialog dismissed, otherwise the dialog stays open.
            editPwdDialog.show(content -> {
                if (content.length()==6){
                    send(content);
                    editPwdDialog.dismiss();
                }
            });
        });
        tv_right.setOnClickListener(v->{
            UserFrameActivity.openActivityForValue(FrameListActivity.this);
        });
    }

    /**
     * Uses whichever frame dataBean holds when the password is confirmed.
     */
    private void send(String pwd){
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE+UrlConstant.URL_AVATAR_BUY)
                .params("id",dataBean.id)
                .params("payment_password",pwd)
                .loadingExecute(FrameListActivity.this, new CommonCallBack<SuccessModel>() {
                    @Override
                    public void onSuccess(SuccessModel model) {
                        if (model.code==200) {
                            // The listener given to showDialog opens the owned-frames screen and
                            // closes this one.
                            WarnDialog1 warnDialog1 = new WarnDialog1(FrameListActivity.this, "提示", "购买成功,是否立即使用?", "确定", "取消");
                            warnDialog1.showDialog(v -> {
                                UserFrameActivity.openActivityForValue(FrameListActivity.this);
                                finishActivity();
                            });
                        }
                        // The msg is toasted for every reply, alongside the dialog on success.
                        ToastUtils.toastShort(model.msg);
                    }
                });
    }
}
