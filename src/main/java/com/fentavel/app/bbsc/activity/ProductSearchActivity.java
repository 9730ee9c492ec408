package com.fentavel.app.bbsc.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.ShareUtil;
import com.fentavel.app.T;
import com.fentavel.app.bbsc.adapter.RecentSearchProductAdapter;
import com.fentavel.app.bbsc.widgets.ClearEditText;
import com.fentavel.app.bbsc.widgets.RecommendViewGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchActivity extends BaseActivity {

    ClearEditText et_search_procdut;
    RecommendViewGroup recommendViewGroup;
    TextView tvClearAll;
    RecyclerView recyclerView;
    LinearLayout rootLayout;
    ImageView iv_title_back;
    TextView tv_title_text;
    TextView search_tv;

    private RecentSearchProductAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_search;
    }

    @Override
    public void initView() {
        tv_title_text.setText("搜索");
        mAdapter = new RecentSearchProductAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        String saved = ShareUtil.getInstance().get("productSearchData");
        List<String> recent = TextUtils.isEmpty(saved) ? new ArrayList<>() : new Gson().fromJson(saved, new TypeToken<List<String>>() {
        }.getType());
        mAdapter.setNewData(recent);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> search(mAdapter.getItem(position)));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_all:
                mAdapter.setNewData(new ArrayList<>());
                ShareUtil.getInstance().save("productSearchData", new Gson().toJson(mAdapter.getData()));
                break;
            case R.id.search_tv:
                String keyword = et_search_procdut.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    T.showShort("请输入搜索内容");
                    return;
                }
                search(keyword);
                break;
            case R.id.iv_title_back:
            case R.id.iv_search_back:
                finish();
                break;
        }
    }

    private void search(String keyword) {
        List<String> recent = mAdapter.getData();
        recent.remove(keyword);
        recent.add(0, keyword);
        mAdapter.notifyDataSetChanged();
        ShareUtil.getInstance().save("productSearchData", new Gson().toJson(recent));
        Intent intent = new Intent(this, ProductSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        startActivity(intent);
    }
}
