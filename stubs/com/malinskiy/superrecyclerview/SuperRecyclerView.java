// Stand-in for SuperRecyclerView (com.malinskiy:superrecyclerview), whose published build is for the
// support library: the project only binds it as a view type, so a plain FrameLayout serves.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperRecyclerView extends FrameLayout {

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
