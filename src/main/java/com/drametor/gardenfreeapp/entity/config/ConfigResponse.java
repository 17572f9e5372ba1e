/*
 * Groups eleven lists of ConfigBean options and carries them between Android components as one
 * Parcelable. Getters and setters pass the list references straight through without copying.
 * writeToParcel and the Parcel constructor move the lists in an order that differs from the field
 * declarations but is the same in both. Each list's items, including their nested children, are
 * parcelled by ConfigBean itself.
 */
package com.drametor.gardenfreeapp.entity.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConfigResponse implements Parcelable {

    private List<ConfigBean> usedIndustryList;
    private List<ConfigBean> siteDecorateList0;// 装修情况
    private List<ConfigBean> siteDecorateList1;// 装修情况
    private List<ConfigBean> siteTypeNeedList;
    private List<ConfigBean> sitePlaceFeaturesList;// 场地特色
    private List<ConfigBean> siteLandFeaturesList;// 地域特色
    private List<ConfigBean> siteFacilityList;// 周边配套
    private List<ConfigBean> siteIndustryList;// 适合行业
    private List<ConfigBean> siteServiceList;// 物业服务
    private List<ConfigBean> siteTypeList;// 场地类型
    private List<ConfigBean> siteTypeLevelList;

    /**
     * Returns the stored list itself, so a change made through it, such as toggling check on an
     * item, is seen by every holder of this response.
     */
    public List<ConfigBean> getUsedIndustryList() {
        return usedIndustryList;
    }

    public void setUsedIndustryList(List<ConfigBean> usedIndustryList) {
        this.usedIndustryList = usedIndustryList;
    }

    public List<ConfigBean> getSiteDecorateList0() {
        return siteDecorateList0;
    }

    public void setSiteDecorateList0(List<ConfigBean> siteDecorateList0) {
        this.siteDecorateList0 = siteDecorateList0;
    }

    public List<ConfigBean> getSiteDecorateList1() {
        return siteDecorateList1;
    }

    public void setSiteDecorateList1(List<ConfigBean> siteDecorateList1) {
        this.siteDecorateList1 = siteDecorateList1;
    }

    public List<ConfigBean> getSiteTypeNeedList() {
        return siteTypeNeedList;
    }

    public void setSiteTypeNeedList(List<ConfigBean> siteTypeNeedList) {
        this.siteTypeNeedList = siteTypeNeedList;
    }

    public List<ConfigBean> getSitePlaceFeaturesList() {
        return sitePlaceFeaturesList;
    }

    public void setSitePlaceFeaturesList(List<ConfigBean> sitePlaceFeaturesList) {
        this.sitePlaceFeaturesList = sitePlaceFeaturesList;
    }

    public List<ConfigBean> getSiteLandFeaturesList() {
        return siteLandFeaturesList;
    }

    public void setSiteLandFeaturesList(List<ConfigBean> siteLandFeaturesList) {
        this.siteLandFeaturesList = siteLandFeaturesList;
    }

    public List<ConfigBean> getSiteFacilityList() {
        return siteFacilityList;
    }

    public void setSiteFacilityList(List<ConfigBean> siteFacilityList) {
        this.siteFacilityList = siteFacilityList;
    }

    public List<ConfigBean> getSiteIndustryList() {
        return siteIndustryList;
    }

    public void setSiteIndustryList(List<ConfigBean> siteIndustryList) {
        this.siteIndustryList = siteIndustryList;
    }

    public List<ConfigBean> getSiteServiceList() {
        return siteServiceList;
    }

    public void setSiteServiceList(List<ConfigBean> siteServiceList) {
        this.siteServiceList = siteServiceList;
    }

    public List<ConfigBean> getSiteTypeList() {
        return siteTypeList;
    }

    public void setSiteTypeList(List<ConfigBean> siteTypeList) {
        this.siteTypeList = siteTypeList;
    }

    public List<ConfigBean> getSiteTypeLevelList() {
        return siteTypeLevelList;
    }

    public void setSiteTypeLevelList(List<ConfigBean> siteTypeLevelList) {
        this.siteTypeLevelList = siteTypeLevelList;
    }

    /**
     * Every list starts null until a setter assigns it.
     */
    public ConfigResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is decorate 0 and 1, facility, industry, service, type, type need, type
        // level, land features, place features, then used industry. This order is the wire format,
        // and the constructor below must read in exactly this order or lists land in the wrong
        // fields.
        dest.writeTypedList(this.siteDecorateList0);
        dest.writeTypedList(this.siteDecorateList1);
        dest.writeTypedList(this.siteFacilityList);
        dest.writeTypedList(this.siteIndustryList);
        dest.writeTypedList(this.siteServiceList);
        dest.writeTypedList(this.siteTypeList);
        dest.writeTypedList(this.siteTypeNeedList);
        dest.writeTypedList(this.siteTypeLevelList);
        dest.writeTypedList(this.siteLandFeaturesList);
        dest.writeTypedList(this.sitePlaceFeaturesList);
        dest.writeTypedList(this.usedIndustryList);
    }

    protected ConfigResponse(Parcel in) {
        // Each call reads one length-prefixed list and builds its items through
        // ConfigBean.CREATOR. A list written as null comes back null, and an empty list comes back
        // as an empty ArrayList.
        this.siteDecorateList0 = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteDecorateList1 = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteFacilityList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteIndustryList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteServiceList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteTypeList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteTypeNeedList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteTypeLevelList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.siteLandFeaturesList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.sitePlaceFeaturesList = in.createTypedArrayList(ConfigBean.CREATOR);
        this.usedIndustryList = in.createTypedArrayList(ConfigBean.CREATOR);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<ConfigResponse> CREATOR = new Creator<ConfigResponse>() {
        @Override
        public ConfigResponse createFromParcel(Parcel source) {
            return new ConfigResponse(source);
        }

        @Override
        public ConfigResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the platform to fill.
            return new ConfigResponse[size];
        }
    };
}
