/*
 * Holds one activity application record and passes it between Android components as a Parcelable.
 * writeToParcel flattens the ten fields into a Parcel. The protected Parcel constructor, reached
 * through CREATOR, rebuilds the object, so both must use the same fields in the same order with
 * the same types.
 */
package com.drametor.gardenfreeapp.entity.active;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 活动申请
 */
public class BookUser implements Parcelable {
    private String img;

    private int user_id;

    private String phone;

    private String publish_time;

    private int num;

    private int activity_id;

    private String name;

    private int id;

    private String remarks;

    private double sum_money;

    public double getSum_money() {
        return sum_money;
    }

    public void setSum_money(double sum_money) {
        this.sum_money = sum_money;
    }

    public String getImg() {

        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Leaves every int and double at zero and every String null, so the fields come only from the
     * setters.
     */
    public BookUser() {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence of writeString, writeInt and writeDouble calls is the wire format. A
        // change must be mirrored in the Parcel constructor, or every later field is read from the
        // wrong bytes.
        dest.writeString(this.img);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeInt(this.num);
        dest.writeInt(this.activity_id);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.remarks);
        dest.writeDouble(this.sum_money);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, and a String written as
     * null comes back null.
     */
    protected BookUser(Parcel in) {
        this.img = in.readString();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.num = in.readInt();
        this.activity_id = in.readInt();
        this.name = in.readString();
        this.id = in.readInt();
        this.remarks = in.readString();
        this.sum_money = in.readDouble();
    }

    /**
     * Android looks up this field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<BookUser> CREATOR = new Creator<BookUser>() {
        @Override
        public BookUser createFromParcel(Parcel source) {
            return new BookUser(source);
        }

        @Override
        public BookUser[] newArray(int size) {
            return new BookUser[size];
        }
    };
}
