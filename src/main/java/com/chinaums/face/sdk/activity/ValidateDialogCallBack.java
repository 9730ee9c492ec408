/*
 * Dialog click callback that holds a ValidateCallback plus the error code, message and
 * ValidateAction response it was built with. Its onClick takes no action.
 */
package com.chinaums.face.sdk.activity;

import com.chinaums.face.sdk.action.ValidateAction;
import com.chinaums.face.sdk.util.BaseDialogCallBack;

/**
* 提示dialog点击事件的回调对象
*/
class ValidateDialogCallBack implements BaseDialogCallBack{
	final ValidateCallback host;
	final String errorCode;
	final String errMsg;
	final ValidateAction.Response response;

	ValidateDialogCallBack(ValidateCallback host, String errorCode, String errMsg,
			ValidateAction.Response response) {
		this.host = host;
		this.errorCode = errorCode;
		this.errMsg = errMsg;
		this.response = response;
	}

	@Override
	public void onClick() {
		// 点击后不做处理
	}
}
