// Plain stand-in for UnionPay's (chinaums) unified pay plug-in: the pay request the app hands to it.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
