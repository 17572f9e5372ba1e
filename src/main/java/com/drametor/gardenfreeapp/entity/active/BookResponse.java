/*
 * Wrapper matching the reply shape; getList returns null, not an empty list, if list was never
 * set.
 */
package com.drametor.gardenfreeapp.entity.active;

import com.drametor.gardenfreeapp.entity.home.Active;

import java.util.List;

/**
 * 我报名的活动，活动列表放在 list 里。
 */
public class BookResponse {

    private List<Active> list;

    public List<Active> getList() {
        return list;
    }

    public void setList(List<Active> list) {
        this.list = list;
    }
}
