/*
 * Plain data holder for a chat participant's profile, filled through setters.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 聊天用户资料：普通用户用 name/img，服务商用 shop_name/cover_img。
 */
public class UserInfoBean {

    private int id;
    private String name;
    private String img;
    /**
     * Nothing here chooses between the two name and image pairs. Each getter returns its own
     * field, null if unset, so the caller decides which pair to show.
     */
    private String shop_name;
    private String cover_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }
}
