// Replacement for the HBanner fork (com.meiko.banner, not served): makes and fills a banner page view.
package com.meiko.banner.banner.loader;

import android.content.Context;
import android.view.View;

public interface ViewLoaderInterface<T extends View> {

    T createView(Context context, int viewType);

    void onPrepared(Context context, Object data, T view, String title);

    void onDestroy(T view);
}
