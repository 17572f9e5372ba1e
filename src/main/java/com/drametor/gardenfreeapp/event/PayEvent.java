/*
 * Holds the chosen pay style string, unchanged, for whoever handles the payment step.
 */
package com.drametor.gardenfreeapp.event;

/**
 * 选择的支付方式：style 为 "alipay" 或 "wxpay"。
 */
public class PayEvent {

    private String style;

    public PayEvent(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }
}
