/*
 * Carries ad settings for one app: SDK app ids, position ids for several ad networks, rollout
 * percentages and a few int flags, each with a getter and a setter. Setters store values exactly
 * as given. Five getters trim on read: the tt reward, splash and banner positions and the gdt
 * banner and native positions. Those five fields have no initializer, so each of these getters
 * throws NullPointerException until its setter has run. The tt request parameters start at an
 * empty string, -1 or false, the other strings start as null and the int flags as 0.
 */
package com.solsarex.yhdad.utils;

public class AdBean {

    /**
     * Starts empty rather than null, so getZyId returns a string even if setZyId is never called.
     */
    private String zyId = "";//自有媒体的id

    /**
     * This field and those below it down to ttExpressViewAcceptWidth have counterparts in TTConfig
     * with the same defaults: empty string for text, -1 for numbers, false for deep link.
     */
    private String ttCodeId = "";
    //穿山甲的appId
    private String ttAppId = "";
    private String appName = "";
    private boolean ttSupportDeepLink = false;
    /**
     * -1 marks a count that was never set; TTUtils builds its slots with a fixed count or one
     * passed in, not from this field.
     */
    private int ttAdCount = -1;
    private int ttImageAcceptedWidth  = -1;
    private int ttImageAcceptedHeight  = -1;
    private String ttRewardName = "";
    private int ttRewardAmout = -1;
    private String ttUserId = "";
    private int ttOrientation = -1;
    private String ttMediaExtra = "";
    private int ttExpressViewAcceptHeight = -1;
    private int ttExpressViewAcceptWidth = -1;

    //是否需要重试
    private int  isNeedRetry;
    //落地页百分比
    private int landingPagePercent;

    /**
     * The position ids from here on have no initializer and start as null; whether a getter trims
     * decides if reading an unset one throws or returns null.
     */
    private String gdtLandingPagePosId;
    private String gdtNativePosId;
    private String gdtBannerPosId;
    private String ttAdBannerPos;
    //穿山甲落地页
    private String ttAdLandingPagePos;
    private String ttAdNativePos;
    //广点通插屏广告
    private String gdtCpAdPos;
    //穿山甲插屏广告
    private String ttCPAdPos;

    private String ttRewardAdPos;
    private String ttSplashAdPos;
    //广点通开屏广告
    private String gdtSplashPosId;
    private String gdtRewardPosId;
    /**
     * Plain int flag, 0 until set; nothing here limits it to 0 or 1.
     */
    private int isGetAppList;
    private String gdtAppId;
    //开屏广告
    private String kpPosPercent;
    //激励视频广告
    private String jlPosPercent;
    //插屏广告
    private String cpPosPercent;
    //横幅广告
    private String bannerPosPercent;

    /**
     * Percentages are kept as the raw strings passed in; nothing in this class parses them or
     * checks their range.
     */
    private String xxltPosPercent;
    private String dtxxlPosPercent;

    /**
     * One string for all fill video urls; this class does not split or validate it.
     */
    private String fillVideoUrls;
    private String splashUrl;

    /**
     * TX and TT suffixes keep separate ids for the same ad type, so each network's id must be set
     * on its own.
     */
    private String dtxxlPosIdTX;
    private String xxltPosIdTX;
    private String dtxxlPosIdTT;
    private String xxltPosIdTT;

    private String cphpPosIdTX;
    private String cphpPosIdTT;
    /**
     * Spelled as it stands; its getter and setter use the same spelling, so renaming one without
     * the others breaks the pairing.
     */
    private String cphpPersent;
    private String landingPosPercent;

    /**
     * These KS position ids and ksAppId all start as null, so their getters return null until set.
     */
    private String bannerPosKS;
    private String rewardPosKS;
    private String splashPosKS;
    private String xxltPosKS;
    private String dialogPosKS;
    private String dtxxlPosKS;
    //快手Sdk的APPid
    private String ksAppId;

    public String getKsAppId() {
        return ksAppId;
    }

    /**
     * 信息流广告
     */
    public String getXxltPosKS() {
        return xxltPosKS;
    }

    public void setXxltPosKS(String xxltPosKS) {
        this.xxltPosKS = xxltPosKS;
    }
    /**
     * Separate from getXxltPosKS above; setting one does not fill the other.
     */
    public String getDtxxlPosKS() {
        return dtxxlPosKS;
    }
    public void setDtxxlPosKS(String dtxxlPosKS) {
        this.dtxxlPosKS = dtxxlPosKS;
    }
    public String getDialogPosKS() {
        return dialogPosKS;
    }
    public void setDialogPosKS(String dialogPosKS) {
        this.dialogPosKS = dialogPosKS;
    }
    public void setKsAppId(String ksAppId) {
        this.ksAppId = ksAppId;
    }
    public String getSplashPosKS() {
        return splashPosKS;
    }
    public void setSplashPosKS(String splashPosKS) {
        this.splashPosKS = splashPosKS;
    }
    public String getRewardPosKS() {
        return rewardPosKS;
    }
    public void setRewardPosKS(String rewardPosKS) {
        this.rewardPosKS = rewardPosKS;
    }
    public String getBannerPosKS() {
        return bannerPosKS;
    }
    public void setBannerPosKS(String bannerPosKS) {
        this.bannerPosKS = bannerPosKS;
    }
    public String getCphpPersent() {
        return cphpPersent;
    }
    public void setCphpPersent(String cphpPersent) {
        this.cphpPersent = cphpPersent;
    }
    public String getCphpPosIdTX() {
        return cphpPosIdTX;
    }
    public void setCphpPosIdTX(String cphpPosIdTX) {
        this.cphpPosIdTX = cphpPosIdTX;
    }
    public String getCphpPosIdTT() {
        return cphpPosIdTT;
    }
    public void setCphpPosIdTT(String cphpPosIdTT) {
        this.cphpPosIdTT = cphpPosIdTT;
    }
    /**
     * Returns the stored string as a whole, with no trimming.
     */
    public String getFillVideoUrls() {
        return fillVideoUrls;
    }
    public void setFillVideoUrls(String fillVideoUrls) {
        this.fillVideoUrls = fillVideoUrls;
    }
    public String getSplashUrl() {
        return splashUrl;
    }
    public void setSplashUrl(String splashUrl) {
        this.splashUrl = splashUrl;
    }
    public String getDtxxlPosIdTT() {
        return dtxxlPosIdTT;
    }
    public void setDtxxlPosIdTT(String dtxxlPosIdTT) {
        this.dtxxlPosIdTT = dtxxlPosIdTT;
    }
    public String getXxltPosIdTT() {
        return xxltPosIdTT;
    }
    public void setXxltPosIdTT(String xxltPosIdTT) {
        this.xxltPosIdTT = xxltPosIdTT;
    }
    public String getDtxxlPosIdTX() {
        return dtxxlPosIdTX;
    }
    public void setDtxxlPosIdTX(String dtxxlPosIdTX) {
        this.dtxxlPosIdTX = dtxxlPosIdTX;
    }
    public String getXxltPosIdTX() {
        return xxltPosIdTX;
    }
    public void setXxltPosIdTX(String xxltPosIdTX) {
        this.xxltPosIdTX = xxltPosIdTX;
    }
    public String getBannerPosPercent() {
        return bannerPosPercent;
    }
    public void setBannerPosPercent(String bannerPosPercent) {
        this.bannerPosPercent = bannerPosPercent;
    }
    public String getXxltPosPercent() {
        return xxltPosPercent;
    }
    public void setXxltPosPercent(String xxltPosPercent) {
        this.xxltPosPercent = xxltPosPercent;
    }
    public String getDtxxlPosPercent() {
        return dtxxlPosPercent;
    }
    public void setDtxxlPosPercent(String dtxxlPosPercent) {
        this.dtxxlPosPercent = dtxxlPosPercent;
    }
    /**
     * Trims on read, so a stored " 123 " comes back as "123" while the field keeps the spaces;
     * throws NullPointerException if setTtRewardAdPos was never called.
     */
    public String getTtRewardAdPos() {
        return ttRewardAdPos.trim();
    }
    public void setTtRewardAdPos(String ttRewardAdPos) {
        this.ttRewardAdPos = ttRewardAdPos;
    }
    /**
     * Trims like getTtRewardAdPos and throws the same way when the field is still null.
     */
    public String getTtSplashAdPos() {
        return ttSplashAdPos.trim();
    }
    public void setTtSplashAdPos(String ttSplashAdPos) {
        this.ttSplashAdPos = ttSplashAdPos;
    }
    /**
     * Trims on read; throws NullPointerException while gdtBannerPosId is null.
     */
    public String getGdtBannerPosId() {
        return gdtBannerPosId.trim();
    }
    public void setGdtBannerPosId(String gdtBannerPosId) {
        this.gdtBannerPosId = gdtBannerPosId;
    }
    /**
     * Trims on read; throws NullPointerException while gdtNativePosId is null.
     */
    public String getGdtNativePosId() {
        return gdtNativePosId.trim();
    }
    public void setGdtNativePosId(String gdtNativePosId) {
        this.gdtNativePosId = gdtNativePosId;
    }

    /**
     * Unlike the trimming getters, returns the raw value and may return null.
     */
    public String getGdtLandingPagePosId() {
        return gdtLandingPagePosId;
    }
    /**
     * The parameter name differs from the field, but the value goes into gdtLandingPagePosId.
     */
    public void setGdtLandingPagePosId(String landingPagePosId) {
        this.gdtLandingPagePosId = landingPagePosId;
    }
    /**
     * Trims on read, so it throws NullPointerException until setTtAdBannerPos has stored a value.
     */
    public String getTtAdBannerPos() {
        return ttAdBannerPos.trim();
    }
    public void setTtAdBannerPos(String ttAdBannerPos) {
        this.ttAdBannerPos = ttAdBannerPos;
    }

    /**
     * Returns the raw value, which is null until set; no trimming here, unlike the tt banner
     * getter.
     */
    public String getTtAdLandingPagePos() {
        return ttAdLandingPagePos;
    }
    public void setTtAdLandingPagePos(String ttAdLandingPagePos) {
        this.ttAdLandingPagePos = ttAdLandingPagePos;
    }
    public String getTtAdNativePos() {
        return ttAdNativePos;
    }
    public void setTtAdNativePos(String ttAdNativePos) {
        this.ttAdNativePos = ttAdNativePos;
    }
    public String getGdtCpAdPos() {
        return gdtCpAdPos;
    }
    /**
     * Writes gdtCpAdPos despite the parameter's different capitalisation.
     */
    public void setGdtCpAdPos(String gdtCPAdPos) {
        this.gdtCpAdPos = gdtCPAdPos;
    }
    /**
     * Returns the raw value, which is null until set.
     */
    public String getTtCPAdPos() {
        return ttCPAdPos;
    }
    public void setTtCPAdPos(String ttCPAdPos) {
        this.ttCPAdPos = ttCPAdPos;
    }
    public String getJlPosPercent() {
        return jlPosPercent;
    }
    public void setJlPosPercent(String jlPosPercent) {
        this.jlPosPercent = jlPosPercent;
    }
    public String getKpPosPercent() {
        return kpPosPercent;
    }
    public void setKpPosPercent(String kpPosPercent) {
        this.kpPosPercent = kpPosPercent;
    }
    public String getCpPosPercent() {
        return cpPosPercent;
    }
    public void setCpPosPercent(String cpPosPercent) {
        this.cpPosPercent = cpPosPercent;
    }
    /**
     * String field, separate from the int landingPagePercent; setting one leaves the other
     * unchanged.
     */
    public String getLandingPosPercent() {
        return landingPosPercent;
    }

    public void setLandingPosPercent(String landingPosPercent) {
        this.landingPosPercent = landingPosPercent;
    }

    /**
     * 0 until set, and any int is stored as given.
     */
    public int getIsNeedRetry() {
        return isNeedRetry;
    }
    public void setIsNeedRetry(int isNeedRetry) {
        this.isNeedRetry = isNeedRetry;
    }

    /**
     * Int field, 0 until set; separate from the string landingPosPercent.
     */
    public int getLandingPagePercent() {
        return landingPagePercent;
    }

    public void setLandingPagePercent(int landingPagePercent) {
        this.landingPagePercent = landingPagePercent;
    }

    /**
     * Returns 0 until setIsGetAppList is called.
     */
    public int getIsGetAppList() {
        return isGetAppList;
    }
    public void setIsGetAppList(int isGetAppList) {
        this.isGetAppList = isGetAppList;
    }
    public String getGdtAppId() {
        return gdtAppId;
    }
    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    /**
     * Returns the raw value, which is null until set.
     */
    public String getGdtSplashPosId() {
        return gdtSplashPosId;
    }
    public void setGdtSplashPosId(String gdtSplashPosId) {
        this.gdtSplashPosId = gdtSplashPosId;
    }

    public String getGdtRewardPosId() {
        return gdtRewardPosId;
    }
    public void setGdtRewardPosId(String gdtRewardPosId) {
        this.gdtRewardPosId = gdtRewardPosId;
    }
    /**
     * Empty string until set, never null by default.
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
    public String getAppName() {
        return appName;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    /**
     * False until set, matching the TTConfig default.
     */
    public boolean isTtSupportDeepLink() {
        return ttSupportDeepLink;
    }
    public void setTtSupportDeepLink(boolean ttSupportDeepLink) {
        this.ttSupportDeepLink = ttSupportDeepLink;
    }
    public int getTtAdCount() {
        return ttAdCount;
    }
    public void setTtAdCount(int ttAdCount) {
        this.ttAdCount = ttAdCount;
    }
    public int getTtImageAcceptedWidth() {
        return ttImageAcceptedWidth;
    }
    public void setTtImageAcceptedWidth(int ttImageAcceptedWidth) {
        this.ttImageAcceptedWidth = ttImageAcceptedWidth;
    }
    public int getTtImageAcceptedHeight() {
        return ttImageAcceptedHeight;
    }
    public void setTtImageAcceptedHeight(int ttImageAcceptedHeight) {
        this.ttImageAcceptedHeight = ttImageAcceptedHeight;
    }
    public String getTtRewardName() {
        return ttRewardName;
    }
    public void setTtRewardName(String ttRewardName) {
        this.ttRewardName = ttRewardName;
    }
    /**
     * Spelled as it stands, matching the field and setter; -1 until set.
     */
    public int getTtRewardAmout() {
        return ttRewardAmout;
    }
    public void setTtRewardAmout(int ttRewardAmout) {
        this.ttRewardAmout = ttRewardAmout;
    }
    public String getTtUserId() {
        return ttUserId;
    }
    public void setTtUserId(String ttUserId) {
        this.ttUserId = ttUserId;
    }
    /**
     * -1 until set; no orientation code is checked when storing.
     */
    public int getTtOrientation() {
        return ttOrientation;
    }
    public void setTtOrientation(int ttOrientation) {
        this.ttOrientation = ttOrientation;
    }
    public String getTtMediaExtra() {
        return ttMediaExtra;
    }
    public void setTtMediaExtra(String ttMediaExtra) {
        this.ttMediaExtra = ttMediaExtra;
    }
    public int getTtExpressViewAcceptHeight() {
        return ttExpressViewAcceptHeight;
    }
    public void setTtExpressViewAcceptHeight(int ttExpressViewAcceptHeight) {
        this.ttExpressViewAcceptHeight = ttExpressViewAcceptHeight;
    }
    /**
     * -1 until set; its setter sits after the zyId accessors below.
     */
    public int getTtExpressViewAcceptWidth() {
        return ttExpressViewAcceptWidth;
    }

    /**
     * Stores the given value without checks; passing null makes getZyId return null despite the
     * empty default.
     */
    public void setZyId(String zyId) {
        this.zyId = zyId;
    }

    public String getZyId() {
        return zyId;
    }

    /**
     * Stores any int, including zero or negative widths, unchanged.
     */
    public void setTtExpressViewAcceptWidth(int ttExpressViewAcceptWidth) {
        this.ttExpressViewAcceptWidth = ttExpressViewAcceptWidth;
    }
}
