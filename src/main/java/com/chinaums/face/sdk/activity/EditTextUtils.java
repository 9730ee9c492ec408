package com.chinaums.face.sdk.activity;

import android.text.InputFilter;
import android.widget.EditText;

class EditTextUtils {
    static void setMaxLength(EditText editText, int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
