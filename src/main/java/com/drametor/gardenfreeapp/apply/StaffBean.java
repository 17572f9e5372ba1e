/*
 * A Parcelable data record for one staff entry, mostly Strings plus a few int ids and a state
 * value, each with a getter and setter. writeToParcel writes the fields in declaration order, and
 * the protected Parcel constructor, called from CREATOR, reads them back in that same order to
 * rebuild an equal object. Unlike its neighbouring record class, its getters apply no defaults, so
 * an unset String stays null.
 */
package com.drametor.gardenfreeapp.apply;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no validation: setters accept any value, including null.
 */
public class StaffBean implements Parcelable {

    /**
     * Fields are parcelled in declaration order; new fields belong at the same position in
     * writeToParcel and StaffBean(Parcel).
     */
    private String staff_name;
    private String id_number;
    private String positive_img;
    private String head_img;
    private String cause;
    private String handheld_img;
    private String site_name;
    private int user_id;
    private String publish_time;
    private int site_id;
    private int id;
    private int state;
    private String position;
    private String back_img;

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getPositive_img() {
        return positive_img;
    }

    public void setPositive_img(String positive_img) {
        this.positive_img = positive_img;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getHandheld_img() {
        return handheld_img;
    }

    public void setHandheld_img(String handheld_img) {
        this.handheld_img = handheld_img;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must mirror StaffBean(Parcel) exactly: for example, user_id is an
        // int written between site_name and publish_time and must be read there with readInt.
        dest.writeString(this.staff_name);
        dest.writeString(this.id_number);
        dest.writeString(this.positive_img);
        dest.writeString(this.head_img);
        dest.writeString(this.cause);
        dest.writeString(this.handheld_img);
        dest.writeString(this.site_name);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeInt(this.site_id);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.position);
        dest.writeString(this.back_img);
    }

    /**
     * Leaves ints at 0 and Strings at null until the setters run.
     */
    public StaffBean() {
    }

    /**
     * Reads positionally in writeToParcel's order; reordering either side silently swaps values
     * between fields of the same type.
     */
    protected StaffBean(Parcel in) {
        this.staff_name = in.readString();
        this.id_number = in.readString();
        this.positive_img = in.readString();
        this.head_img = in.readString();
        this.cause = in.readString();
        this.handheld_img = in.readString();
        this.site_name = in.readString();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.site_id = in.readInt();
        this.id = in.readInt();
        this.state = in.readInt();
        this.position = in.readString();
        this.back_img = in.readString();
    }

    /**
     * Must keep this exact public static name so the platform can recreate StaffBean from a
     * Parcel.
     */
    public static final Parcelable.Creator<StaffBean> CREATOR = new Parcelable.Creator<StaffBean>() {
        @Override
        public StaffBean createFromParcel(Parcel source) {
            return new StaffBean(source);
        }

        @Override
        public StaffBean[] newArray(int size) {
            // Slots start as null; the platform fills them through createFromParcel.
            return new StaffBean[size];
        }
    };
}
