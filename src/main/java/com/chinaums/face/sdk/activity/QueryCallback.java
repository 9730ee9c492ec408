/*
 * Handles the outcome of a query request made for FaceRecActivity and keeps the name and ID number
 * it was made with. Every path first hides the activity's loading view. On success
 * FaceGuideActivity opens with both values under request code 100. Server errors and network
 * errors show alerts, while a timeout offers retry or cancel through RetryDialogCallback.
 */
package com.chinaums.face.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.chinaums.face.sdk.R;
import com.chinaums.face.sdk.action.QueryAction;
import com.chinaums.face.sdk.handler.UmsFaceHandler;
import com.chinaums.face.sdk.util.DialogUtil;
import com.chinaums.opensdk.net.base.BaseResponse;
import com.chinaums.opensdk.net.base.IRequestCallback;

/**
 * 查询回调
 */
class QueryCallback implements IRequestCallback {
    final FaceRecActivity activity;
    final String realName;
    final String idCardNo;

    QueryCallback(FaceRecActivity faceRecActivity, String realName, String idCardNo) {
        this.activity = faceRecActivity;
        this.realName = realName;
        this.idCardNo = idCardNo;
    }

    @Override
    public void onError(Context context, String errorCode, String errorMsg, BaseResponse baseResponse) {
        // The cast expects a QueryAction.Response; a response of another type throws
        // ClassCastException.
        QueryAction.Response response = (QueryAction.Response) baseResponse;
        this.activity.hideLoading();
        DialogUtil.showAlertDialog(this.activity, errorMsg, "", false, new QueryErrorDialogCallback(this, errorCode, errorMsg, response));
    }

    @Override
    public void onNetError(Context context, String errorCode, String errorMsg, int statusCode) {
        this.activity.hideLoading();
        // A blank code becomes "9999" and a blank message becomes, for status 500, 通讯错误(500), so
        // the checks and the dialog below always have text.
        if (errorCode == null || "".equals(errorCode.trim())) {
            errorCode = "9999";
        }
        if (errorMsg == null || "".equals(errorMsg.trim())) {
            errorMsg = "通讯错误(" + statusCode + ")";
        }
        // Status 406 with code "1000" clears the shared session id and shows a short toast. Two
        // seconds later a RecResultTask with code "406" is posted instead of showing a dialog.
        if (statusCode == 406 && "1000".equals(errorCode)) {
            UmsFaceHandler.sessionId = null;
            this.activity.mHandler.postDelayed(this.activity.new RecResultTask("406", errorMsg, this.activity.showToast(errorMsg, Toast.LENGTH_SHORT)), 2000);
            return;
        }
        DialogUtil.showAlertDialog(this.activity, errorMsg, "", false, new NetErrorDialogCallback(this));
    }

    @Override
    public void onSuccess(Context context, BaseResponse baseResponse) {
        this.activity.hideLoading();
        Intent intent = new Intent(this.activity, FaceGuideActivity.class);
        intent.putExtra("realName", this.realName);
        intent.putExtra("idCardNo", this.idCardNo);
        // Code 100 matches the result that FaceGuideActivity returns with RESULT_OK.
        this.activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onTimeout(Context context) {
        this.activity.hideLoading();
        // The positive button uses the again string and the negative button the cancel string.
        // RetryDialogCallback decides what each one does.
        DialogUtil.showConfirmDialog(this.activity, "", "网络通讯超时",  this.activity.getString(R.string.again), this.activity.getString(R.string.cancel), false, new RetryDialogCallback(this));
    }
}
