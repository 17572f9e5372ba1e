/*
 * Carries the id of a deleted bank card and nothing else.
 */
package com.drametor.gardenfreeapp.event;

/**
 * 删除银行卡，id 为银行卡 id。
 */
public class DelBankEvent {

    private int id;

    public DelBankEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
