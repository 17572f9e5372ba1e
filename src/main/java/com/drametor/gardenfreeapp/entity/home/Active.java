/*
 * Activity record used both in lists and on the detail screen, passed between them as a
 * Parcelable. writeToParcel and the Parcel constructor walk fourteen fields in one fixed order,
 * with ints and doubles mixed among the strings, and CREATOR rebuilds instances from that order.
 * Apart from parcelling the class has no logic; every field is set and read through its own getter
 * and setter.
 */
package com.drametor.gardenfreeapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动：名称、封面、起止时间、地址和位置、价格（0 为免费）、详情和详情图、距离、是否收藏。
 */
public class Active implements Parcelable {

    private int id;
    private String cover_img;
    private String activity_name;
    /**
     * Start and end times are kept as received strings; nothing here parses or compares them.
     */
    private String activity_time;
    private String end_time;
    private String address;
    private String details;
    private String details_img;
    private String loc_address;
    /**
     * Coordinates default to 0.0 when unset, which is also a valid point, so zero cannot be told
     * apart from missing.
     */
    private double latitude;
    private double longitude;
    /**
     * 0 marks a free activity. As a double, the price can also hold fractional amounts.
     */
    private double price;
    /**
     * Holds whatever value was set; nothing here computes it from the coordinates.
     */
    private double distance;
    /**
     * Favourite flag stored as an int rather than a boolean, with 0 as the default.
     */
    private int is_col;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getActivity_time() {
        return activity_time;
    }

    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getDetails_img() {
        return details_img;
    }

    public void setDetails_img(String details_img) {
        this.details_img = details_img;
    }

    public String getLoc_address() {
        return loc_address;
    }

    public void setLoc_address(String loc_address) {
        this.loc_address = loc_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getIs_col() {
        return is_col;
    }

    public void setIs_col(int is_col) {
        this.is_col = is_col;
    }

    /**
     * Leaves all numbers at 0 and all strings null.
     */
    public Active() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format: one int, eight strings, four doubles, then one int. The
        // constructor below must read the same types in the same sequence.
        dest.writeInt(this.id);
        dest.writeString(this.cover_img);
        dest.writeString(this.activity_name);
        dest.writeString(this.activity_time);
        dest.writeString(this.end_time);
        dest.writeString(this.address);
        dest.writeString(this.details);
        dest.writeString(this.details_img);
        dest.writeString(this.loc_address);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.price);
        dest.writeDouble(this.distance);
        // is_col is written last, so a field added after it must also be read after is_col.
        dest.writeInt(this.is_col);
    }

    /**
     * Mirrors writeToParcel. If one readDouble were dropped, is_col would be read from the wrong
     * position and get a wrong value.
     */
    protected Active(Parcel in) {
        this.id = in.readInt();
        this.cover_img = in.readString();
        this.activity_name = in.readString();
        this.activity_time = in.readString();
        this.end_time = in.readString();
        this.address = in.readString();
        this.details = in.readString();
        this.details_img = in.readString();
        this.loc_address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.price = in.readDouble();
        this.distance = in.readDouble();
        this.is_col = in.readInt();
    }

    /**
     * Android finds this field by its exact name when rebuilding an Active from a Parcel or an
     * Intent extra.
     */
    public static final Creator<Active> CREATOR = new Creator<Active>() {
        @Override
        public Active createFromParcel(Parcel source) {
            return new Active(source);
        }

        @Override
        public Active[] newArray(int size) {
            return new Active[size];
        }
    };
}
