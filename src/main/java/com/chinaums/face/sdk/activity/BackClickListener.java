/*
 * Sends a click on a back arrow to the host activity's onBackPressed, so the arrow acts like the
 * system back key.
 */
package com.chinaums.face.sdk.activity;

import android.view.View;

/**
 * 返回箭头点击处理
 */
class BackClickListener implements View.OnClickListener {
    final FaceLivenessBaseActivity host;

    BackClickListener(FaceLivenessBaseActivity activity) {
        this.host = activity;
    }

    @Override
    public void onClick(View view) {
        this.host.onBackPressed();
    }
}
