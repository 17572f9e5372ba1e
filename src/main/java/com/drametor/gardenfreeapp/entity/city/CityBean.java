/*
 * City data object that can move between screens as a Parcelable, with an optional nested district
 * list from the local city data. Only id, name, pinyin and letter are parcelled, in that order, by
 * both writeToParcel and the Parcel constructor, and CREATOR rebuilds the city from them.
 */
package com.drametor.gardenfreeapp.entity.city;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 城市：id、名称、拼音和拼音首字母；areaList 为本地城市库里该城市的区县。
 */
public class CityBean implements Parcelable {

    private int id;
    private String city_name;
    private String pinyin;
    /**
     * Nothing here derives the letter from pinyin, so the two can disagree if they are set
     * separately.
     */
    private String letter;
    private List<Area> areaList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<Area> getAreaList() {
        return areaList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getAreaList.
     */
    public void setAreaList(List<Area> areaList) {
        this.areaList = areaList;
    }

    public CityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * areaList is not written: only the city itself is passed between screens.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.city_name);
        dest.writeString(this.pinyin);
        dest.writeString(this.letter);
    }

    /**
     * Reads the same four fields in write order. areaList is never read, so on the receiving side
     * getAreaList returns null.
     */
    protected CityBean(Parcel in) {
        this.id = in.readInt();
        this.city_name = in.readString();
        this.pinyin = in.readString();
        this.letter = in.readString();
    }

    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel source) {
            return new CityBean(source);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };
}
