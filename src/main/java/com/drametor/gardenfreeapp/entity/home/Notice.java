/*
 * Two-string data holder with no logic; unlike MessageBean it is not Parcelable and carries no
 * time.
 */
package com.drametor.gardenfreeapp.entity.home;

/**
 * 公告：标题和内容。
 */
public class Notice {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
