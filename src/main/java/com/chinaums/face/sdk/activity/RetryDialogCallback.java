/*
 * Handles the timeout dialog from QueryCallback. The positive button repeats the name and ID check
 * with the stored values, and the negative button ends the flow with a timeout result.
 */
package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.util.NormalDialogCallBack;

class RetryDialogCallback implements NormalDialogCallBack {
    final QueryCallback callback;

    RetryDialogCallback(QueryCallback queryCallback) {
        this.callback = queryCallback;
    }

    @Override
    public void onNegative() {
        // Posts a RecResultTask with code "2000", the timeout message and the activity's queryId
        // on the activity's handler after 1 ms, rather than running it inside the click.
        this.callback.activity.mHandler.postDelayed(this.callback.activity.new RecResultTask("2000", "网络通讯超时", this.callback.activity.queryId, null), 1);
    }

    @Override
    public void onPositive() {
        // Passes true as the third argument, while ValidateCallback.onTimeout passes false.
        this.callback.activity.matchIdCardAndName(this.callback.realName, this.callback.idCardNo, true);
    }
}
