/*
 * Pairs an image with a name. There is no empty constructor, so every instance is created with
 * both values passed in.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 园区配套设施：图片和名称。
 */
public class FacilityBean {

    private String img;
    private String name;

    public FacilityBean(String img, String name) {
        this.img = img;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
