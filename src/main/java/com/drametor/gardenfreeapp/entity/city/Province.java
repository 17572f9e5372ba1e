/*
 * Province node of the local city data tree, linking to its cities, which in turn hold their
 * districts.
 */
package com.drametor.gardenfreeapp.entity.city;

import java.util.List;

/**
 * 省份：id、名称和下属城市（本地城市库）。
 */
public class Province {

    private int id;
    private String province_name;
    private List<CityBean> cityList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * Keeps the caller's list reference; getCityList returns that same list, or null if it was
     * never set.
     */
    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
