/*
 * Pairs an area string with a checked flag and makes the pair Parcelable, writing and reading the
 * string first and the flag second.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AreasBean implements Parcelable {

    private String area;
    private boolean check;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns the shared CREATOR field, the same object the platform uses to rebuild instances.
     */
    public static Creator<AreasBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        // The flag travels as one byte, 1 for true and 0 for false; the constructor maps any
        // nonzero byte back to true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    public AreasBean() {
    }

    protected AreasBean(Parcel in) {
        this.area = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Creator<AreasBean> CREATOR = new Creator<AreasBean>() {
        @Override
        public AreasBean createFromParcel(Parcel source) {
            return new AreasBean(source);
        }

        @Override
        public AreasBean[] newArray(int size) {
            return new AreasBean[size];
        }
    };
}
