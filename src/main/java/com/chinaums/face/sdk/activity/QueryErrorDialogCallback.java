/*
 * Dialog callback for the alert in QueryCallback.onError. It holds the creating QueryCallback
 * together with the error code, the message and the typed QueryAction.Response, so all of them are
 * at hand when the dialog is clicked.
 */
package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.util.BaseDialogCallBack;

class QueryErrorDialogCallback implements BaseDialogCallBack {
    final QueryCallback callback;
    final String errorCode;
    final String errorMsg;
    final QueryAction.Response response;

    QueryErrorDialogCallback(QueryCallback queryCallback, String errorCode, String errorMsg, QueryAction.Response response) {
        this.callback = queryCallback;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.response = response;
    }

    @Override
    public void onClick() {
    }
}
