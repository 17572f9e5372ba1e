/*
 * Holds a name and a check flag and moves them through an Android Parcel: name goes in with
 * writeString, then check as one byte that is 1 when true. The Parcel constructor reads them in
 * the same order and maps any non-zero byte back to true.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

public class OrientationBean implements Parcelable {
    /**
     * name : 南北
     */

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
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves name null and check false until the setters run.
     */
    public OrientationBean() {
    }

    protected OrientationBean(Parcel in) {
        this.name = in.readString();
        this.check = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OrientationBean> CREATOR = new Parcelable.Creator<OrientationBean>() {
        @Override
        public OrientationBean createFromParcel(Parcel source) {
            return new OrientationBean(source);
        }

        @Override
        public OrientationBean[] newArray(int size) {
            return new OrientationBean[size];
        }
    };
}
