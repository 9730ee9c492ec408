package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.util.BaseDialogCallBack;

class QueryErrorDialogCallback implements BaseDialogCallBack {
    final QueryCallback callback;
    final String realName;
    final String extra;
    final QueryAction.Response response;

    QueryErrorDialogCallback(QueryCallback queryCallback, String realName, String extra, QueryAction.Response response) {
        this.callback = queryCallback;
        this.realName = realName;
        this.extra = extra;
        this.response = response;
    }

    @Override
    public void onClick() {
    }
}
