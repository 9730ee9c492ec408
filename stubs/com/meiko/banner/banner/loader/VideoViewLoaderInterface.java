// Replacement for the HBanner fork (com.meiko.banner, not served): makes and plays a video banner page.
package com.meiko.banner.banner.loader;

import android.content.Context;

import com.pili.pldroid.player.widget.PLVideoView;

public interface VideoViewLoaderInterface extends ViewLoaderInterface<PLVideoView> {

    void displayView(Context context, PLVideoView view);

    void onStop(PLVideoView view);

    void onResume(PLVideoView view);
}
