/*
 * Pairs an operation type with the affected DemandBean, so a receiver can pick the action and also
 * find the item it concerns.
 */
package com.drametor.gardenfreeapp.event;

import com.drametor.gardenfreeapp.entity.DemandBean;

/**
 * 需求操作：type 1 上架/下架，2 删除。
 */
public class DemandEvent {

    private int type;
    private DemandBean bean;

    public DemandEvent(int type, DemandBean bean) {
        this.type = type;
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public DemandBean getBean() {
        return bean;
    }
}
