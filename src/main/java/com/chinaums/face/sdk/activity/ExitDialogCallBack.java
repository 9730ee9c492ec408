/*
 * Dialog click callback that keeps a ValidateCallback reference and takes no action when clicked.
 */
package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.util.BaseDialogCallBack;

class ExitDialogCallBack implements BaseDialogCallBack {
	final ValidateCallback host;

	ExitDialogCallBack(ValidateCallback host) {
		this.host = host;
	}

	@Override
	public void onClick() {
		// 点击后不做处理
	}
}
