/*
 * Profile of another user, made of scalar identity fields, follow flags and three nested beans:
 * one for extra text, one for content counters and one for interaction counters. Every field is
 * private and reached through a matching getter and setter, and no method computes or validates
 * anything, so each value is exactly what was last set. Int fields read 0 and object fields read
 * null until set, so a zero count cannot be told apart from one that was never filled in. The
 * nested beans are static, so each can be created without an outer instance.
 */
package com.fentavel.app.net.bean;

import java.util.List;

/**
 * 他人信息
 */
public class FriendInfoEntity {

    private int id;
    private String name;
    private String avatar;
    private String phone;
    private int sex;
    private int level;
    private int area_id;
    /**
     * These two click counts are ints, not strings like the counts in other beans here, so each
     * defaults to 0 when never set.
     */
    private int followingsClick;
    private int followersClick;
    private String created_at;
    private int birthday_diff_year;
    /**
     * Each boolean getter here is named isIs plus the field name, such as isIsFollowedSlef.
     * Renaming a field without renaming its accessor pair breaks any code that calls these
     * accessors by name.
     */
    private boolean isFollowedSlef;
    private boolean isFollowed;
    private int perfect;
    /**
     * ext, userData and userOther stay null until set, so callers must check them before reading
     * any nested value.
     */
    private ExtBean ext;
    private UserDataBean userData;
    private UserOtherBean userOther;
    private boolean isLiverProduct;
    /**
     * setUserArea stores the given list reference and getUserArea returns that same reference, so
     * changes made to the list by a caller show up in this object.
     */
    private List<String> userArea;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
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

    public int getBirthday_diff_year() {
        return birthday_diff_year;
    }

    public void setBirthday_diff_year(int birthday_diff_year) {
        this.birthday_diff_year = birthday_diff_year;
    }

    public boolean isIsFollowedSlef() {
        return isFollowedSlef;
    }

    public void setIsFollowedSlef(boolean isFollowedSlef) {
        this.isFollowedSlef = isFollowedSlef;
    }

    public boolean isIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getPerfect() {
        return perfect;
    }

    public void setPerfect(int perfect) {
        this.perfect = perfect;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    public UserOtherBean getUserOther() {
        return userOther;
    }

    public void setUserOther(UserOtherBean userOther) {
        this.userOther = userOther;
    }

    public boolean isIsLiverProduct() {
        return isLiverProduct;
    }

    public void setIsLiverProduct(boolean isLiverProduct) {
        this.isLiverProduct = isLiverProduct;
    }

    public List<String> getUserArea() {
        return userArea;
    }

    public void setUserArea(List<String> userArea) {
        this.userArea = userArea;
    }

    /**
     * Holds birthday and desc as raw strings with no parsing; the sample keys show both may arrive
     * empty, so callers should allow blank text.
     */
    public static class ExtBean {
        /**
         * birthday :
         * desc :
         */

        private String birthday;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }

    /**
     * Four content counters stored as ints, each 0 until set. videoForwardCount is not among the
     * sample keys listed in this class.
     */
    public static class UserDataBean {
        /**
         * videoCount : 7
         * likeCount : 2
         * likeSelfCount : 0
         */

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
     * Five interaction counters stored as ints, each 0 until set. None of them is summed or
     * checked against another here, so all_other_data is only a stored value.
     */
    public static class UserOtherBean {
        /**
         * comment_count : 0
         * fens_count : 0
         * like_count : 0
         * atme_count : 0
         * all_other_data : 0
         */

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
