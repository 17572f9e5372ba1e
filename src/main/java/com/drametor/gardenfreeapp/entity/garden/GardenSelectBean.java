/*
 * Pairs a site name with an int id and lets the pair travel between Android components as a
 * Parcel, written and read in the same two-step order.
 */
package com.drametor.gardenfreeapp.entity.garden;

import android.os.Parcel;
import android.os.Parcelable;

public class GardenSelectBean implements Parcelable {
    private String site_name;
    private int id;

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Writes site_name then id; the Parcel constructor must read them in this same order and with
     * the same types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.site_name);
        dest.writeInt(this.id);
    }

    public GardenSelectBean() {
    }

    /**
     * Fields that are never set come back as a null name and a zero id.
     */
    protected GardenSelectBean(Parcel in) {
        this.site_name = in.readString();
        this.id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GardenSelectBean> CREATOR = new Creator<GardenSelectBean>() {
        @Override
        public GardenSelectBean createFromParcel(Parcel source) {
            return new GardenSelectBean(source);
        }

        @Override
        public GardenSelectBean[] newArray(int size) {
            return new GardenSelectBean[size];
        }
    };
}
