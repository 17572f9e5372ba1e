/*
 * Title and content row value with an optional unit, set through one of two constructors.
 */
package com.drametor.gardenfreeapp.entity;

/**
 * 一行标题和内容，用于规划指标、场地参数等列表；unit 为接在内容后显示的单位（可为空）。
 */
public class PlanBean {

    private String title;
    private String content;
    private String unit;

    /**
     * The two-argument form leaves unit null. To attach a unit, use the three-argument form, e.g.
     * new PlanBean(title, "30", "%") keeps "30" and "%" apart.
     */
    public PlanBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public PlanBean(String title, String content, String unit) {
        this.title = title;
        this.content = content;
        this.unit = unit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
