/*
 * Carries an id, a name and a logo image string as a Parcelable. writeToParcel sends the fields in
 * the sequence id, site_name, logo_img, and the protected constructor behind CREATOR reads them
 * back in that same sequence.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupBean implements  Parcelable {

    private int id;
    private String site_name;
    private String logo_img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int comes first; the constructor reads it with readInt before the two strings, and
        // swapping either side would misread every value after it.
        dest.writeInt(this.id);
        dest.writeString(this.site_name);
        dest.writeString(this.logo_img);
    }

    public GroupBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings written by writeString come back as null from readString, so unset names
     * survive the round trip.
     */
    protected GroupBean(Parcel in) {
        this.id = in.readInt();
        this.site_name = in.readString();
        this.logo_img = in.readString();
    }

    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel source) {
            return new GroupBean(source);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };


}
