/*
 * Pairs an operation type with the affected Land, so a receiver can choose the action and locate
 * the item it applies to.
 */
package com.drametor.gardenfreeapp.event;

import com.drametor.gardenfreeapp.entity.place.Land;

/**
 * 土地操作：type 1 上架/下架，2 删除。
 */
public class LandEvent {

    private int type;
    private Land land;

    public LandEvent(int type, Land land) {
        this.type = type;
        this.land = land;
    }

    public int getType() {
        return type;
    }

    public Land getLand() {
        return land;
    }
}
