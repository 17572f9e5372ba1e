/*
 * Holds forty-one values (twelve ints, twenty-four strings, four doubles and one float) behind
 * plain getters and setters, and makes them Parcelable. writeToParcel writes every field in
 * declaration order, and the Parcel constructor, called through CREATOR, reads them back in the
 * identical order with the matching primitive type. A Parcel stores no field names or tags, so
 * both methods must be edited together; a field written at one position and read at another, or
 * written as a double and read as an int, misaligns every value after it.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessBean implements Parcelable {

    private int set_switch;
    private String positive_img;
    /**
     * An int, unlike is_business, is_takeaway and is_dinner_action, which are strings; this field
     * pairs with writeInt and readInt, those with writeString and readString.
     */
    private int is_home;
    private String loc_address;
    /**
     * distance, latitude, longitude and average_price are doubles and travel as eight-byte
     * writeDouble values; reading any of them with readFloat or readInt would misalign the stream.
     */
    private double distance;
    private String business_end_time;
    private double latitude;
    private String cause;
    private String areas;
    private String business_license;
    private String citys;
    private int shelves;
    private int type_one_id;
    private String publish_time;
    /**
     * The only float field; it must pair with writeFloat and readFloat, not the double calls used
     * for the coordinates.
     */
    private float star_number;
    private int id;
    private int state;
    private String back_img;
    private double longitude;
    private String service_notice;
    /**
     * Stored as a String, whereas is_home, is_recommended and is_show are ints, so code comparing
     * it must work with its string value.
     */
    private String is_business;
    private String id_number;
    private String provinces;
    private String is_takeaway;
    private String address;
    private int order_count;
    /**
     * type_id is a String while type_one_id is an int, so the two are parcelled with different
     * calls.
     */
    private String type_id;
    private double average_price;
    private String label;
    private String shop_name;
    private int shop_id;
    private int is_recommended;
    private int user_id;
    private String phone;
    private String is_dinner_action;
    private String head_name;
    private String business_start_time;
    private int com_number;
    private String inside_img;
    private String cover_img;
    /**
     * The last field in both the write and the read sequence.
     */
    private int is_show;

    /**
     * Accessors for this field sit first although the field is declared, written and read last;
     * accessor order has no effect on the parcel layout.
     */
    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getBusiness_end_time() {
        return business_end_time;
    }

    public void setBusiness_end_time(String business_end_time) {
        this.business_end_time = business_end_time;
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

    public int getType_one_id() {
        return type_one_id;
    }

    public void setType_one_id(int type_one_id) {
        this.type_one_id = type_one_id;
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

    public String getService_notice() {
        return service_notice;
    }

    public void setService_notice(String service_notice) {
        this.service_notice = service_notice;
    }

    public String getIs_business() {
        return is_business;
    }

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

    public String getIs_takeaway() {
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

    public int getOrder_count() {
        return order_count;
    }

    public void setOrder_count(int order_count) {
        this.order_count = order_count;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public double getAverage_price() {
        return average_price;
    }

    public void setAverage_price(double average_price) {
        this.average_price = average_price;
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

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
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

    public String getIs_dinner_action() {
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

    public int getCom_number() {
        return com_number;
    }

    public void setCom_number(int com_number) {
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes begin with set_switch and follow the field declarations down to is_show, so
        // declaration order doubles as a guide to the wire order.
        dest.writeInt(this.set_switch);
        dest.writeString(this.positive_img);
        dest.writeInt(this.is_home);
        dest.writeString(this.loc_address);
        dest.writeDouble(this.distance);
        dest.writeString(this.business_end_time);
        dest.writeDouble(this.latitude);
        dest.writeString(this.cause);
        dest.writeString(this.areas);
        dest.writeString(this.business_license);
        dest.writeString(this.citys);
        dest.writeInt(this.shelves);
        dest.writeInt(this.type_one_id);
        dest.writeString(this.publish_time);
        // star_number is the sole writeFloat; its readFloat partner sits at the same position in
        // the constructor, between publish_time and id.
        dest.writeFloat(this.star_number);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.back_img);
        dest.writeDouble(this.longitude);
        dest.writeString(this.service_notice);
        dest.writeString(this.is_business);
        dest.writeString(this.id_number);
        dest.writeString(this.provinces);
        dest.writeString(this.is_takeaway);
        dest.writeString(this.address);
        dest.writeInt(this.order_count);
        // type_id is written as a string directly before the double average_price; swapping these
        // two calls on one side only would make the other side read string data as a double.
        dest.writeString(this.type_id);
        dest.writeDouble(this.average_price);
        dest.writeString(this.label);
        dest.writeString(this.shop_name);
        dest.writeInt(this.shop_id);
        dest.writeInt(this.is_recommended);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.is_dinner_action);
        dest.writeString(this.head_name);
        dest.writeString(this.business_start_time);
        dest.writeInt(this.com_number);
        dest.writeString(this.inside_img);
        dest.writeString(this.cover_img);
        // Written last and read last; appending a new field after it in both methods keeps all
        // earlier positions unchanged.
        dest.writeInt(this.is_show);
    }

    /**
     * Leaves ints at 0, the doubles and the float at 0.0, and strings null until setters run.
     */
    public BusinessBean() {
    }

    /**
     * Each of the 41 reads mirrors the write at the same index, in declaration order and with the
     * same primitive type.
     */
    protected BusinessBean(Parcel in) {
        this.set_switch = in.readInt();
        this.positive_img = in.readString();
        this.is_home = in.readInt();
        this.loc_address = in.readString();
        // For example, if this readDouble were replaced by readInt, only four of distance's eight
        // bytes would be consumed, and business_end_time would then be decoded from the wrong
        // offset, as would every later field.
        this.distance = in.readDouble();
        this.business_end_time = in.readString();
        this.latitude = in.readDouble();
        this.cause = in.readString();
        this.areas = in.readString();
        this.business_license = in.readString();
        this.citys = in.readString();
        this.shelves = in.readInt();
        this.type_one_id = in.readInt();
        this.publish_time = in.readString();
        // Must remain readFloat to match the single writeFloat; readDouble here would consume four
        // extra bytes belonging to id.
        this.star_number = in.readFloat();
        this.id = in.readInt();
        this.state = in.readInt();
        this.back_img = in.readString();
        this.longitude = in.readDouble();
        this.service_notice = in.readString();
        this.is_business = in.readString();
        this.id_number = in.readString();
        this.provinces = in.readString();
        this.is_takeaway = in.readString();
        this.address = in.readString();
        this.order_count = in.readInt();
        this.type_id = in.readString();
        this.average_price = in.readDouble();
        this.label = in.readString();
        this.shop_name = in.readString();
        this.shop_id = in.readInt();
        this.is_recommended = in.readInt();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.is_dinner_action = in.readString();
        this.head_name = in.readString();
        this.business_start_time = in.readString();
        this.com_number = in.readInt();
        this.inside_img = in.readString();
        this.cover_img = in.readString();
        // The final read; with the write sequence above it consumes the whole object and leaves
        // the parcel positioned after it.
        this.is_show = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray supplies typed arrays
     * for parcelled lists of this type.
     */
    public static final Creator<BusinessBean> CREATOR = new Creator<BusinessBean>() {
        @Override
        public BusinessBean createFromParcel(Parcel source) {
            return new BusinessBean(source);
        }

        @Override
        public BusinessBean[] newArray(int size) {
            return new BusinessBean[size];
        }
    };
}
