/*
 * Handles the result of a request whose body is ignored. On success it closes the loading dialog,
 * finishes the host activity and opens StoreMainActivtiy with "page_index" set to 3.
 */
package com.fentavel.app.fragment;

import android.os.Bundle;

import com.fentavel.app.bbsc.activity.StoreMainActivtiy;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.HttpResult;

class OrderFragmentClosure extends DefaultSingleObserver<HttpResult<Object>> {
    private final OrderFragment orderFragment;

    OrderFragmentClosure(OrderFragment orderFragment) {
        this.orderFragment = orderFragment;
    }

    @Override
    public void onSuccess(HttpResult<Object> objectHttpResult) {
        orderFragment.dissLoadDialog();
        orderFragment.getActivity().finish();
        Bundle bundle = new Bundle();
        bundle.putInt("page_index",3);
        orderFragment.gotoActivity(StoreMainActivtiy.class,true,bundle);
    }

    @Override
    public void onError(Throwable e) {
        orderFragment.dissLoadDialog();
    }
}
