/*
 * Holds one land listing (location, area, price, ownership, certificate and survey details,
 * images, favorite and recommendation flags, state and use) and lets it travel between Android
 * components as a Parcelable. Data arrives through setters, or through the Parcel constructor that
 * CREATOR calls. writeToParcel and that constructor must agree field for field. Most getters
 * return the raw field, while getIndustry_name and getLand_use replace null or empty values with
 * an empty string.
 */
package com.drametor.gardenfreeapp.entity.place;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 土地实体类
 */

public class Land implements Parcelable {
    /**
     * Favorite flag kept as an int; it is the first value in the Parcel stream.
     */
    private int is_col;//是否收藏
    private String name;
    private String img;//图片
    private String phone;//联系人手机号
    /**
     * area is the String form and areas is the double. They are parceled separately: area as a
     * string in fifth place, and areas as a double right after certificate.
     */
    private String area;//面积
    private String investment_policy;//投资政策
    private String address;//具体地址
    private String loc_address;//位置地址
    private String site_type;//地块类型
    private String city;//城市名
    /**
     * Latitude and longitude sit far apart in the stream: latitude is written after city and
     * longitude after id, both with writeDouble.
     */
    private double latitude;//纬度
    private String certificate;//土地证
    private double areas;//面积
    private String land_features;//地区优势
    private String land_info;//土地信息
    private String land_name;
    private String land_survey;//勘测定界
    /**
     * Recommendation flag kept as an int and parceled with writeInt after land_survey.
     */
    private int is_reco;//是否推荐
    private String logo_img;//缩略图
    private String land_img;//详情图
    private String province;//省份
    private String ownership;//权属
    private int user_id;//发布用户id
    private String sell_type;//出售方式
    /**
     * Parceled as a double between sell_type and publish_time. Changing its type must be mirrored
     * in both Parcel methods.
     */
    private double price;//价格
    private String publish_time;//发布时间
    private int id;
    private double longitude;//经度
    /**
     * Raw int with no constants defined in this class; parceled after longitude.
     */
    private int state;
    /**
     * The Parcel constructor stores it raw, so a null or empty value only becomes an empty string
     * when read through getLand_use.
     */
    private String land_use;
    // Written to and read from the Parcel after land_use
    private String industry_name;

    /**
     * Returns an empty string when industry_name is null or empty.
     */
    public String getIndustry_name() {
        if (TextUtils.isEmpty(industry_name)) return "";
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    /**
     * Same fallback as getIndustry_name: TextUtils.isEmpty catches both null and an empty string,
     * so callers can display the result without a null check.
     */
    public String getLand_use() {
        if (TextUtils.isEmpty(land_use)) return "";
        return land_use;
    }

    public void setLand_use(String land_use) {
        this.land_use = land_use;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * This getter and the others without a TextUtils check return the raw field, which is null for
     * any String never set or parceled as null.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Static accessor that returns the same CREATOR instance as the public field.
     */
    public static Creator<Land> getCREATOR() {
        return CREATOR;
    }

    public int getIs_col() {
        return is_col;
    }

    public void setIs_col(int is_col) {
        this.is_col = is_col;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getInvestment_policy() {
        return investment_policy;
    }

    public void setInvestment_policy(String investment_policy) {
        this.investment_policy = investment_policy;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLoc_address() {
        return loc_address;
    }

    public void setLoc_address(String loc_address) {
        this.loc_address = loc_address;
    }

    public String getSite_type() {
        return site_type;
    }

    public void setSite_type(String site_type) {
        this.site_type = site_type;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public double getAreas() {
        return areas;
    }

    public void setAreas(double areas) {
        this.areas = areas;
    }

    public String getLand_features() {
        return land_features;
    }

    public void setLand_features(String land_features) {
        this.land_features = land_features;
    }

    public String getLand_info() {
        return land_info;
    }

    public void setLand_info(String land_info) {
        this.land_info = land_info;
    }

    public String getLand_name() {
        return land_name;
    }

    public void setLand_name(String land_name) {
        this.land_name = land_name;
    }

    public String getLand_survey() {
        return land_survey;
    }

    public void setLand_survey(String land_survey) {
        this.land_survey = land_survey;
    }

    public int getIs_reco() {
        return is_reco;
    }

    public void setIs_reco(int is_reco) {
        this.is_reco = is_reco;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getLand_img() {
        return land_img;
    }

    public void setLand_img(String land_img) {
        this.land_img = land_img;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getSell_type() {
        return sell_type;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Leaves every field at its Java default: null Strings, 0 ints and 0.0 doubles.
     */
    public Land() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 31 fields, from is_col through land_use in declaration order, then industry_name.
     * The Parcel constructor must read the same sequence with matching types, or every
     * value after the first mismatch is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.is_col);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.phone);
        dest.writeString(this.area);
        dest.writeString(this.investment_policy);
        dest.writeString(this.address);
        dest.writeString(this.loc_address);
        dest.writeString(this.site_type);
        dest.writeString(this.city);
        // latitude is the first double in the stream. Reading it back with any other type would
        // misalign city's successor certificate and every field after it.
        dest.writeDouble(this.latitude);
        dest.writeString(this.certificate);
        dest.writeDouble(this.areas);
        dest.writeString(this.land_features);
        dest.writeString(this.land_info);
        dest.writeString(this.land_name);
        dest.writeString(this.land_survey);
        dest.writeInt(this.is_reco);
        dest.writeString(this.logo_img);
        dest.writeString(this.land_img);
        dest.writeString(this.province);
        dest.writeString(this.ownership);
        dest.writeInt(this.user_id);
        dest.writeString(this.sell_type);
        dest.writeDouble(this.price);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeDouble(this.longitude);
        dest.writeInt(this.state);
        dest.writeString(this.land_use);
        dest.writeString(this.industry_name);
    }

    /**
     * Reads exactly the sequence writeToParcel produces.
     */
    protected Land(Parcel in) {
        // readString yields null wherever writeString was given null, so unset strings stay null
        // after the round trip.
        this.is_col = in.readInt();
        this.name = in.readString();
        this.img = in.readString();
        this.phone = in.readString();
        this.area = in.readString();
        this.investment_policy = in.readString();
        this.address = in.readString();
        this.loc_address = in.readString();
        this.site_type = in.readString();
        this.city = in.readString();
        this.latitude = in.readDouble();
        this.certificate = in.readString();
        this.areas = in.readDouble();
        this.land_features = in.readString();
        this.land_info = in.readString();
        this.land_name = in.readString();
        this.land_survey = in.readString();
        this.is_reco = in.readInt();
        this.logo_img = in.readString();
        this.land_img = in.readString();
        this.province = in.readString();
        this.ownership = in.readString();
        this.user_id = in.readInt();
        this.sell_type = in.readString();
        this.price = in.readDouble();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.longitude = in.readDouble();
        this.state = in.readInt();
        // These must remain the final reads, matching the final writes of land_use and industry_name.
        this.land_use = in.readString();
        this.industry_name = in.readString();
    }

    /**
     * Public static field named CREATOR, which the Parcelable contract requires so Android can
     * rebuild Land objects and typed arrays of them.
     */
    public static final Creator<Land> CREATOR = new Creator<Land>() {
        @Override
        public Land createFromParcel(Parcel source) {
            return new Land(source);
        }

        @Override
        public Land[] newArray(int size) {
            // Allocates an array of the requested length whose slots start as null.
            return new Land[size];
        }
    };
}
