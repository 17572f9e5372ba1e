/*
 * Pairs an operation type with the affected Place, so a receiver can choose the action and locate
 * the item it applies to.
 */
package com.drametor.gardenfreeapp.event;

import com.drametor.gardenfreeapp.entity.place.Place;

/**
 * 场地操作：type 1 上架/下架，2 删除。
 */
public class PlaceEvent {

    private int type;
    private Place place;

    public PlaceEvent(int type, Place place) {
        this.type = type;
        this.place = place;
    }

    public int getType() {
        return type;
    }

    public Place getPlace() {
        return place;
    }
}
