/*
 * Dialog callback created by QueryCallback.onNetError for its alert; it keeps the QueryCallback
 * that created it.
 */
package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.util.BaseDialogCallBack;

class NetErrorDialogCallback implements BaseDialogCallBack {
    final QueryCallback callback;

    NetErrorDialogCallback(QueryCallback queryCallback) {
        this.callback = queryCallback;
    }

    @Override
    public void onClick() {
    }
}
