/*
 * Filter option with a name and a selection flag that can travel between screens as a Parcelable,
 * so the chosen state survives the trip.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 装修程度筛选项：名称和是否选中。
 */
public class DecorationBean implements Parcelable {

    private String name;
    private boolean check;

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

    public DecorationBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // check is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected DecorationBean(Parcel in) {
        this.name = in.readString();
        // Any non-zero byte reads back as true, so true written as 1 returns as true.
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DecorationBean> CREATOR = new Parcelable.Creator<DecorationBean>() {
        @Override
        public DecorationBean createFromParcel(Parcel source) {
            return new DecorationBean(source);
        }

        @Override
        public DecorationBean[] newArray(int size) {
            return new DecorationBean[size];
        }
    };
}
