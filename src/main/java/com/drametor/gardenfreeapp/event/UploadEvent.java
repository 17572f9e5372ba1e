/*
 * Exactly one of key or url is set, depending on which constructor was used; the getter for the
 * other field returns null.
 */
package com.drametor.gardenfreeapp.event;

import java.util.List;

/**
 * 图片上传完成：单张上传给出 key，多张上传给出地址列表 url。
 */
public class UploadEvent {

    private String key;
    private List<String> url;

    public UploadEvent(String key) {
        this.key = key;
    }

    public UploadEvent(List<String> url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUrl() {
        return url;
    }
}
