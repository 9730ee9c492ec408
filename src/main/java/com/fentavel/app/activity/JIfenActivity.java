/*
 * Shows a paged list of asset records in a RecyclerView, fetched from the asset-list endpoint with
 * a fixed coin_id of 5. onCreate builds the views before fetching, because the network callback
 * writes into the adapter that initView creates. The page field is shared between the load-more
 * listener and initData. The listener bumps the page and initData sends it, so page 1 replaces the
 * list and later pages append.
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

import com.fentavel.app.R;
import com.fentavel.app.activity.base.BaseActivity;
import com.fentavel.app.adapter.AssetListAdapter;
import com.fentavel.app.model.AssetListModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.Utils;

public class JIfenActivity extends BaseActivity {
    
    /**
     * Must be assigned before setOnLoadMoreListener, which takes it as its second argument.
     */
    private RecyclerView mRecyclerView;
    private AssetListAdapter listAdapter;
    /**
     * Page number sent with each request; starts at 1, so the first fetch replaces the adapter
     * data.
     */
    private int page = 1;
    
    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, JIfenActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifen);
        setWhiteStatusBar(true);
        initView();
        initData();
    }
    
    /**
     * Posts coin_id and the current page; a response with any code other than 200 changes nothing.
     */
    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_ASSET_LIST)
                .params("coin_id", 5)
                .params("page", page)
                .execute(new CommonCallBack<AssetListModel>() {
                    @Override
                    public void onSuccess(AssetListModel result) {
                        // Only code 200 updates the list; other codes leave the adapter as it was.
                        if (result.code == 200) {
                            if (page == 1) {
                                listAdapter.setNewData(result.data.list.data);
                            } else {
                                listAdapter.addData(result.data.list.data);
                            }
                            
                            // has_more decides the footer: loadMoreComplete allows another
                            // scroll-triggered load, and loadMoreEnd stops further calls.
                            if (result.data.list.has_more) {
                                listAdapter.loadMoreComplete();
                            } else {
                                listAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }
    
    private void initView() {
        ImageView back = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        FrameLayout flContent = findViewById(R.id.fl_content);
        // Top padding equal to the status bar height keeps the content below the status bar.
        flContent.setPadding(0, Utils.getStatusHeight(), 0, 0);
        tvTitle.setText("积分明细");
        back.setOnClickListener(v -> finishActivity());
    
        mRecyclerView = findViewById(R.id.mRecyclerView);
        listAdapter = new AssetListAdapter(R.layout.adapter_asset_list, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
        // Moves page forward before the request, so reaching the end after page 1 asks for page 2.
        listAdapter.setOnLoadMoreListener(() -> {
            page++;
            initData();
        }, mRecyclerView);
        
    }
}
