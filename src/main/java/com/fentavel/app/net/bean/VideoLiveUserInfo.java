/*
 * Mixes public fields with a private data field; is_followed, followers_count and data are all
 * VideoLiveUserBean, so one bean type fills three roles.
 */
package com.fentavel.app.net.bean;

public class VideoLiveUserInfo {
    public String id;
    public String name;
    public String avatar;
    public VideoLiveUserBean is_followed;
    public VideoLiveUserBean followers_count;
    private VideoLiveUserBean data;

    public VideoLiveUserBean getData() {
        return data;
    }

    public void setData(VideoLiveUserBean data) {
        this.data = data;
    }
}
