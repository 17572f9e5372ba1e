/*
 * Pairs a label string with a selected flag that starts false.
 */
package com.drametor.gardenfreeapp.entity.order;

public class CommentLable {

    /**
     * Starts unchecked; only setCheck changes it.
     */
    private boolean check = false;
    private String lable;

    public CommentLable(String lable) {
        this.lable = lable;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
