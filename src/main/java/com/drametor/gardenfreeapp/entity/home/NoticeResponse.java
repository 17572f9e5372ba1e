/*
 * Reply wrapper; getList returns null rather than an empty list when list was never set.
 */
package com.drametor.gardenfreeapp.entity.home;

import java.util.List;

/**
 * 公告列表，公告放在 list 里。
 */
public class NoticeResponse {

    private List<Notice> list;

    public List<Notice> getList() {
        return list;
    }

    public void setList(List<Notice> list) {
        this.list = list;
    }
}
