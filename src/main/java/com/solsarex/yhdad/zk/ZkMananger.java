package com.solsarex.yhdad.zk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solsarex.yhdad.Constants;
import com.solsarex.yhdad.callback.ZYRewardVideoCallback;
import com.solsarex.yhdad.callback.ZyHttpCallback;
import com.solsarex.yhdad.utils.HttpUtils;
import com.solsarex.yhdad.zk.view.ZyZkRewardActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ZkMananger {

    private static ZkMananger instance;
    private ZkBean zkBean = new ZkBean();
    private ZYRewardVideoCallback mZYRewardVideoCallback;
    private String mAppId = "";
    private String mUserId = "";

    private ZkMananger() {
    }

    public static ZkMananger getInstance() {
        if (instance == null) {
            instance = new ZkMananger();
        }
        return instance;
    }

    public void getZkInfo(final Context context, String appId, String nano, String userId, final ZYRewardVideoCallback callback) {
        mAppId = appId;
        mUserId = userId;
        mZYRewardVideoCallback = callback;
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.getAdConfig(httpUtils.getZkInitParams(appId, nano, ""), new ZyHttpCallback() {
            @Override
            public void onSuccessed(JSONObject json) {
                ZkBean bean = new ZkBean();
                try {
                    JSONObject data = json.getJSONObject("data");
                    bean.setVideoUrl(data.optString(Constants.ZY_AD_CONFIG_VIDEOURL));
                    bean.setDownloadUrl(data.optString(Constants.ZY_AD_CONFIG_DWONLOAD));
                    bean.setAdId(data.optString(Constants.ZY_AD_CONFIG_ADID));
                    bean.setSessionId(data.optString("sessionId"));
                } catch (JSONException e) {
                    callback.onError(Constants.ZK_TAG, Constants.HTTP_RESPONSE_JSON_ERROR, e.getMessage());
                    return;
                }
                zkBean = bean;
                Intent intent = new Intent(context, ZyZkRewardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onFailed(String code, String msg) {
                callback.onError(Constants.ZK_TAG, Constants.HTTP_RESPONSE_JSON_ERROR, code + " " + msg);
            }
        });
    }

    public ZkBean getZkBean() {
        return zkBean;
    }

    public ZYRewardVideoCallback getmZYRewardVideoCallback() {
        return mZYRewardVideoCallback;
    }

    public void verifyZk(final String event, String videoTime, String extend, String nano) {
        HttpUtils httpUtils = HttpUtils.getInstance();
        String params = httpUtils.getZkVerifyParams(mAppId, event, zkBean.getSessionId(), videoTime, mUserId, extend, nano);
        httpUtils.sendRequestWithHttpURLConnection(params, new ZyHttpCallback() {
            @Override
            public void onSuccessed(JSONObject json) {
                Log.e(Constants.TAG, "verifyZk " + event + " onSuccessed");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.e(Constants.TAG, "verifyZk " + event + " onFailed code = " + code + " msg = " + msg);
            }
        });
    }
}
