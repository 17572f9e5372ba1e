/*
 * Three-string data object that can be handed between screens as a Parcelable. writeToParcel and
 * the Parcel constructor use the same order of title, time and content, and CREATOR rebuilds
 * instances from that order.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统消息：标题、发布时间和内容。
 */
public class MessageBean implements Parcelable {

    private String title;
    private String publish_time;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves all three strings null until the setters fill them.
     */
    public MessageBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor. Reordering only one side
        // would, for example, put content into title on the receiving side.
        dest.writeString(this.title);
        dest.writeString(this.publish_time);
        dest.writeString(this.content);
    }

    protected MessageBean(Parcel in) {
        this.title = in.readString();
        this.publish_time = in.readString();
        this.content = in.readString();
    }

    /**
     * Android finds this field by its exact name when unparcelling, so it must stay public static
     * final CREATOR.
     */
    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            return new MessageBean[size];
        }
    };
}
