/*
 * Reply wrapper for comments; getList returns null rather than an empty list if list was never
 * set.
 */
package com.drametor.gardenfreeapp.entity.evalute;

import java.util.List;

/**
 * 评价列表，评价放在 list 里。
 */
public class CommentResponse {

    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }
}
