/*
 * The value stays a String even for rates, so callers parse it before doing arithmetic.
 */
package com.drametor.gardenfreeapp.entity.balance;

/**
 * 字典配置值（如提现服务费率、畅币攻略、分享文案），读取 value。
 */
public class TaxRate {

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
