/*
 * Observer for a server call made from MyGrabOrderDetailActivity. On success it dismisses the
 * loading dialog, runs finishAll and opens StoreMainActivtiy with page_index 3. On error it only
 * dismisses the dialog.
 */
package com.fentavel.app.activity;

import android.os.Bundle;

import com.fentavel.app.bbsc.activity.StoreMainActivtiy;
import com.fentavel.app.net.DefaultSingleObserver;
import com.fentavel.app.net.response.HttpResult;

    class MyGrabOrderDetailActivityClosure extends DefaultSingleObserver<HttpResult<Object>> {
        final  MyGrabOrderDetailActivity activity;
        MyGrabOrderDetailActivityClosure( MyGrabOrderDetailActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onSuccess( HttpResult<Object> result) {
            this.activity.dissLoadDialog();
            this.activity.finishAll();
            Bundle bundle = new Bundle();
            bundle.putInt("page_index", 3);
            this.activity.gotoActivity(StoreMainActivtiy.class, true, bundle);
        }

        /**
         * The activity stays open and no navigation happens.
         */
        @Override
        public  void onError(Throwable e) {
            this.activity.dissLoadDialog();
        }
    }
