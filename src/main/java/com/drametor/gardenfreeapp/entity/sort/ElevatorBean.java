/*
 * Holds one filter option, a display name plus a selected flag, and makes it Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: name first,
 * then the flag.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电梯筛选项：名称和是否选中。
 */
public class ElevatorBean implements Parcelable {

    private String name;
    /**
     * Selected state; it travels through a Parcel as a single byte.
     */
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

    public ElevatorBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // Stores the boolean as one byte: 1 for true, 0 for false.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    protected ElevatorBean(Parcel in) {
        this.name = in.readString();
        // Any non-zero byte reads back as checked. This read must stay after readString to mirror
        // the write order.
        this.check = in.readByte() != 0;
    }

    /**
     * Lets the platform rebuild single instances and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<ElevatorBean> CREATOR = new Parcelable.Creator<ElevatorBean>() {
        @Override
        public ElevatorBean createFromParcel(Parcel source) {
            return new ElevatorBean(source);
        }

        @Override
        public ElevatorBean[] newArray(int size) {
            return new ElevatorBean[size];
        }
    };
}
