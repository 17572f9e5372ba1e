/*
 * Outcome listener for WechatPay.doPay: success, an error code, or cancel.
 */
package com.drametor.gardenfreeapp.pay.wx;

public interface WXPayResultCallBack {
    void onSuccess();

    void onError(int errorCode);

    void onCancel();
}
