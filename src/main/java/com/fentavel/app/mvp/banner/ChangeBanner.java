package com.fentavel.app.mvp.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class ChangeBanner extends Banner {

    public ChangeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
