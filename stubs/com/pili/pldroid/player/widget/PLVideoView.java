// Replacement for PLDroidPlayer's PLVideoView (not served): plays a video path through android.widget.VideoView.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;

public class PLVideoView extends FrameLayout {

    private final VideoView videoView;
    private PLOnInfoListener infoListener;
    private boolean looping;

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(player -> {
            player.setLooping(looping);
            if (infoListener != null) {
                infoListener.onInfo(200, 0);
            }
        });
    }

    public void setVolume(float left, float right) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setAVOptions(AVOptions options) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setVideoPath(String path) {
        videoView.setVideoPath(path);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setPlaySpeed(int speed) {
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }
}
