package com.fentavel.app.net;

public class UrlConstant {

    public static String URL_MAIN_BASE = "https://cdn.primary-line.example/";
    public static String BaseUrl = "https://mall.primary-line.example/";
    public static String URL_SMRZ_BASE = "https://smrz.primary-line.example/";

    public static final String URL_API_GEETEST_REQUEST = "api/geetest/request";
    public static final String URL_ARTICLE_ARTICLES = "api/article/articles/";
    public static final String URL_ARTICLE_CATEGORIES = "api/article/categories";
    public static final String URL_ASSET_LIST = "api/asset/list";
    public static final String URL_AVATAR_BUY = "api/avatar/buy";
    public static final String URL_AVATAR_LIST = "api/avatar/list";
    public static final String URL_BUSINESS_CHECKORDER = "api/business/checkorder";
    public static final String URL_BUSINESS_DETAIL = "api/business/detail";
    public static final String URL_BUSINESS_ORDER = "api/business/order";
    public static final String URL_BUSINESS_PUBLISH = "api/business/publish";
    public static final String URL_CONFIG = "api/config";
    public static final String URL_FUNDS_INDEX = "api/funds/index";
    public static final String URL_FUNDS_RECHARGE = "api/funds/recharge";
    public static final String URL_FUNDS_SETACCOUNT = "api/funds/setaccount";
    public static final String URL_FUNDS_WITHDRAW = "api/funds/withdraw";
    public static final String URL_SMS_COMMON = "api/sms/common";
    public static final String URL_SMS_FORGET = "api/sms/forget";
    public static final String URL_SMS_REGISTER = "api/sms/register";
    public static final String URL_SMS_SETPASSWORD = "api/sms/setpassword";
    public static final String URL_TASKORDER_ACCEPT = "api/taskorder/accept";
    public static final String URL_TASKORDER_CANCEL = "api/taskorder/cancel";
    public static final String URL_TASKORDER_DETAIL = "api/taskorder/detail";
    public static final String URL_TASKORDER_LIST = "api/taskorder/list";
    public static final String URL_TASKORDER_REPORT = "api/taskorder/report";
    public static final String URL_TASKORDER_SUBMIT = "api/taskorder/submit";
    public static final String URL_TASK_CATEGORY = "api/task/category";
    public static final String URL_TASK_DETAIL = "api/task/detail";
    public static final String URL_TASK_MORELISTS = "api/task/morelists";
    public static final String URL_TEAM_INFO = "api/team/info";
    public static final String URL_TOOL_QINIUTOKEN = "api/tool/qiniutoken";
    public static final String URL_UCENTER_INFO = "api/ucenter/info";
    public static final String URL_UCENTER_SETNICKNAME = "api/ucenter/setnickname";
    public static final String URL_UCENTER_SETPASSWORD = "api/ucenter/setpassword";
    public static final String URL_UCENTER_SETSIGNATURE = "api/ucenter/setsignature";
    public static final String URL_USER_FORGET = "api/user/forget";
    public static final String URL_USER_FORGET_RESET = "api/user/forget_reset";
    public static final String URL_USER_LOGIN = "api/user/login";
    public static final String URL_USER_LOGOUT = "api/user/logout";
    public static final String URL_USER_REGISTER = "api/user/register";
    public static final String URL_OPENAPI_V1_USER_TASK_CLAIM = "openapi/v1/user/task/claim";
    public static final String URL_OPENAPI_V1_USER_TASK_GIVE_UP = "openapi/v1/user/task/give_up";
    public static final String URL_OPENAPI_V1_USER_TASK_SUBMIT = "openapi/v1/user/task/submit";
    public static final String URL_OPENAPI_V1_USER_TASK_UPLOAD = "openapi/v1/user/task/upload";
    public static final String URL_OPENAPI_V2_TASK = "openapi/v2/task";
    public static final String URL_OPENAPI_V2_TASK_USERTASK = "openapi/v2/task/usertask";
    public static final String ChannelInfo_url = "api/channel/info";
    public static final String ChongZhi_url = "api/funds/recharge";
    public static final String GetChannel_url = "api/channel/get";
    public static final String NewChannel_url = "api/channel/new";
    public static final String NewProduct_url = "api/product/new";
}
