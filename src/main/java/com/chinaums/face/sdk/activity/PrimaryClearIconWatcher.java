/*
 * Text watcher that shows the activity's clearNameButton while the primary field holds text and
 * hides it once the field is emptied. It does this only while the activity's fieldsEditable flag
 * is set.
 */
package com.chinaums.face.sdk.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
* 主要输入框的清空图标显示控制
*/
class PrimaryClearIconWatcher implements TextWatcher {

	final FaceRecActivity activity;
	
	PrimaryClearIconWatcher(FaceRecActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
		//校验状态，不是输入态不需要自动更新内容以及清空图标状态
		if(!activity.fieldsEditable){
			return;
		}
		if (s.length() > 0) {// 显示清除按钮
			activity.clearNameButton.setVisibility(View.VISIBLE);
		} else {
			activity.clearNameButton.setVisibility(View.GONE);
		}
	}

}
