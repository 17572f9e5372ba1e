/*
 * Starts a WeChat Pay request from the order parameters the server issued. init builds one IWXAPI
 * from the application context. doPay then checks the WeChat app, parses and validates the JSON,
 * fills a PayReq, registers the app id and sends the request. Every failure goes to
 * callback.onError with one of the three codes. A request that is sent produces no callback from
 * this class.
 */
package com.drametor.gardenfreeapp.pay.wx;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端下单返回的支付参数（JSON：appid、partnerid、prepayid、package、noncestr、
 * timestamp、sign）组装成 PayReq，通过 IWXAPI 调起微信。
 */
public class WechatPay {

    public static final int NO_OR_LOW_WX = 1;   //未安装微信或微信版本过低
    public static final int ERROR_PAY_PARAM = 2;  //支付参数错误
    public static final int ERROR_PAY = 3;  //支付失败

    /**
     * Single shared instance; getInstance returns null until init has been called.
     */
    private static WechatPay mWechatPay;
    private IWXAPI mWXApi;

    private WechatPay(Context context) {
        mWXApi = WXAPIFactory.createWXAPI(context, null);
    }

    public static void init(Context context) {
        // Uses the application context so that the statically held instance does not keep an
        // Activity alive.
        mWechatPay = new WechatPay(context.getApplicationContext());
    }

    public static WechatPay getInstance() {
        return mWechatPay;
    }

    /**
     * 发起支付，payParam 为服务端返回的支付参数 JSON 文本。
     */
    public void doPay(String payParam, WXPayResultCallBack callback) {

        // Rejects a missing WeChat app, or one whose supported API level is below the pay level,
        // before any parsing.
        if (!mWXApi.isWXAppInstalled() || mWXApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }

        JSONObject param;
        try {
            // A malformed string throws here and is treated like a null result; both end in
            // ERROR_PAY_PARAM below.
            param = JSONObject.parseObject(payParam);
        } catch (Exception e) {
            param = null;
        }
        if (param == null
                || TextUtils.isEmpty(param.getString("appid"))
                || TextUtils.isEmpty(param.getString("partnerid"))
                || TextUtils.isEmpty(param.getString("prepayid"))
                || TextUtils.isEmpty(param.getString("package"))
                || TextUtils.isEmpty(param.getString("noncestr"))
                || TextUtils.isEmpty(param.getString("timestamp"))
                || TextUtils.isEmpty(param.getString("sign"))) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }

        PayReq req = new PayReq();
        req.appId = param.getString("appid");
        req.partnerId = param.getString("partnerid");
        req.prepayId = param.getString("prepayid");
        req.packageValue = param.getString("package");
        req.nonceStr = param.getString("noncestr");
        req.timeStamp = param.getString("timestamp");
        req.sign = param.getString("sign");

        // Registers the app with the appid from the parameters, because the IWXAPI was created
        // without one.
        mWXApi.registerApp(req.appId);
        // A false return reports ERROR_PAY. A true return only means the request was handed to
        // WeChat; the payment outcome is not known at this point.
        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }
}
