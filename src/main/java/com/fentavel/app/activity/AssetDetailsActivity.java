/*
 * Lists asset transactions for one of two coin ids chosen by a radio group, loading pages from the
 * asset list endpoint. Page 1 replaces the adapter data and later pages append to it. Changing the
 * coin resets to page 1, and scrolling to the list end requests the next page.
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

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.AssetListAdapter;
import com.fentavel.app.model.AssetListModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.Utils;

//资产流水列表
public class AssetDetailsActivity extends BaseActivity {
    private RadioGroup rg_type;
    private RecyclerView mRecyclerView;
    private AssetListAdapter listAdapter;
    private RadioButton rb_1, rb_2;
    /**
     * One-based page number, read both when the request is built and when its reply arrives.
     */
    private int page = 1;
    /**
     * Coin filter sent with every request; it starts at 1, which matches rb_1.
     */
    private int coin_id = 1;

    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, AssetDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_details);
        setWhiteStatusBar(true);
        iniView();
        initData();
    }

    //请求数据
    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_ASSET_LIST)
                .params("coin_id", coin_id)
                .params("page", page)
                .execute(new CommonCallBack<AssetListModel>() {
                    @Override
                    public void onSuccess(AssetListModel model) {
                        if (model.code == 200) {
                            // The replace-or-append choice uses the page field as it is when the
                            // reply arrives.
                            if (page == 1) {
                                listAdapter.setNewData(model.data.list.data);
                            } else {
                                listAdapter.addData(model.data.list.data);
                            }
                            // More load-more calls are allowed only while the server reports
                            // further pages.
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
    private void iniView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText("资金明细");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        rg_type = findViewById(R.id.rg_type);
        rb_1 = findViewById(R.id.rb_1);
        rb_2 = findViewById(R.id.rb_2);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        rg_type.setOnCheckedChangeListener((group, checkedId) -> {
            // rb_1 selects coin 1, and any other checked id selects coin 2.
            if (checkedId == R.id.rb_1) {
                coin_id = 1;
            } else {
                coin_id = 2;
            }
            page = 1;
            initData();

        });
        listAdapter = new AssetListAdapter(R.layout.adapter_asset_list, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        // Each load-more event advances the page by one and appends the next page's data.
        listAdapter.setOnLoadMoreListener(() -> {
            page += 1;
            initData();
        }, mRecyclerView);
    }
}
