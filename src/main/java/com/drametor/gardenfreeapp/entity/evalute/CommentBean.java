/*
 * Carries one comment record as plain mutable fields and lets Android pass it between components
 * by flattening it into a Parcel. The getters and setters store and return values as given, with
 * no checks or defaults beyond Java's (null for strings, zero for numbers). writeToParcel writes
 * every field in one fixed sequence, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same sequence, so the two lists must change together.
 */
package com.drametor.gardenfreeapp.entity.evalute;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 评论
 */

public class CommentBean implements Parcelable {

    private String img;
    private String circle_id;
    /**
     * Stored as given: no range is enforced on set, and the value survives parcelling exactly
     * through writeFloat/readFloat.
     */
    private float star;
    private String goods_id;
    private String model_id;
    private int type;
    private String content;     //评价内容
    private int shop_id;
    private int user_id;
    private String publish_time;
    private String service_id;
    private String name;
    private String com_img;
    private int id;
    private int p_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCom_img() {
        return com_img;
    }

    public void setCom_img(String com_img) {
        this.com_img = com_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    /**
     * Leaves every String null and every number zero; these defaults are parcelled as they are.
     */
    public CommentBean() {
    }

    /**
     * Writes the raw fields in declaration order; null strings are allowed by writeString and come
     * back as null on read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.circle_id);
        dest.writeFloat(this.star);
        dest.writeString(this.goods_id);
        dest.writeString(this.model_id);
        dest.writeInt(this.type);
        dest.writeString(this.content);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.user_id);
        dest.writeString(this.publish_time);
        dest.writeString(this.service_id);
        dest.writeString(this.name);
        dest.writeString(this.com_img);
        dest.writeInt(this.id);
        dest.writeInt(this.p_id);
    }

    /**
     * Reads must follow writeToParcel's order and types exactly, because a Parcel has no field
     * names; for example, swapping the reads of type and content would make readInt consume string
     * data and misplace every later field.
     */
    protected CommentBean(Parcel in) {
        this.img = in.readString();
        this.circle_id = in.readString();
        this.star = in.readFloat();
        this.goods_id = in.readString();
        this.model_id = in.readString();
        this.type = in.readInt();
        this.content = in.readString();
        this.shop_id = in.readInt();
        this.user_id = in.readInt();
        this.publish_time = in.readString();
        this.service_id = in.readString();
        this.name = in.readString();
        this.com_img = in.readString();
        this.id = in.readInt();
        this.p_id = in.readInt();
    }

    /**
     * Returns 0 because the object holds no file descriptors or other special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android runtime uses this static CREATOR to rebuild instances from a Parcel and to make
     * typed arrays of them; its name and visibility are what the Parcelable contract looks for.
     */
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
