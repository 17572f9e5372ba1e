/*
 * Holds one item's cover image, title, label, publishing user and site ids and publish time, and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the seven fields in one fixed order, and CREATOR rebuilds instances from that
 * stream. getLabel and getPublish_time substitute fallbacks, so callers never receive null for
 * those two values.
 */
package com.drametor.gardenfreeapp.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 知道实体类
 */
public class Know implements Parcelable {

    private String img;//封面
    private int user_id;//发布用户id
    private String publish_time;//发布时间
    private int site_id;//合作id
    private int id;
    private String title;
    private String label;//标签

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so a label that was never set, or
     * was parceled as null, reads back as an empty string instead of null.
     */
    public String getLabel() {
        if (TextUtils.isEmpty(label))
            return "";
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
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

    /**
     * A null or empty publish_time returns a fixed timestamp string rather than null. The field
     * itself keeps its null, and writeToParcel still writes that raw value.
     */
    public String getPublish_time() {
        if (TextUtils.isEmpty(publish_time)) return "2019-11-11 10:00:00";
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Know() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeInt(this.site_id);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.label);
    }

    protected Know(Parcel in) {
        this.img = in.readString();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.site_id = in.readInt();
        this.id = in.readInt();
        this.title = in.readString();
        this.label = in.readString();
    }

    /**
     * Public static field named CREATOR, which the Parcelable contract requires so Android can
     * rebuild Know objects and typed arrays of them.
     */
    public static final Creator<Know> CREATOR = new Creator<Know>() {
        @Override
        public Know createFromParcel(Parcel source) {
            return new Know(source);
        }

        @Override
        public Know[] newArray(int size) {
            return new Know[size];
        }
    };
}
