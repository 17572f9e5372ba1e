/*
 * Wraps the raw map returned by the Alipay SDK and keeps only its resultStatus entry for callers
 * to compare.
 */
package com.drametor.gardenfreeapp.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：从 PayTask.payV2 返回的 Map 中取 resultStatus。
 * resultStatus 为 "9000" 表示支付成功，"6001" 表示用户取消。
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null instead of throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
