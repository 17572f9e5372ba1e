/*
 * Generic reply envelope whose data type T is chosen per request. Nothing here ties data to
 * success, so data may be null, its default, when success is false.
 */
package com.drametor.gardenfreeapp.base;

/**
 * 接口返回的外层数据：success 表示是否成功，msg 为提示语，data 为业务数据。
 */
public class BaseResponse<T> {

    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
