// Plain stand-in for UnionPay's (chinaums) unified pay plug-in: it takes the pay request and answers unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {

    private static final UnifyPayPlugin instance = new UnifyPayPlugin();

    public static UnifyPayPlugin getInstance(Context context) {
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i("UnifyPayPlugin", "payChannel=" + request.payChannel + " payData=" + request.payData + " result=1000 未支付");
    }
}
