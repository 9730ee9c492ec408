/*
 * Holds the shared string and integer constants the ad code uses: ad format codes, platform tags,
 * config and JSON field names, HTTP values, and SharedPreferences file and key names. The class
 * has no state and no methods. Callers import the fields statically, as FillVideoActivity does
 * with TAG, ZY_AD_CONFIG_FILLVIDEO and HTTP_RESPONSE_JSON_ERROR.
 */
package com.solsarex.yhdad;

public class Constants {

    public final static String ZYAD_NAME = "ZYAD";
    /**
     * Log tag used by every Log.e call in the two activities shown here.
     */
    public final static String TAG = "ZYAD_TAG";

    /**
     * TT 广告
     **/
    public static final String AD_TYPE_KP = "KP";//开屏
    public static final String AD_TYPE_JL = "JL";//激励
    /**
     * LANDING and LANDING_POS share the same description but are different strings, so an equals
     * check on one never matches the other.
     */
    public static final String AD_TYPE_LANDINGPAGE = "LANDING";//激励落地页视频
    public static final String AD_TYPE_LANDINGPAGE_POS = "LANDING_POS";//激励落地页视频
    public static final String AD_TYPE_DTXXL = "DTXXL";//单图信息流
    public static final String AD_TYPE_XXLT = "XXLT";//信息流-图
    public static final String AD_TYPE_XXLSP = "XXLSP";//信息流-视频
    public static final String AD_TYPE_CP = "CP";//插屏 CP
    public static final String AD_TYPE_BANNER = "BANNER";//横幅
    public static final String AD_TYPE_NATIVE = "NATIVE";//Native
    public static final String AD_TYPE_QPSP = "QPSP";//全屏视频
    /**
     * The value is HPBPCP, not HPCP, so code that matches the raw string must use the value rather
     * than the constant's name.
     */
    public static final String AD_TYPE_HPCP = "HPBPCP";//半屏插屏

    public final static String TX_TAG = "TX"; //腾讯广告标识
    public final static String KS_TAG = "KS"; //快手广告标识
    public final static String TT_TAG = "TT"; //头条广告标识
    public final static String ZK_TAG = "ZK"; //zk广告标识


    /**
     * These are the key names under which each format's probability is looked up, not the
     * probabilities themselves.
     */
    public static final String ZY_AD_JL_PERCENT = "jlPercent";//激励视频官方概率
    public static final String ZY_AD_KP_PERCENT = "kpPercent";//开屏官方概率
    public static final String ZY_AD_CP_PERCENT = "cpPercent";//插屏官方概率
    public static final String ZY_AD_LANDINGPAGE_PERCENT = "landingPagePercent";//激励视频落地页的官方概率

    public static final String ZY_AD_CONFIG_APPNAME = "appName";//appname
    public static final String ZY_AD_CONFIG_ADLIST = "zyAdList";//广告列表
    public static final String ZY_AD_CONFIG_PERCENTAGE = "percentage";//广告占比
    public static final String ZY_AD_CONFIG_OWNERS = "owners";//广告平台
    public static final String ZY_AD_CONFIG_ADID = "adid";//广告ID
    public static final String ZY_AD_CONFIG_ADS = "ads";//广告位
    public static final String ZY_AD_CONFIG_IDS = "ids";//广告id
    public static final String ZY_AD_CONFIG_SPLASHURL = "splashUrl";//开屏广告显示的图片
    /**
     * FillVideoActivity also passes this as the platform type on every reward video callback, so
     * listeners see fillVideo as the source of those events.
     */
    public static final String ZY_AD_CONFIG_FILLVIDEO = "fillVideo"; //共同的视频播放
    public static final String ZY_AD_CONFIG_VIDEOURL = "PU";//视频
    public static final String ZY_AD_CONFIG_DWONLOAD = "DL";//下载



    //HTTP常量
    public static final int HTTP_OK = 200; //网络请求OK
    public static final String HTTP_SEND_MSG = ""; //send msg
    public static final String HTTP_GET_AD_APPID = "appId"; // GET 广告请求的appID
    public static final String HTTP_GET_AD_NANO = "nano"; // GET 广告请求的纳米ID
    /**
     * Names of the three fields read from a response body: a status code, a message and a data
     * payload.
     */
    public static final String HTTP_CODE = "code";
    public static final String HTTP_MSG = "msg";
    public static final String HTTP_DATA = "data";
    public static final String JSON_AD_APPID = "ad_appid"; // JSON appid
    public static final String JSON_APPNAME = "app_name"; // JSON appname
    public static final String JSON_AD_NAME = "a_name"; // JSON 广告名
    public static final String ZY_AD_SP_IS_NEED_RETRY = "isNeedRetry"; //sp 是否在触发失败广告重新拉取的值
    public static final String ZY_AD_SP_SHOW_SPLASH_NUM = "showSplashNum"; //sp 显示一个开屏广告的次数，用于预加载广告
    public static final String ZY_AD_SP_IDS = "zyIds"; //sp 整个广告数据
    public static final String ZY_AD_IS_GET_APP_LIST = "isGetAppList"; // sp appname app 名 用于判断是否获取appname
    /**
     * FillVideoActivity passes this as the failure code when no fill video URL is available, not
     * only on JSON parse errors.
     */
    public static final int HTTP_RESPONSE_JSON_ERROR = 500; //数据json 解析错误
    public static final String BUILD_TYPE_TEST = "debug"; //测试环境
    public static final String BUILD_TYPE_RELEASE = "release"; //正式环境
    public static final String ZY_AD_ASYNC_HTTP_POST_ERROR = "error"; // 广告内部 post 失败
    public static final String ZY_AD_ASYNC_HTTP_POST_FAIL = "fail"; // 广告返回错误
    public static final int ZYAD_VERTICAL = 0; //开屏竖屏
    public static final int ZYAD_HORIZONTAL = 1; //开屏横屏

    //SP
    public static final String ZYAD_SP_NAME = "zy_sp_name";
    /**
     * The preference key names below are all distinct strings with a zy_ prefix, so no two of them
     * overwrite each other within one preferences file.
     */
    public static final String ZYAD_SP_INIT_BEAN = "zy_sp_init_bean";
    public static final String SPLASH_SP_KEY = "zy_ad_splashKey";//开屏存入sp的key
    public static final String ADNAME_SP_KEY = "zy_ad_name_key";//存入sp的key
    public static final String ADID_SP_KEY = "zy_ad_id_key";//存入sp的key
    public static final String REWARD_SP_KEY = "zy_ad_rewardKey";//激励存入sp的key
    public static final String ADBANNER_SP_KEY = "zy_ad_banner_key";//横幅广告存入sp的key
    public static final String ADDRAW_SP_KEY = "zy_ad_draw_key";//draw广告存入sp的key
    public static final String ADVIDEO_SP_KEY = "zy_ad_video_key";//视频广告存入sp的key
}
