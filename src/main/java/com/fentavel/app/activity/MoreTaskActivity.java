/*
 * Shows a paged, pull-to-refresh list of tasks filtered by a type and a category. The type comes
 * from three radio buttons. The category comes from a tab strip, and every tab after the first is
 * built from a server request. Each filter change, refresh and load-more goes through initTask,
 * which posts the shared type, cate_id and page fields and then replaces or appends the adapter
 * data. A sequence counter lets only the most recent request change the list. initView must run
 * before initTab and initTask because both use the views and the adapter it assigns.
 */
package com.fentavel.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.HomeTaskAdapter;
import com.fentavel.app.model.HomeTabModel;
import com.fentavel.app.model.TaskListModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.Utils;
import com.fentavel.app.view.MyTabLayout;

import java.util.List;

public class MoreTaskActivity extends BaseActivity {
    private RadioGroup rg_tab;
    private RadioButton rb_1,rb_2,rb_3;
    private MyTabLayout mTab;
    private RecyclerView mRecycleView;
    private SwipeRefreshLayout mSwipe;
    private HomeTaskAdapter homeTaskAdapter;

    /**
     * Categories returned by the server; tab position n (n >= 1) maps to element n-1. It stays
     * null until the category request succeeds with code 200.
     */
    private List<HomeTabModel.DataBean.ListBean> tabList;
    /**
     * Request state read by initTask. type is 0, 1 or 2 from the radio group, and cate_id 0 means
     * the first tab. page starts at 1 and goes back to 1 on every filter change or refresh.
     */
    private int type=0,cate_id=0,page=1;
    /**
     * Incremented once per initTask call; a response whose captured value differs from the current
     * one is discarded.
     */
    private int taskRequestSeq=0;
    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context,MoreTaskActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_task);
        setWhiteStatusBar(true);
        initView();
        initTab();
        initTask();
    }
    private void initView(){
        TextView tv_title=findViewById(R.id.tv_title);
        ImageView iv_back=findViewById(R.id.iv_back);
        FrameLayout fl_content=findViewById(R.id.fl_content);
        tv_title.setText(Utils.getString(R.string.string_tuijian_renwu));
        iv_back.setOnClickListener(v -> finishActivity());
        // Top padding equal to the status bar height keeps the title row below the status bar.
        fl_content.setPadding(0,Utils.getStatusHeight(),0,0);

        rg_tab=findViewById(R.id.rg_tab);
        rb_1  =findViewById(R.id.rb_1);
        rb_2  =findViewById(R.id.rb_2);
        rb_3  =findViewById(R.id.rb_3);
        mTab=findViewById(R.id.mTab);
        mRecycleView=findViewById(R.id.mRecycleView);
        mSwipe=findViewById(R.id.mSwipe);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        homeTaskAdapter = new HomeTaskAdapter(R.layout.adapter_home_task,null);
        mRecycleView.setAdapter(homeTaskAdapter);
        homeTaskAdapter.setEmptyView(View.inflate(this,R.layout.layout_empty,null));

        mTab.addOnTabSelectedListener(onTabSelectedListener);
        mSwipe.setOnRefreshListener(() -> {
            page=1;
            initTask();
        });
        homeTaskAdapter.setOnLoadMoreListener(() -> {
            // page advances before the request, so initTask sends the next page, and because it is
            // not 1 the result is appended.
            page++;
            initTask();
        }, mRecycleView);
        rg_tab.setOnCheckedChangeListener((group, checkedId) -> {
            if(R.id.rb_1==checkedId){
                type=0;
            }else if(R.id.rb_2==checkedId){
                type=1;
            }else {
                type=2;
            }
            page=1;
            initTask();
        });
        // Passes the clicked item's id, read from the adapter's current data, and false to
        // TaskDetailsActivity.
        homeTaskAdapter.setOnItemClickListener((adapter, view, position) -> TaskDetailsActivity.openActivityForValue(this, homeTaskAdapter.getData().get(position).id,false));
    }
    private void initTab(){
        mTab.addCustomView(Utils.getString(R.string.string_quanbu),true);
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASK_CATEGORY)
                .execute(new CommonCallBack<HomeTabModel>() {
                    @Override
                    public void onSuccess(HomeTabModel bean) {
                        // On any other code no tabs are added and tabList keeps its old value.
                        if(bean.code==200){
                             tabList=bean.data.list;
                            for(HomeTabModel.DataBean.ListBean item:tabList){
                                mTab.addCustomView(item.title,false);
                            }
                        }
                    }
                });
    }
    private void initTask(){
        // Captures the sequence number and page at send time because the fields may change before
        // the response arrives. For example, a page-2 load (sequence 3) followed by a tab switch
        // (sequence 4, page 1) must not append stale page-2 items to the new list.
        final int requestSeq=++taskRequestSeq;
        final int requestPage=page;
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_TASK_MORELISTS)
                .params("type",type)
                .params("cate_id",cate_id)
                .params("page",page)
                .execute(new CommonCallBack<TaskListModel>() {
                    @Override
                    public void onSuccess(TaskListModel model) {
                        // Stale response: a newer request has been sent, so this one is ignored
                        // and the refresh indicator is left for the newer response to stop.
                        if (requestSeq != taskRequestSeq) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                        if (model.code == 200) {
                                // Uses the captured page rather than the field: page 1 replaces
                                // the list and any later page appends.
                                if (requestPage == 1) {
                                    homeTaskAdapter.setNewData(model.data.list.data);
                                } else {
                                    homeTaskAdapter.addData(model.data.list.data);
                                }
                                // has_more decides whether the adapter keeps offering load-more or
                                // shows its end state.
                                if (model.data.list.has_more) {
                                    homeTaskAdapter.loadMoreComplete();
                                } else {
                                    homeTaskAdapter.loadMoreEnd();
                                }

                        }

                    }
                });
    }
    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            TextView textView=tab.getCustomView().findViewById(R.id.tv_name);
            int position=tab.getPosition();
            // first tab is "all", the rest map to the loaded categories
            if(position==0){
                cate_id=0;
            }else {
                // Offset by one because position 0 is the extra first tab; this needs tabList to
                // be loaded before any other tab exists.
                cate_id=tabList.get(position-1).id;
            }
            textView.setTextColor(Utils.getColor(R.color.color_white));
            textView.setBackgroundResource(R.drawable.gradient_ff7b40_fe4844_px15);
            // A new category always restarts from page 1.
            page=1;
            initTask();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView=tab.getCustomView().findViewById(R.id.tv_name);
            textView.setTextColor(Utils.getColor(R.color.color_595959));
            textView.setBackgroundResource(R.drawable.shape_f5f5f5_px15);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

}
