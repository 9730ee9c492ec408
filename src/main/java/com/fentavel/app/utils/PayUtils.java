package com.fentavel.app.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.fentavel.app.T;
import com.fentavel.app.net.bean.WEIXINREQ;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtils {

    private static final PayUtils INSTANCE = new PayUtils();

    public static PayUtils getInstances() {
        return INSTANCE;
    }

    public void zfbPaySync(Activity activity, String orderInfo, PayResultListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean paid;
            try {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                paid = "9000".equals(result.get("resultStatus"));
            } catch (RuntimeException e) {
                paid = false;
            }
            boolean ok = paid;
            handler.post(() -> listener.zfbPayOk(ok));
        }).start();
    }

    public void WXPay(Activity activity, WEIXINREQ weixinreq) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, weixinreq.appid);
        if (!api.isWXAppInstalled()) {
            T.showShort("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = weixinreq.appid;
        req.partnerId = weixinreq.partnerid;
        req.prepayId = weixinreq.prepayid;
        req.packageValue = weixinreq.packages;
        req.nonceStr = weixinreq.noncestr;
        req.timeStamp = weixinreq.timestamp;
        req.sign = weixinreq.sign;
        api.sendReq(req);
    }
}
