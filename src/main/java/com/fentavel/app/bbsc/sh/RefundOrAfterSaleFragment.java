/*
 * Lists orders that can take an after-sales request, page by page, with pull-to-refresh and
 * load-more. It also routes button taps from the adapters. An item tap opens the application
 * screen with the quantity still available. An order tap cancels a pending application, or opens
 * the application screen for the whole order unless a refund already exists. The list reloads from
 * page 1 after a successful application result, after any cancel attempt, or on a matching
 * EventBus string. mCurrentPage and totalPage are shared by the refresh listeners, loadData, its
 * callbacks and stopRefresh.
 */
package com.fentavel.app.bbsc.sh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.fentavel.app.R;
import com.fentavel.app.T;
import com.fentavel.app.activity.base.BaseFragment;
import com.fentavel.app.activity.base.MyApplication;
import com.fentavel.app.bbsc.sh.activity.AfterSaleApplicationActivity;
import com.fentavel.app.bbsc.sh.bean.RefundAfterSalesDto;
import com.fentavel.app.bbsc.utils.ToastUtil;
import com.fentavel.app.net.DataManager;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.ApiException;
import com.fentavel.app.net.response.HttpResult;
import com.fentavel.app.view.EmptyView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundOrAfterSaleFragment extends BaseFragment {

    /**
     * Assigned by RefundOrAfterSaleFragment_ViewBinding.
     */
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;

    private RefundAfterSalesAdapter mAdapter;

    /**
     * Page numbers start at 1. Refresh resets the page to 1, load-more raises it before the
     * request, and onError lowers it again.
     */
    private int mCurrentPage = 1;

    /**
     * Taken from the pagination meta of each successful response. stopRefresh compares against it.
     */
    private int totalPage = 1;

    /**
     * Stores invitationType in the arguments bundle under that same key.
     */
    public static RefundOrAfterSaleFragment newInstance(int invitationType) {
        RefundOrAfterSaleFragment mVeriIDTypeFragment = new RefundOrAfterSaleFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("invitationType", invitationType);
        mVeriIDTypeFragment.setArguments(mBundle);
        return mVeriIDTypeFragment;
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new RefundAfterSalesAdapter(getActivity());
        rvList.setAdapter(mAdapter);
        mAdapter.setUpdateBottomClickListener(new RefundAfterSalesAdapter.UpdateBottomListener() {
            @Override
            public void OnBottomListener(Object object) {
                // Item button tap: open the application screen for this single item.
                if (object instanceof RefundAfterSalesDto.ItemsBean.DataBeanX) {
                    RefundAfterSalesDto.ItemsBean.DataBeanX mDataBeanX= (RefundAfterSalesDto.ItemsBean.DataBeanX) object;
                    if (mDataBeanX != null) {
                        String specifications="";
                        Map<String, String> options=null;
                        options=mDataBeanX.getOptions();
                        if(options!=null) {
                            for (String message : options.values()) {
                                // Values are joined with no separator, so "red" and "L" give
                                // "redL".
                                specifications += message;
                            }
                        }
                        Intent mIntent = new Intent(getActivity(), AfterSaleApplicationActivity.class);
                        mIntent.putExtra("Id", mDataBeanX.getId());
                        mIntent.putExtra("Title", mDataBeanX.getTitle());
                        mIntent.putExtra("Price", mDataBeanX.getPrice());
                        // The quantity still available for after-sales. For example, qty 3 with 1
                        // already applied sends 2.
                        mIntent.putExtra("Qty", mDataBeanX.getQty()-mDataBeanX.getAfterSalesCount());
                        mIntent.putExtra("Specifications", specifications);
                        // The Cover extra is added only when the cover is non-null.
                        if(mDataBeanX.getProduct().getData().getCover()!=null){
                            mIntent.putExtra("Cover", mDataBeanX.getProduct().getData().getCover());
                        }
                        // onActivityResult checks for this same request code, 257.
                        startActivityForResult(mIntent, 257);
                    }
                } else if (object instanceof RefundAfterSalesDto) {
                    // Order button tap. The status message test below matches the one that set the
                    // cancel label in RefundAfterSalesAdapter.
                    RefundAfterSalesDto mRefundAfterSalesDto = (RefundAfterSalesDto) object;

                    // 申请售后/取消申请
                    if(mRefundAfterSalesDto.getStatus_msg().contains("(")&&mRefundAfterSalesDto.getStatus_msg().contains("申请中")){
                        // Cancelling sends the refund info's id, not the order id. Without refund
                        // info data the tap does nothing.
                        if(mRefundAfterSalesDto.getRefundInfo()!=null&&mRefundAfterSalesDto.getRefundInfo().getData()!=null){
                            cancelOrder(""+mRefundAfterSalesDto.getRefundInfo().getData().getId() );
                        }

                    }else {
                        // An existing refund blocks a second application and shows a toast.
                        if(mRefundAfterSalesDto.getRefund()!=null&&mRefundAfterSalesDto.getRefund().getData()!=null){
                            T.showShort("已经申请过售后，不能再次申请！");
                            return;
                        }
                        Intent mIntent = new Intent(getActivity(), AfterSaleApplicationActivity.class);
                        mIntent.putExtra("Id", mRefundAfterSalesDto.getId());
                        mIntent.putExtra("ITEM", mRefundAfterSalesDto);
                        startActivityForResult(mIntent, 257);
                    }
                }

            }
        });
    }

    @Override
    protected void initListener() {



        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always reloads page 1, which replaces the list in onSuccess.
                mCurrentPage = 1;
                loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before loading. onError lowers it again if the request fails.
                mCurrentPage += 1;
                loadData();
            }
        });
        // autoRefresh fires the onRefresh listener, so the listeners must be set before this call
        // for the first load to run.
        mRefreshLayout.autoRefresh();
    }

    private void loadData() {

        Map<String, String> param = new HashMap<>();
        // The include list brings the related data the adapters read: product covers, after-sales
        // counts, shop, refund info for cancelling, refund for blocking, and service for button
        // state.
        param.put("filter[scopeCanAftersale]", "1");
        param.put("include", "items.product,items.afterSalesCount,shop,refundInfo,refund,service");
        param.put("page", mCurrentPage + "");


        DataManager.getInstance().getAllUserOrders(new DefaultSingleObserver<HttpResult<List<RefundAfterSalesDto>>>() {
            @Override
            public void onSuccess(HttpResult<List<RefundAfterSalesDto>> response) {
                // A missing response or missing data only stops the indicators and leaves the list
                // as it was.
                if (response == null || response.getData() == null) {
                    stopRefresh();
                    return;
                }
                try {
                    List<RefundAfterSalesDto> data = response.getData();
                    Log.e("TAG", "========getAllUserOrders========onSuccess====" + data.size());
                    // Page 1 replaces the rows, and later pages append.
                    if (mCurrentPage <= 1) {
                        mAdapter.setNewData(data);
                    } else {
                        mAdapter.addData(data);
                    }

                    // An empty page sets the empty view and marks load-more as having no more
                    // data.
                    if (data.size() == 0) {
                        mAdapter.setEmptyView(new EmptyView(MyApplication.getAppContext()));
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // If the meta is missing, the exception is caught and totalPage keeps its
                    // earlier value. stopRefresh still runs because it sits outside the try.
                    totalPage = response.getMeta().getPagination().getTotal_pages();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                stopRefresh();
            }

            @Override
            public void onError(Throwable t) {
                // Undoes the load-more increment so a retry asks for the same page again. Page 1
                // is never lowered.
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                }
                stopRefresh();
                ToastUtil.showToast(ApiException.getHttpExceptionMessage(t));
                Log.e("TAG", "========getAllUserOrders========onError====" + t.getMessage());
            }
        }, "default", param);
    }

    private void cancelOrder(final  String id) {
        // Both callbacks close this dialog and refresh the list.
        showLoadDialog();
        DataManager.getInstance().cancelRefund(new DefaultSingleObserver<HttpResult<Object>>() {
            @Override
            public void onSuccess(HttpResult<Object> response) {

                Log.e("TAG", id + "======id==cancelOrder=========onSuccess=======");
                dissLoadDialog();
                ToastUtil.showToast("取消成功");
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void onError(Throwable t) {
                Log.e("TAG", id + "=====id===cancelOrder=========onError=======" + t.getMessage());
                dissLoadDialog();
                mRefreshLayout.autoRefresh();
                // The error toast is shown only when ApiException reports no success and the
                // message does not contain "404".
                if (!ApiException.getInstance().isSuccess() && !t.getMessage().contains("404")) {
                    ToastUtil.showToast(ApiException.getHttpExceptionMessage(t));
                }
            }
        }, "all", id);
    }


    /**
     * Posting the string "RefundOrAfterSaleFragment" refreshes the list on the main thread. Any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String messageEvent) {
        if (messageEvent.equals("RefundOrAfterSaleFragment")) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery once the view and its bound fields are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Load-more stays enabled only while the current page is below the total. For example, page 2
     * of 3 enables it and page 3 of 3 disables it.
     */
    private void stopRefresh() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (mCurrentPage >= totalPage) {
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only for request 257 with RESULT_OK. A cancelled application leaves the list
        // unchanged.
        if (requestCode == 257 && resultCode == Activity.RESULT_OK) {
            // 申请成功
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the recyclerView and refresh ids that the view binding
        // requires.
        return R.layout.inclue_smartrefresh_layout;
    }

}
