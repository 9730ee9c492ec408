package com.fentavel.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.activity.CategoriesDetailsActivity;
import com.fentavel.app.adapter.CategoriesListAdapter;
import com.fentavel.app.model.CategoriesListModel;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.ToastUtils;
import com.fentavel.app.utils.Utils;

public class HomeSecondFragment extends Fragment {

    private ImageView iv_back;
    private FrameLayout fl_content;
    private TextView tv_title;
    private RecyclerView mRecycleView;
    private TextView tv_3;
    private CategoriesListAdapter listAdapter;

    public static HomeSecondFragment newInstance() {
        return new HomeSecondFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_second, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initData() {
        OkGoHttpUtils.post(UrlConstant.URL_MAIN_BASE + UrlConstant.URL_ARTICLE_CATEGORIES).execute(new CommonCallBack<CategoriesListModel>() {
            @Override
            public void onSuccess(CategoriesListModel data) {
                if (data.code == 200) {
                    listAdapter.setNewData(data.data.list.公告.list);
                }
            }
        });
    }

    private void initView(View view) {
        iv_back = view.findViewById(R.id.iv_back);
        fl_content = view.findViewById(R.id.fl_content);
        tv_title = view.findViewById(R.id.tv_title);
        iv_back.setVisibility(View.GONE);
        tv_title.setText(Utils.getString(R.string.string_xiaoxi));
        fl_content.setPadding(0, Utils.getStatusHeight(), 0, 0);
        tv_3 = view.findViewById(R.id.tv_3);
        FrameLayout fl_1 = view.findViewById(R.id.fl_1);
        FrameLayout fl_2 = view.findViewById(R.id.fl_2);
        FrameLayout fl_3 = view.findViewById(R.id.fl_3);
        FrameLayout fl_4 = view.findViewById(R.id.fl_4);
        mRecycleView = view.findViewById(R.id.mRecycleView);
        tv_3.setText("@我");
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new CategoriesListAdapter(R.layout.adapter_categories_list, null);
        mRecycleView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view1, position) -> {
            CategoriesListModel.DataBean.ListBeanX.公告Bean.ListBean item = listAdapter.getData().get(position);
            CategoriesDetailsActivity.openActivityForValue(getContext(), item.id);
        });
        fl_1.setOnClickListener(view1 -> {
            ToastUtils.toastShort("暂未开放,敬请期待");
        });
        fl_2.setOnClickListener(view1 -> {
            ToastUtils.toastShort("暂未开放,敬请期待");
        });
        fl_3.setOnClickListener(view1 -> {
            ToastUtils.toastShort("暂未开放,敬请期待");
        });
        fl_4.setOnClickListener(view1 -> {
            ToastUtils.toastShort("暂未开放,敬请期待");
        });
    }
}
