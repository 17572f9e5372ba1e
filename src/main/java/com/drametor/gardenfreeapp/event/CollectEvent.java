/*
 * Carries only the collect type, so a receiver learns which kind of item changed but not which
 * item.
 */
package com.drametor.gardenfreeapp.event;

/**
 * 收藏状态改变，type 与收藏接口的类型一致：1 服务商，2 需求，3 场地，4 活动，5 土地。
 */
public class CollectEvent {

    private int type;

    public CollectEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
