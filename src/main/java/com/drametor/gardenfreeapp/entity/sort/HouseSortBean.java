/*
 * Holds one option as min, max and name strings plus a check flag, and copies itself to and from
 * an Android Parcel. writeToParcel and the Parcel constructor handle the fields in the same order,
 * min, max, name, check, with the boolean carried as one byte. min and max stay text throughout;
 * this class never parses or compares them.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class HouseSortBean implements Parcelable {

    /**
     * min : 0
     * max : 60
     * name : 60㎡以下
     * check:false
     */

    private String min;
    private String max;
    private String name;
    private boolean check;

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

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
        dest.writeString(this.min);
        dest.writeString(this.max);
        dest.writeString(this.name);
        // The boolean goes in as a byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Builds an option from a label and check state only; min and max stay null, and
     * writeString/readString carry those nulls through a Parcel unchanged.
     */
    public HouseSortBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public HouseSortBean() {
    }

    protected HouseSortBean(Parcel in) {
        this.min = in.readString();
        this.max = in.readString();
        this.name = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HouseSortBean> CREATOR = new Parcelable.Creator<HouseSortBean>() {
        @Override
        public HouseSortBean createFromParcel(Parcel source) {
            return new HouseSortBean(source);
        }

        @Override
        public HouseSortBean[] newArray(int size) {
            return new HouseSortBean[size];
        }
    };
}
