/*
 * Parcelable data object for one offered item, handed between screens with its id, name, price,
 * description and image. writeToParcel and the Parcel constructor walk the fields in the same
 * order, and CREATOR rebuilds the object from it.
 */
package com.drametor.gardenfreeapp.entity.business;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 服务商的业务（商品）：名称、价格、描述和首图。
 */
public class Business implements Parcelable {

    private int id;
    private String goods_name;
    /**
     * Price is a double, so values like 0.1 are stored approximately; rounding for display is left
     * to the reader.
     */
    private double price;
    private String describe;
    private String img;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Leaves id and price at 0 and the strings null.
     */
    public Business() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The double sits between two strings, both here and in the reader. Moving it in only one
        // method would shift describe and img into the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.goods_name);
        dest.writeDouble(this.price);
        dest.writeString(this.describe);
        dest.writeString(this.img);
    }

    protected Business(Parcel in) {
        this.id = in.readInt();
        this.goods_name = in.readString();
        this.price = in.readDouble();
        this.describe = in.readString();
        this.img = in.readString();
    }

    public static final Creator<Business> CREATOR = new Creator<Business>() {
        @Override
        public Business createFromParcel(Parcel source) {
            return new Business(source);
        }

        @Override
        public Business[] newArray(int size) {
            return new Business[size];
        }
    };
}
