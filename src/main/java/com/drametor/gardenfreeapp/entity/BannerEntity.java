/*
 * Holds fifteen values, eight strings and seven ints, behind plain getters and setters, and makes
 * them Parcelable. writeToParcel emits the fields in one fixed sequence and the Parcel constructor
 * consumes them in that same sequence. Reads are positional, so adding, removing or retyping a
 * field requires the same change at the same position in both methods. CREATOR is the entry point
 * the platform uses to rebuild instances and arrays.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerEntity implements Parcelable {

    private String img;
    private String publish_time;
    private int id;
    private String title;
    private String source_description;
    private String citys;
    private int shop_id;
    private int activity_id;
    private int type;
    private int biz_id;
    private String lable;
    private String news_title;
    private String new_time;
    private int link_type;
    private int is_show;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public String getNew_time() {
        return new_time;
    }

    public void setNew_time(String new_time) {
        this.new_time = new_time;
    }

    /**
     * Static accessor returning the CREATOR field itself.
     */
    public static Creator<BannerEntity> getCREATOR() {
        return CREATOR;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getBiz_id() {
        return biz_id;
    }

    public void setBiz_id(int biz_id) {
        this.biz_id = biz_id;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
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

    public String getSource_description() {
        return source_description;
    }

    public void setSource_description(String source_description) {
        this.source_description = source_description;
    }

    /**
     * Leaves every string null and every int 0 until setters run.
     */
    public BannerEntity() {
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor needing special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: if title were written before id, the constructor would call readInt where
        // a string sits, corrupting id and every field after it.
        dest.writeString(this.img);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.source_description);
        dest.writeString(this.citys);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.activity_id);
        dest.writeInt(this.type);
        dest.writeInt(this.biz_id);
        // The three strings lable, news_title and new_time follow the four ints; a null string is
        // written as a null marker and reads back as null.
        dest.writeString(this.lable);
        dest.writeString(this.news_title);
        dest.writeString(this.new_time);
        // link_type and is_show come last; appending any new value after them here and reading it
        // after them in the constructor leaves every earlier position unchanged.
        dest.writeInt(this.link_type);
        dest.writeInt(this.is_show);
    }

    /**
     * Reads the values in exactly the writeToParcel order, for example img, publish_time, then the
     * int id; a readInt placed where a string was written would misread that field and shift every
     * one after it.
     */
    protected BannerEntity(Parcel in) {
        this.img = in.readString();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.title = in.readString();
        this.source_description = in.readString();
        this.citys = in.readString();
        this.shop_id = in.readInt();
        this.activity_id = in.readInt();
        this.type = in.readInt();
        this.biz_id = in.readInt();
        this.lable = in.readString();
        this.news_title = in.readString();
        this.new_time = in.readString();
        this.link_type = in.readInt();
        this.is_show = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
     * for parcelled lists of this type.
     */
    public static final Creator<BannerEntity> CREATOR = new Creator<BannerEntity>() {
        @Override
        public BannerEntity createFromParcel(Parcel source) {
            return new BannerEntity(source);
        }

        @Override
        public BannerEntity[] newArray(int size) {
            return new BannerEntity[size];
        }
    };
}
