/*
 * A plain data record with one private field per value, each with a getter and setter, that
 * Android can pass between components as a Parcelable. Callers fill it with the setters, or get it
 * from the no-argument constructor with default values, and read it back through the getters.
 * writeToParcel flattens every field into a Parcel, and the protected Parcel constructor, reached
 * through CREATOR, rebuilds an equal object by reading the fields back in the same order. Three
 * String getters return "0" in place of a null or empty value.
 */
package com.drametor.gardenfreeapp.apply;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Holds no logic beyond the "0" defaults and the Parcel round trip, so two instances with equal
 * fields behave the same.
 */
public class ShopBean  implements Parcelable {

    /**
     * writeToParcel and the Parcel constructor handle the fields in this declaration order. A new
     * field should be added at the same position in all three places.
     */
    private int set_switch;
    private String positive_img;
    private int is_home;
    private String loc_address;
    private String business_end_time;
    private int class_id;
    /**
     * latitude and longitude stay 0.0 until set, so an unset position cannot be told apart from a
     * real 0.0 coordinate.
     */
    private double latitude;
    private String cause;
    private String areas;
    private String business_license;
    private String citys;
    private int shelves;
    private String publish_time;
    /**
     * Kept as a float and parcelled with writeFloat/readFloat; changing its type means changing
     * both calls to match.
     */
    private float star_number;
    private int id;
    private int state;
    private String back_img;
    private double longitude;
    private String is_business;
    private String id_number;
    private String provinces;
    private String is_takeaway;
    private String address;
    private String label;
    private String shop_name;
    private int is_recommended;
    private int user_id;
    private String phone;
    private String is_dinner_action;
    private String head_name;
    private String business_start_time;
    private String com_number;
    private String inside_img;
    private String cover_img;
    /**
     * Parcelled as a double; an unset bean carries 0.0.
     */
    private double average_price;
    private String service_notice;
    private String type_id;
    private int type_one_id;
    private int is_col;
    private int is_certified;
    private int like_num;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_certified() {
        return is_certified;
    }

    public void setIs_certified(int is_certified) {
        this.is_certified = is_certified;
    }

    public int getIs_col() {
        return is_col;
    }

    public void setIs_col(int is_col) {
        this.is_col = is_col;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public int getType_one_id() {
        return type_one_id;
    }

    public void setType_one_id(int type_one_id) {
        this.type_one_id = type_one_id;
    }

    public String getService_notice() {
        return service_notice;
    }

    public void setService_notice(String service_notice) {
        this.service_notice = service_notice;
    }

    public double getAverage_price() {
        return average_price;
    }

    public void setAverage_price(double average_price) {
        this.average_price = average_price;
    }

    public int getSet_switch() {
        return set_switch;
    }

    public void setSet_switch(int set_switch) {
        this.set_switch = set_switch;
    }

    public String getPositive_img() {
        return positive_img;
    }

    public void setPositive_img(String positive_img) {
        this.positive_img = positive_img;
    }

    public int getIs_home() {
        return is_home;
    }

    public void setIs_home(int is_home) {
        this.is_home = is_home;
    }

    public String getLoc_address() {
        return loc_address;
    }

    public void setLoc_address(String loc_address) {
        this.loc_address = loc_address;
    }

    public String getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
    }

    public int getClass_id() {
        return class_id;
    }

    public void setClass_id(int class_id) {
        this.class_id = class_id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getAreas() {
        return areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public int getShelves() {
        return shelves;
    }

    public void setShelves(int shelves) {
        this.shelves = shelves;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public float getStar_number() {
        return star_number;
    }

    public void setStar_number(float star_number) {
        this.star_number = star_number;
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

    public String getBack_img() {
        return back_img;
    }

    public void setBack_img(String back_img) {
        this.back_img = back_img;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Maps both null and "" to "0", for example null gives "0", "" gives "0" and "1" gives "1".
     * Callers comparing the result never see null.
     */
    public String getIs_business() {
        if (TextUtils.isEmpty(is_business)) {
            return "0";
        }
        return is_business;
    }

    /**
     * Stores the value unchanged, so the field itself may still be null or empty; only the getter
     * applies the "0" default.
     */
    public void setIs_business(String is_business) {
        this.is_business = is_business;
    }

    public String getId_number() {
        return id_number;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    /**
     * Same rule as getIs_business: null or "" becomes "0", and any other string is returned
     * unchanged.
     */
    public String getIs_takeaway() {
        if (TextUtils.isEmpty(is_takeaway)) {
            return "0";
        }
        return is_takeaway;
    }

    public void setIs_takeaway(String is_takeaway) {
        this.is_takeaway = is_takeaway;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getIs_recommended() {
        return is_recommended;
    }

    public void setIs_recommended(int is_recommended) {
        this.is_recommended = is_recommended;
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

    /**
     * Same "0" default for null or empty as the other two String flags, applied on read.
     */
    public String getIs_dinner_action() {
        if (TextUtils.isEmpty(is_dinner_action)) {
            return "0";
        }
        return is_dinner_action;
    }

    public void setIs_dinner_action(String is_dinner_action) {
        this.is_dinner_action = is_dinner_action;
    }

    public String getHead_name() {
        return head_name;
    }

    public void setHead_name(String head_name) {
        this.head_name = head_name;
    }

    public String getBusiness_start_time() {
        return business_start_time;
    }

    public void setBusiness_start_time(String business_start_time) {
        this.business_start_time = business_start_time;
    }

    public String getCom_number() {
        return com_number;
    }

    public void setCom_number(String com_number) {
        this.com_number = com_number;
    }

    public String getInside_img() {
        return inside_img;
    }

    public void setInside_img(String inside_img) {
        this.inside_img = inside_img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * Leaves every int at 0, every double and float at 0.0, and every String at null.
     */
    public ShopBean() {
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Each field is written raw rather than through its getter, so a null
     * is_takeaway stays null after the round trip and its getter still yields "0".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order and primitive types must exactly match the reads in ShopBean(Parcel). A
        // Parcel has no field names, so one swapped or missing call shifts every later value.
        dest.writeInt(this.set_switch);
        dest.writeString(this.positive_img);
        dest.writeInt(this.is_home);
        dest.writeString(this.loc_address);
        dest.writeString(this.business_end_time);
        dest.writeInt(this.class_id);
        dest.writeDouble(this.latitude);
        dest.writeString(this.cause);
        dest.writeString(this.areas);
        dest.writeString(this.business_license);
        dest.writeString(this.citys);
        dest.writeInt(this.shelves);
        dest.writeString(this.publish_time);
        dest.writeFloat(this.star_number);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.back_img);
        dest.writeDouble(this.longitude);
        // Writes the raw field, not getIs_business(), so the empty-to-"0" mapping is not baked
        // into the parcel.
        dest.writeString(this.is_business);
        dest.writeString(this.id_number);
        dest.writeString(this.provinces);
        dest.writeString(this.is_takeaway);
        dest.writeString(this.address);
        dest.writeString(this.label);
        dest.writeString(this.shop_name);
        dest.writeInt(this.is_recommended);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.is_dinner_action);
        dest.writeString(this.head_name);
        dest.writeString(this.business_start_time);
        dest.writeString(this.com_number);
        dest.writeString(this.inside_img);
        dest.writeString(this.cover_img);
        dest.writeDouble(this.average_price);
        dest.writeString(this.service_notice);
        dest.writeString(this.type_id);
        dest.writeInt(this.type_one_id);
        dest.writeInt(this.is_col);
        dest.writeInt(this.is_certified);
        dest.writeInt(this.like_num);
        dest.writeInt(this.type);
    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel. Reads are positional, so if a read
     * type differs from the write type (say readInt where writeDouble was used), every later field
     * is decoded from misaligned bytes.
     */
    protected ShopBean(Parcel in) {
        this.set_switch = in.readInt();
        this.positive_img = in.readString();
        this.is_home = in.readInt();
        this.loc_address = in.readString();
        this.business_end_time = in.readString();
        this.class_id = in.readInt();
        this.latitude = in.readDouble();
        this.cause = in.readString();
        this.areas = in.readString();
        this.business_license = in.readString();
        this.citys = in.readString();
        this.shelves = in.readInt();
        this.publish_time = in.readString();
        // Pairs with writeFloat for star_number; a readDouble here would consume extra bytes and
        // corrupt the fields after it.
        this.star_number = in.readFloat();
        this.id = in.readInt();
        this.state = in.readInt();
        this.back_img = in.readString();
        this.longitude = in.readDouble();
        this.is_business = in.readString();
        this.id_number = in.readString();
        this.provinces = in.readString();
        this.is_takeaway = in.readString();
        this.address = in.readString();
        this.label = in.readString();
        this.shop_name = in.readString();
        this.is_recommended = in.readInt();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.is_dinner_action = in.readString();
        this.head_name = in.readString();
        this.business_start_time = in.readString();
        this.com_number = in.readString();
        this.inside_img = in.readString();
        this.cover_img = in.readString();
        // average_price is read after cover_img because writeToParcel writes it after cover_img.
        this.average_price = in.readDouble();
        this.service_notice = in.readString();
        this.type_id = in.readString();
        this.type_one_id = in.readInt();
        this.is_col = in.readInt();
        this.is_certified = in.readInt();
        this.like_num = in.readInt();
        this.type = in.readInt();
    }

    /**
     * Android finds this factory through the public static field named CREATOR when unparcelling,
     * so the name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ShopBean> CREATOR = new Parcelable.Creator<ShopBean>() {
        @Override
        public ShopBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the parcel's fields in order.
            return new ShopBean(source);
        }

        @Override
        public ShopBean[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new ShopBean[size];
        }
    };
}
