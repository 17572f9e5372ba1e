/*
 * Plain district record with a selection flag for filter lists.
 */
package com.drametor.gardenfreeapp.entity.city;

/**
 * 区县：id 和名称，check 表示筛选时是否选中。
 */
public class Area {

    private int id;
    private String area_name;
    private boolean check;

    public Area() {
    }

    /**
     * Leaves id at 0, so only the name and the starting check state are set.
     */
    public Area(String area_name, boolean check) {
        this.area_name = area_name;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
