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
import com.fentavel.app.model.FrameListModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.Utils;

//已拥有的头像边框
public class UserFrameActivity extends BaseActivity {

    private FrameListAdapter listAdapter;

    public static void openActivityForValue(Context context) {
        Intent intent = new Intent(context, UserFrameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_frame);
        setWhiteStatusBar(true);
        initView();
        initData();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        FrameLayout fl_content = findViewById(R.id.fl_content);
        tv_title.setText("我的头像边框");
        iv_back.setOnClickListener(v -> finishActivity());
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        RecyclerView mRecyclerView = findViewById(R.id.mRecycleView);
        listAdapter = new FrameListAdapter(R.layout.adapter_frame_list, null);
        listAdapter.setType(1);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(this, R.layout.layout_empty, null));
    }

    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_AVATAR_MY)
                .execute(new CommonCallBack<FrameListModel>() {
                    @Override
                    public void onSuccess(FrameListModel model) {
                        if (model.code == 200) {
                            listAdapter.setNewData(model.data.list.data, model.data.coin_name);
                        }
                    }
                });
    }
}
