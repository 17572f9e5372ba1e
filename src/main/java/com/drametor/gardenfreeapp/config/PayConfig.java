/*
 * Holds pay type keys. getPayType maps wxpay and alipay to their Chinese names and any other
 * string to the balance label. The argument must not be null, because equals is called on it.
 */
package com.drametor.gardenfreeapp.config;

public class PayConfig {


    public static final String WXPAY = "wxpay"; //微信
    public static final String ALIPAY = "alipay"; //支付宝
    public static final String BALANCE = "balance"; //余额

    public static String getPayType(String payType) {
        if (payType.equals(WXPAY)) {
            return "微信";
        } else if (payType.equals(ALIPAY)) {
            return "支付宝";
        } else {
            return "余额";
        }
    }
}
