/*
 * Represents one named, selectable option with an id, image, time and check flag. Its two field
 * holds a list of child options of the same type, forming a tree. Parceling recurses through that
 * list using this class's own CREATOR, so a whole tree is written and rebuilt in one pass.
 */
package com.drametor.gardenfreeapp.entity.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConfigBean implements Parcelable {

    private String publish_time;
    private String name;
    private int id;
    //是否选中
//    默认false
    private boolean check;
    /**
     * Holds the child options. It may be null, and nesting depth is bounded only by the data.
     */
    private List<ConfigBean> two;
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<ConfigBean> getTwo() {
        return two;
    }

    public void setTwo(List<ConfigBean> two) {
        this.two = two;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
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

    public ConfigBean(String name) {
        this.name = name;
    }

    /**
     * Both name-only constructors leave id at 0 and two, img and publish_time null.
     */
    public ConfigBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public ConfigBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.publish_time);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        // Stores the flag as a single byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        // writeTypedList writes -1 for a null list, and createTypedArrayList turns that back into
        // null. An absent child list therefore stays null, while an empty one comes back as an
        // empty list.
        dest.writeTypedList(this.two);
        dest.writeString(this.img);
    }

    protected ConfigBean(Parcel in) {
        this.publish_time = in.readString();
        this.name = in.readString();
        this.id = in.readInt();
        this.check = in.readByte() != 0;
        // Rebuilds each child through CREATOR, which calls this same constructor, so deeper levels
        // are read recursively in the order they were written.
        this.two = in.createTypedArrayList(ConfigBean.CREATOR);
        this.img = in.readString();
    }

    public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
        @Override
        public ConfigBean createFromParcel(Parcel source) {
            return new ConfigBean(source);
        }

        @Override
        public ConfigBean[] newArray(int size) {
            return new ConfigBean[size];
        }
    };
}
