/*
 * Holds parameters for the ad SDK: static test constants shared by all instances, plus ids and
 * request settings for each instance. The four id fields are public and also have getters and
 * setters, so they can be changed either way. The other request settings are private and start at
 * -1, an empty string or false. They are reached only through getter and setter pairs that store
 * values without any check.
 */
package com.solsarex.yhdad.tt;

public class TTConfig {

    /**
     * Public with an empty default, so reads never see null unless null is assigned directly or
     * through the setter.
     */
    public String ttSplashId = "";
    //激励视频id
    public String ttCodeId="";

    //测试版，通用
    public static final String TT_CODEID = "901121430";
    /**
     * Static and final, so every instance sees the same values and no setter below can change
     * them.
     */
    public static final String TT_APPID = "5001121";
    public static final String TT_APPNAME = "APP测试媒体";

    //穿山甲的appId
    public String ttAppId = "";
    //穿山甲的授权应用名
    public String ttAppName = "";

    //激励视频是否支持DeepLink
    private  boolean TT_SUPPORT_DEEP_LINK = false;
    //激励视频加载个数
    private  int TT_AD_COUNT = -1;
    //激励视频对图片宽高的接受值
    private  int TT_IMAGE_ACCEPTED_WIDTH_SIZE = -1;
    /**
     * Starts at -1 like the width above; nothing here checks that the two are set together.
     */
    private  int TT_IMAGE_ACCEPTED_HEIGHT_SIZE = -1;
    //激励视频奖励名称
    private  String TT_REWARD_NAME = "";
    //激励视频奖励数量
    private  int TT_REWARD_AMOUNT = -1;
    //激励视频用户 Id
    private  String TT_USERID = "";
    //激励视频广告方向
    private  int TT_ORIENTATION = -1;
    //激励视频扩展参数
    private  String TT_MEDIA_EXTRA = "";
    //穿山甲拉取高
    private int TT_EXPRESS_VIEW_ACCEPT_HEIGHT = -1;
    //穿山甲拉取宽
    private int TT_EXPRESS_VIEW_ACCEPT_WIDTH = -1;

    /**
     * Returns the public field, so a direct write to ttCodeId shows up here with no setter call.
     */
    public String getTtCodeId() {
        return ttCodeId;
    }

    public void setTtCodeId(String ttCodeId) {
        this.ttCodeId = ttCodeId;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public void setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    public String getTtAppName() {
        return ttAppName;
    }

    public void setTtAppName(String ttAppName) {
        this.ttAppName = ttAppName;
    }

    public String getTtSplashId() {
        return ttSplashId;
    }

    public void setTtSplashId(String ttSplashId) {
        this.ttSplashId = ttSplashId;
    }

    /**
     * False until set, so deep-link support stays off unless a caller turns it on.
     */
    public  boolean isTT_SUPPORT_DEEP_LINK() {
        return TT_SUPPORT_DEEP_LINK;
    }

    public  void setTT_SUPPORT_DEEP_LINK(boolean TT_SUPPORT_DEEP_LINK) {
        this.TT_SUPPORT_DEEP_LINK = TT_SUPPORT_DEEP_LINK;
    }

    /**
     * Returns -1 until set; the setter accepts zero or negative counts unchanged.
     */
    public  int getTT_AD_COUNT() {
        return TT_AD_COUNT;
    }

    public  void setTT_AD_COUNT(int TT_AD_COUNT) {
        this.TT_AD_COUNT = TT_AD_COUNT;
    }

    public  int getTT_IMAGE_ACCEPTED_WIDTH_SIZE() {
        return TT_IMAGE_ACCEPTED_WIDTH_SIZE;
    }

    public  void setTT_IMAGE_ACCEPTED_WIDTH_SIZE(int TT_IMAGE_ACCEPTED_WIDTH_SIZE) {
        this.TT_IMAGE_ACCEPTED_WIDTH_SIZE = TT_IMAGE_ACCEPTED_WIDTH_SIZE;
    }

    public  int getTT_IMAGE_ACCEPTED_HEIGHT_SIZE() {
        return TT_IMAGE_ACCEPTED_HEIGHT_SIZE;
    }

    public  void setTT_IMAGE_ACCEPTED_HEIGHT_SIZE(int TT_IMAGE_ACCEPTED_HEIGHT_SIZE) {
        this.TT_IMAGE_ACCEPTED_HEIGHT_SIZE = TT_IMAGE_ACCEPTED_HEIGHT_SIZE;
    }

    public  String getTT_REWARD_NAME() {
        return TT_REWARD_NAME;
    }

    public  void setTT_REWARD_NAME(String TT_REWARD_NAME) {
        this.TT_REWARD_NAME = TT_REWARD_NAME;
    }

    /**
     * Returns -1 until set, with no range check on the stored amount.
     */
    public  int getTT_REWARD_AMOUNT() {
        return TT_REWARD_AMOUNT;
    }

    public  void setTT_REWARD_AMOUNT(int TT_REWARD_AMOUNT) {
        this.TT_REWARD_AMOUNT = TT_REWARD_AMOUNT;
    }

    public  String getTT_USERID() {
        return TT_USERID;
    }

    public  void setTT_USERID(String TT_USERID) {
        this.TT_USERID = TT_USERID;
    }

    /**
     * Returns -1 until set; the value is kept as a plain int, and no orientation code is checked.
     */
    public  int getTT_ORIENTATION() {
        return TT_ORIENTATION;
    }

    public  void setTT_ORIENTATION(int TT_ORIENTATION) {
        this.TT_ORIENTATION = TT_ORIENTATION;
    }

    public  String getTT_MEDIA_EXTRA() {
        return TT_MEDIA_EXTRA;
    }

    public  void setTT_MEDIA_EXTRA(String TT_MEDIA_EXTRA) {
        this.TT_MEDIA_EXTRA = TT_MEDIA_EXTRA;
    }

    /**
     * Returns -1 until set, like the width getter further down.
     */
    public  int getTT_EXPRESS_VIEW_ACCEPT_HEIGHT() {
        return TT_EXPRESS_VIEW_ACCEPT_HEIGHT;
    }

    public  void setTT_EXPRESS_VIEW_ACCEPT_HEIGHT(int TT_EXPRESS_VIEW_ACCEPT_HEIGHT) {
        this.TT_EXPRESS_VIEW_ACCEPT_HEIGHT = TT_EXPRESS_VIEW_ACCEPT_HEIGHT;
    }

    public  int getTT_EXPRESS_VIEW_ACCEPT_WIDTH() {
        return TT_EXPRESS_VIEW_ACCEPT_WIDTH;
    }

    /**
     * Stores the width as given; a negative or zero value is kept as is.
     */
    public  void setTT_EXPRESS_VIEW_ACCEPT_WIDTH(int TT_EXPRESS_VIEW_ACCEPT_WIDTH) {
        this.TT_EXPRESS_VIEW_ACCEPT_WIDTH = TT_EXPRESS_VIEW_ACCEPT_WIDTH;
    }
}
