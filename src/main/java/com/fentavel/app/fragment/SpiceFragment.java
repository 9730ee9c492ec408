/*
 * Shows the same kind of log list, but for type "XIM_add". initView sends a page-1 request to
 * "api/m/log", and onSuccess fills the recycler view or reveals the placeholder. No refresh
 * listener is set, so the refresh layout is found but never wired.
 */
package com.fentavel.app.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.app.R;
import com.fentavel.app.adapter.LookAdapte;
import com.fentavel.app.model.LogListBean;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.swipemenu.SuperSwipeRefreshLayout;
import com.fentavel.app.utils.SwipeRefreshLayoutUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpiceFragment extends BaseFragmentA {
    private SwipeRefreshLayoutUtil mSwipeRefreshLayoutUtil;
    public RecyclerView recyclerView;
    public SuperSwipeRefreshLayout swipeRefreshLayout;
    private List<LogListBean.DataDOTO> list;
    private LookAdapte lookAdapte;
    private LinearLayout chengshi_id;


    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recy_wallet_look);
        swipeRefreshLayout = view.findViewById(R.id.refresh_look);
        chengshi_id = view.findViewById(R.id.line_look);
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("type", "XIM_add");
        presenter.StartGet("api/m/log", params, LogListBean.class);


    }

    @Override
    protected BasePresenter initPresenter() {
        return new IMainPresenter();
    }

    @Override
    public void onSuccess(Object o) {
        // Every reply is logged and raises a short "0" toast before its type is checked, whatever
        // that type is.
        Log.i("TAG00", "成功:" + o.toString());
        Toast.makeText(getActivity(), "0", Toast.LENGTH_SHORT).show();
        if (o instanceof LogListBean) {
            LogListBean bean = (LogListBean) o;
            int size = bean.getData().size();
            Log.i("TAG00", "0000size" + size);
            // A non-empty reply replaces the list and adapter outright; page 1 is the only page
            // ever requested.
            if (size != 0) {
                list = new ArrayList<>();
                list.addAll(bean.getData());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                lookAdapte = new LookAdapte(list);
                recyclerView.setAdapter(lookAdapte);
            } else {
                Log.i("TAG00", "000没有数据");
                // On an empty reply line_look is shown and stays visible.
                chengshi_id.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onError(String msg) {
        // Failures are only logged; the list and the placeholder keep their current state.
        Log.i("TAG00", "失败" + msg);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_spice;
    }


    @Override
    protected void lazy() {

    }

}
