/*
 * Plain data row for one coin transaction, filled through its setters with no logic of its own.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 畅币明细，type 为 1 时是消费记录，其它为获取记录。
 */
public class Coin {

    private String description;
    private String publish_time;
    /**
     * Only 1 has a named meaning; any other value, including the default 0, counts as a gain.
     */
    private int type;
    /**
     * Stored as an int, so fractional amounts cannot be represented.
     */
    private int money;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
