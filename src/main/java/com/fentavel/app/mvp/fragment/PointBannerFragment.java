/*
 * Shows a two-column grid of points products for one channel. initView takes the channel id from
 * the arguments and calls GetChannel, which asks the shared product endpoint with type "point" and
 * installs a PointBannerAdapter on success. The presenter from initPresenter is never used for
 * requests, and its IView callbacks are empty.
 */
package com.fentavel.app.mvp.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fentavel.app.R;
import com.fentavel.app.fragment.BaseFragmentA;
import com.fentavel.app.mvp.adapter.PointBannerAdapter;
import com.fentavel.app.mvp.bean.NewProductBena;
import com.fentavel.app.mvp.presenter.BasePresenter;
import com.fentavel.app.mvp.presenter.IMainPresenter;
import com.fentavel.app.net.CommonCallBack;
import com.fentavel.app.net.OkGoHttpUtils;
import com.fentavel.app.net.UrlConstant;
import com.fentavel.app.utils.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class PointBannerFragment extends BaseFragmentA{


    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;

    private PointBannerAdapter pointBannerAdapter;
    private List<NewProductBena.DataDOTO> list;



    @Override
    protected void initView(View view) {
        mRefreshLayout=view.findViewById(R.id.refreshlayout);
        mRecyclerView=view.findViewById(R.id.recyclerview);

        //这里获取下传过来的值
        id = getArguments().getInt("id",1000);
        Log.i("TAG00","传过来"+id);
        // GetChannel reads id, so it runs only after the argument is read. A bundle without "id"
        // gives 1000.
        GetChannel();
    }

    /**
     * Channel id sent as channel_id, set in initView before the request.
     */
    int id;
    @Override
    protected BasePresenter initPresenter() {
        return new IMainPresenter();
    }

    public static PointBannerFragment newInstance(){
        PointBannerFragment fragment = new PointBannerFragment();
        return fragment;
    }

    private void GetChannel() {
        // Shares the URL with CashBannerFragment, and the type value "point" selects this
        // fragment's items.
        OkGoHttpUtils.get(UrlConstant.BaseUrl + UrlConstant.NewProduct_url)
                .params("type","point")
                .params("channel_id",id)
                .execute(new CommonCallBack<NewProductBena>() {
                    @Override
                    public void onSuccess(NewProductBena newProductBena) {
                        // Rebuilt per response, so each success shows only the latest data.
                        list = new ArrayList<>();
                        list.addAll(newProductBena.getData());

                        // Two columns, with spacing added by RecyclerItemDecoration before the
                        // adapter is attached.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager( getActivity(), 2);
                        mRecyclerView.addItemDecoration(new RecyclerItemDecoration(6, 2));//美化间隔
                        mRecyclerView.setLayoutManager(gridLayoutManager);

                        pointBannerAdapter = new PointBannerAdapter(list);
                        mRecyclerView.setAdapter(pointBannerAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is logged and nothing else changes on screen.
                        super.onError(e);
                        Log.i("TAG00","错误："+e);
                    }
                });
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_point_banner;
    }


    /**
     * Empty: results reach this fragment through the OkGo callback, not through the presenter.
     */
    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onError(String msg) {

    }

    /**
     * Nothing to do lazily, since loading already starts in initView.
     */
    @Override
    protected void lazy() {

    }
}
