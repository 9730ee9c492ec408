/*
 * Holds five activity counts for a user as strings, such as 0 or 6 in the sample, so callers must
 * parse them before doing arithmetic. Each count stays null until it is set.
 */
package com.fentavel.app.net.bean;

public class CountStatisticsBean {


    /**
     * favorites_count : 0
     * followings_count : 0
     * posts_count : 1
     * comments_count : 6
     * footprints_count : 1
     */

    public String favorites_count;
    public String followings_count;
    public String posts_count;
    public String comments_count;
    /**
     * footprints_count has no getter, so it is read through the public field directly.
     */
    public String footprints_count;

    public String getFavorites_count() {
        return favorites_count;
    }

    public String getFollowings_count() {
        return followings_count;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public String getComments_count() {
        return comments_count;
    }
  
}
