/*
 * Sort option entry with a selection flag, set through one of two constructors.
 */
package com.drametor.gardenfreeapp.entity.home;

/**
 * 服务商列表的排序方式：order 为传给接口的排序值，name 为显示名，check 表示是否选中。
 */
public class SortBean {

    private int order;
    private String name;
    private boolean check;

    /**
     * The two-argument form leaves check false. Use the three-argument form, e.g. new
     * SortBean(order, name, true), to mark the option selected from the start.
     */
    public SortBean(int order, String name) {
        this.order = order;
        this.name = name;
    }

    public SortBean(int order, String name, boolean check) {
        this.order = order;
        this.name = name;
        this.check = check;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
