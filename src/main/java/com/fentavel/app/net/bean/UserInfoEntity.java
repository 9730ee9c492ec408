/*
 * Models a user profile: scalar identity and contact fields, follow flags and click counters, plus
 * nested objects for an ExtEntity, an area list, counters in UserDataBean and UserOtherBean, and a
 * VideosBean list. Every field is private and reached through accessors, most of them in getter
 * and setter pairs. The nested static classes are plain holders with no link back to the outer
 * object, so a setter swaps the whole nested reference. Several getters return Object while their
 * setters take String.
 */
package com.fentavel.app.net.bean;

import java.util.List;

public class UserInfoEntity  {

    private int id;
    private String name;
    private String email;
    private String phone;
    private String im_token;
    private String area_id;
    private String wechat_number;
    private String openid;
    private String avatar;
    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String birthday_diff_year;
    /**
     * isFollowedSlef and isFollowed each have two accessor pairs, isX/setX and isIsX/setIsX; both
     * pairs read and write the same field, so either pair sees changes made through the other.
     */
    private boolean isFollowedSlef;
    private boolean isFollowed;
    /**
     * Both are ints defaulting to 0, changed only through their setters.
     */
    private int followingsClick;
    private int followersClick;
    private String created_at;
    private String updated_at;
    /**
     * sex and level are primitives defaulting to 0, and no code here restricts their range.
     */
    private int sex;
    private int level;

    private ExtEntity ext;

    /**
     * Returned and stored by reference through getUserArea and setUserArea, so changes to the list
     * made later by the caller show through this object.
     */
    private List<String> userArea;
    private UserDataBean userData;
    private UserOtherBean userOther;
    private VideosBean videos;
    private String followers_created_at;

    public String getFollowers_created_at() {
        return followers_created_at;
    }

    public void setFollowers_created_at(String followers_created_at) {
        this.followers_created_at = followers_created_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Declared to return Object though the field is a String, so callers need a cast or toString
     * to use it as text, and an unset email returns null.
     */
    public Object getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIm_token() {
        return im_token;
    }

    public void setIm_token(String im_token) {
        this.im_token = im_token;
    }

    /**
     * Same Object return as getEmail, here for the String area_id.
     */
    public Object getArea_id() {
        return area_id;
    }

    public int getFollowingsClick() {
        return followingsClick;
    }

    public void setFollowingsClick(int followingsClick) {
        this.followingsClick = followingsClick;
    }

    public int getFollowersClick() {
        return followersClick;
    }

    public void setFollowersClick(int followersClick) {
        this.followersClick = followersClick;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Returns the String wechat_number typed as Object; cast before any string use.
     */
    public Object getWechat_number() {
        return wechat_number;
    }

    /**
     * Returns the String openid typed as Object, like getWechat_number.
     */
    public Object getOpenid() {
        return openid;
    }

    public boolean isFollowedSlef() {
        return isFollowedSlef;
    }

    /**
     * Writes the same field as setIsFollowedSlef, so the two setters are interchangeable.
     */
    public void setFollowedSlef(boolean followedSlef) {
        isFollowedSlef = followedSlef;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public ExtEntity getExt() {
        return ext;
    }

    public void setExt(ExtEntity ext) {
        this.ext = ext;
    }

    public String getBirthday_diff_year() {
        return birthday_diff_year;
    }

    public void setBirthday_diff_year(String birthday_diff_year) {
        this.birthday_diff_year = birthday_diff_year;
    }

    /**
     * Reads the same field as isFollowedSlef() and always gives the same result.
     */
    public boolean isIsFollowedSlef() {
        return isFollowedSlef;
    }

    public void setIsFollowedSlef(boolean followedSlef) {
        isFollowedSlef = followedSlef;
    }

    public boolean isIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean followed) {
        isFollowed = followed;
    }

    /**
     * Declared midway through the class but behaves like the other fields: an int defaulting to 0
     * with a plain getter and setter.
     */
    private int perfect;

    public int getPerfect() {
        return perfect;
    }

    public void setPerfect(int perfect) {
        this.perfect = perfect;
    }

    public List<String> getUserArea() {
        return userArea;
    }

    public void setUserArea(List<String> userArea) {
        this.userArea = userArea;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    public VideosBean getVideos() {
        return videos;
    }

    public void setVideos(VideosBean videos) {
        this.videos = videos;
    }

    public UserOtherBean getUserOther() {
        return userOther;
    }

    public void setUserOther(UserOtherBean userOther) {
        this.userOther = userOther;
    }

    /**
     * Holds an untyped List<?>, so elements come back as Object and need a cast; nothing here
     * checks their type.
     */
    public static class VideosBean {
        private List<?> data;

        public List<?> getData() {
            return data;
        }

        public void setData(List<?> data) {
            this.data = data;
        }
    }

    /**
     * Four int counters for videos, likes and forwards, each defaulting to 0 and accepting any
     * int.
     */
    public static class UserDataBean {

        private int videoCount;
        private int likeSelfCount;
        private int likeCount;
        private int videoForwardCount;

        public int getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(int videoCount) {
            this.videoCount = videoCount;
        }

        public int getLikeSelfCount() {
            return likeSelfCount;
        }

        public void setLikeSelfCount(int likeSelfCount) {
            this.likeSelfCount = likeSelfCount;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getVideoForwardCount() {
            return videoForwardCount;
        }

        public void setVideoForwardCount(int videoForwardCount) {
            this.videoForwardCount = videoForwardCount;
        }
    }

    /**
     * Five int counters with getters and setters; all_other_data is stored on its own and is never
     * computed from the other four.
     */
    public static class UserOtherBean {

        private int comment_count;
        private int fens_count;
        private int like_count;
        private int atme_count;
        private int all_other_data;

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getFens_count() {
            return fens_count;
        }

        public void setFens_count(int fens_count) {
            this.fens_count = fens_count;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public int getAtme_count() {
            return atme_count;
        }

        public void setAtme_count(int atme_count) {
            this.atme_count = atme_count;
        }

        public int getAll_other_data() {
            return all_other_data;
        }

        public void setAll_other_data(int all_other_data) {
            this.all_other_data = all_other_data;
        }
    }
}
