/*
 * Single-field holder that keeps a failure payload as raw text for callers to inspect.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 失败时的返回数据，data 按文本读取（如 "code=999" 表示需要重新登录）。
 */
public class ErrorReponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
