/*
 * Shows a list of fans in a RecyclerView whose paging is driven by the hosting FansInfoActivity.
 * Reaching the end of the list increments the activity's page field and calls its initData.
 * setData takes a page of results: page 1 replaces the adapter contents, later pages append, and
 * has_more decides whether load-more stays open. Tapping an item child opens the phone dialer with
 * that user's mobile number.
 */
package com.fentavel.app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.activity.FansInfoActivity;
import com.fentavel.app.adapter.FansListAdapter;
import com.fentavel.app.model.TeamInfoModel;

/**
 * 功能描述：粉丝
 **/
public class FansListFragmen extends Fragment {

    private RecyclerView mRecyclerView;
    private FansListAdapter listAdapter;
    private FansInfoActivity activity;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fans, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, so the empty-state layout set below is what shows until
        // setData supplies items.
        listAdapter = new FansListAdapter(R.layout.adapter_fans_list, null);
        mRecyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(View.inflate(getContext(), R.layout.layout_empty, null));
        listAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            TeamInfoModel.DataBeanX.ListBean.DataBean dataList = (TeamInfoModel.DataBeanX.ListBean.DataBean) listAdapter.getData().get(position);
            // ACTION_DIAL only fills the dialer with the number and does not place the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataList.userInfo.mobile)));
        });
        // The cast throws ClassCastException if the host is any other activity, so this fragment
        // only works inside FansInfoActivity.
        activity = (FansInfoActivity) getActivity();
        listAdapter.setOnLoadMoreListener(() -> {
            // The page number lives in the activity, so the activity and setData have to agree on
            // which page each result belongs to.
            activity.page++;
            activity.initData();
        }, mRecyclerView);
    }

    public static FansListFragmen newInstance() {
        return new FansListFragmen();
    }

    /**
     * Call only after the view has been created, because listAdapter is assigned in initView and
     * is null before then.
     */
    public void setData(TeamInfoModel.DataBeanX.ListBean dataBean, int page) {
        // Page 1 replaces the whole list; any other page number appends, for example page 3 adds
        // its entries after those of pages 1 and 2.
        if (page == 1) {
            listAdapter.setNewData(dataBean.data);
        } else {
            listAdapter.addData(dataBean.data);
        }
        // loadMoreComplete lets the next scroll to the end trigger another load; loadMoreEnd stops
        // further load-more calls.
        if (dataBean.has_more) {
            listAdapter.loadMoreComplete();
        } else {
            listAdapter.loadMoreEnd();
        }
    }
}
