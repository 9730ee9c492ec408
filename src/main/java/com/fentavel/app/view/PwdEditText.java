package com.fentavel.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PwdEditText extends AppCompatEditText {

    public PwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
