/*
 * Key and value pair from the config list. Both are strings, so a numeric value such as a version
 * must be parsed by whoever reads it.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 版本配置项：code 为配置名（如 android_version），value 为配置值。
 */
public class VersionBean {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
