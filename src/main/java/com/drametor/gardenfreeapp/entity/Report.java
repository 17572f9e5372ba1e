/*
 * Selectable reason item. The constructor takes only the name, so check starts false until
 * setCheck marks it.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 举报原因，check 表示是否选中。
 */
public class Report {

    private String name;
    private boolean check;

    public Report(String name) {
        this.name = name;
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
