/*
 * Pairs a name with a boolean check flag and writes both to an Android Parcel, name first and then
 * check as a single byte. The protected Parcel constructor reads them back in that order, and
 * CREATOR hands it to the framework.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseSortTypeBean implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Stored as 1 for true and 0 for false; on reading, any non-zero byte becomes true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves name null and check false until the setters run.
     */
    public HouseSortTypeBean() {
    }

    protected HouseSortTypeBean(Parcel in) {
        this.name = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HouseSortTypeBean> CREATOR = new Parcelable.Creator<HouseSortTypeBean>() {
        @Override
        public HouseSortTypeBean createFromParcel(Parcel source) {
            return new HouseSortTypeBean(source);
        }

        @Override
        public HouseSortTypeBean[] newArray(int size) {
            return new HouseSortTypeBean[size];
        }
    };
}
