/*
 * Sends a payment order string to Alipay or WeChat Pay according to payType and turns each SDK
 * outcome into a toast and a PayCallBack call. A payType other than ALIPAY or WECHAT does nothing.
 * In both flows a user cancel shows a toast but calls neither call nor fail, so a caller waiting
 * on the callback gets no signal.
 */
package com.drametor.gardenfreeapp.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.drametor.gardenfreeapp.pay.alipay.PayResult;
import com.drametor.gardenfreeapp.pay.wx.WXPayResultCallBack;
import com.drametor.gardenfreeapp.pay.wx.WechatPay;
import com.drametor.gardenfreeapp.utils.UIUtils;
import com.drametor.gardenfreeapp.widget.MyToast;

import io.reactivex.Flowable;

public class PayUtils {

    /**
     * Values for the payType argument of pay.
     */
    public static final int ALIPAY=1;
    public static final int WECHAT=2;

    public static void pay(Activity aty, int payType, String order, PayCallBack callBack){

        if(payType==ALIPAY){
            doAliPay(aty,order,callBack);
        }else if(payType==WECHAT){
            doWXPay(aty,order,callBack);
        }

    }

    public static void doAliPay(Activity aty , String orderInfo, PayCallBack callBack) {

     // The Alipay PayTask.payV2 call blocks while it waits for the result. It runs inside map, so
     // it executes on whatever scheduler UIUtils.applySchedulers sets up, and the result reaches
     // subscribe afterwards.
     Flowable.just(orderInfo)
              .map(order -> {
                  return new PayTask(aty).payV2(order, true);
              })

                .compose(UIUtils.applySchedulers())
                .subscribe(payResult -> {

                    // payV2 returns the raw result map, and PayResult wraps it so resultStatus can
                    // be read.
                    PayResult result = new PayResult(payResult);
                    String resultStatus = result.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        callBack.call();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        MyToast.show("支付取消");
                    }else {
                        MyToast.show("支付失败");
                        callBack.fail();
                    }

                });

    }


    public static void doWXPay(Activity aty,String order,PayCallBack callBack) {

        // Init runs with this activity before getInstance on every payment.
        WechatPay.init(aty);

        WechatPay.getInstance().doPay(order, new WXPayResultCallBack() {
            @Override
            public void onSuccess() {
                callBack.call();
            }

            @Override
            public void onError(int errorCode) {
                // Only these three codes are handled; any other code gets no toast and no callback.
                switch(errorCode){
                    case WechatPay.NO_OR_LOW_WX:
                        MyToast.show("未安装微信或微信版本过低");
                        callBack.fail();
                        break;
                    case WechatPay.ERROR_PAY_PARAM:
                        MyToast.show("参数错误");
                        callBack.fail();
                        break;
                    case WechatPay.ERROR_PAY:
                        MyToast.show("支付失败");
                        callBack.fail();
                        break;
                }

            }

            @Override
            public void onCancel() {
                // Cancel does not call callBack.fail, the same as the Alipay cancel branch.
                MyToast.show("支付取消");

            }
        });

    }
}
