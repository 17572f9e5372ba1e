/*
 * Holds one demand record as plain fields with getters and setters, and lets it travel between
 * Android components as a Parcelable. writeToParcel flattens every field in one fixed sequence,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so the two methods share one positional format. Only getFloor changes a value on the
 * way out; every other accessor returns its field as stored.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class DemandBean implements Parcelable {

    /**
     * Flag-like values are kept as int and sent with writeInt, so whatever integer the source
     * supplies, including values other than 0 and 1, survives a parcel round trip unchanged.
     */
    private int is_col;
    private int type;
    private String site_decorate;
    private String site_type;
    private String city;
    private String publish_time;
    private String protective_distance;
    private String site_area;
    private String need_title;
    private String distribution_way;
    private String floor;
    private String medical_qualification;
    private String evaluation;
    private String need_desc;
    private String other_need;
    private String device_platform;
    private String food_quality;
    private String need_time;
    private String accommodation;
    private String ventilation_pipe;
    private String business_qualification;
    private String weight;
    private String steam_pipe;
    private String natural_gas;
    private String qualification;
    private String sewage_treatment;
    private String freight_channel;
    private String double_gen_service;
    private String user_name;
    private String phone;
    private String province;
    private String company_reg;
    private String area;
    private int id;
    private int user_id;
    private int is_buy;
    private String img;

    /**
     * state is declared below its accessors, but it is still part of the parcel format and is the
     * last value written and read.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_col() {
        return is_col;
    }

    public void setIs_col(int is_col) {
        this.is_col = is_col;
    }

    public String getSite_decorate() {
        return site_decorate;
    }

    public void setSite_decorate(String site_decorate) {
        this.site_decorate = site_decorate;
    }

    public String getSite_type() {
        return site_type;
    }

    public void setSite_type(String site_type) {
        this.site_type = site_type;
    }

    public String getOther_need() {
        return other_need;
    }

    public void setOther_need(String other_need) {
        this.other_need = other_need;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getProtective_distance() {
        return protective_distance;
    }

    public void setProtective_distance(String protective_distance) {
        this.protective_distance = protective_distance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getMedical_qualification() {
        return medical_qualification;
    }

    public void setMedical_qualification(String medical_qualification) {
        this.medical_qualification = medical_qualification;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getBusiness_qualification() {
        return business_qualification;
    }

    public void setBusiness_qualification(String business_qualification) {
        this.business_qualification = business_qualification;
    }

    public String getDistribution_way() {
        return distribution_way;
    }

    public void setDistribution_way(String distribution_way) {
        this.distribution_way = distribution_way;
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

    /**
     * Maps an absent floor to the placeholder "--": null gives "--", "" gives "--", the literal
     * text "null" gives "--", and "3" gives "3".
     */
    public String getFloor() {
        // TextUtils.isEmpty is true for both null and zero length, so the equals call below never
        // runs on a null reference.
        if (TextUtils.isEmpty(floor))return "--";
        // The comparison is case-sensitive, so "NULL" or " null" is returned as is.
        if (floor.equals("null"))return "--";
        return floor;
    }

    /**
     * The setter stores the raw value, so the "--" substitution happens only when reading through
     * getFloor.
     */
    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCompany_reg() {
        return company_reg;
    }

    public void setCompany_reg(String company_reg) {
        this.company_reg = company_reg;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVentilation_pipe() {
        return ventilation_pipe;
    }

    public void setVentilation_pipe(String ventilation_pipe) {
        this.ventilation_pipe = ventilation_pipe;
    }

    public String getNeed_title() {
        return need_title;
    }

    public void setNeed_title(String need_title) {
        this.need_title = need_title;
    }

    public String getSite_area() {
        return site_area;
    }

    public void setSite_area(String site_area) {
        this.site_area = site_area;
    }

    public String getDouble_gen_service() {
        return double_gen_service;
    }

    public void setDouble_gen_service(String double_gen_service) {
        this.double_gen_service = double_gen_service;
    }

    public String getNatural_gas() {
        return natural_gas;
    }

    public void setNatural_gas(String natural_gas) {
        this.natural_gas = natural_gas;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getFreight_channel() {
        return freight_channel;
    }

    public void setFreight_channel(String freight_channel) {
        this.freight_channel = freight_channel;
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

    public String getSewage_treatment() {
        return sewage_treatment;
    }

    public void setSewage_treatment(String sewage_treatment) {
        this.sewage_treatment = sewage_treatment;
    }

    public String getNeed_desc() {
        return need_desc;
    }

    public void setNeed_desc(String need_desc) {
        this.need_desc = need_desc;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getDevice_platform() {
        return device_platform;
    }

    public void setDevice_platform(String device_platform) {
        this.device_platform = device_platform;
    }

    public String getFood_quality() {
        return food_quality;
    }

    public void setFood_quality(String food_quality) {
        this.food_quality = food_quality;
    }

    public String getNeed_time() {
        return need_time;
    }

    public void setNeed_time(String need_time) {
        this.need_time = need_time;
    }

    public String getSteam_pipe() {
        return steam_pipe;
    }

    public void setSteam_pipe(String steam_pipe) {
        this.steam_pipe = steam_pipe;
    }

    /**
     * Leaves every int at 0 and every String at null until setters run; getFloor still returns
     * "--" on such an instance.
     */
    public DemandBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is positional, with no tags, so this sequence must match the Parcel
        // constructor one for one. Adding, removing or reordering a field on one side only shifts
        // every later read. For example, a String slot read as an int yields garbage for that
        // field and for every field after it.
        dest.writeInt(this.is_col);
        dest.writeString(this.site_decorate);
        dest.writeString(this.site_type);
        dest.writeString(this.other_need);
        dest.writeString(this.city);
        dest.writeString(this.user_name);
        dest.writeString(this.protective_distance);
        dest.writeInt(this.type);
        dest.writeString(this.evaluation);
        dest.writeString(this.medical_qualification);
        dest.writeString(this.province);
        dest.writeString(this.business_qualification);
        dest.writeString(this.distribution_way);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        // Writes the raw floor field rather than getFloor, so a null or "null" floor crosses the
        // parcel unchanged and the placeholder is applied again on the receiving side.
        dest.writeString(this.floor);
        dest.writeString(this.area);
        dest.writeString(this.company_reg);
        dest.writeString(this.weight);
        dest.writeString(this.ventilation_pipe);
        dest.writeString(this.need_title);
        dest.writeString(this.site_area);
        dest.writeString(this.double_gen_service);
        dest.writeString(this.natural_gas);
        dest.writeString(this.qualification);
        dest.writeString(this.freight_channel);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.sewage_treatment);
        dest.writeString(this.need_desc);
        dest.writeString(this.accommodation);
        dest.writeString(this.device_platform);
        dest.writeString(this.food_quality);
        dest.writeString(this.need_time);
        dest.writeString(this.steam_pipe);
        dest.writeInt(this.is_buy);
        dest.writeString(this.img);
        // state is the last field in the format; appending any new field after it in both methods
        // keeps every earlier position intact.
        dest.writeInt(this.state);
    }

    /**
     * Mirrors writeToParcel step for step. It is protected, so code outside the package and
     * subclasses builds instances from a Parcel through CREATOR.
     */
    protected DemandBean(Parcel in) {
        // readInt and readString consume the next value in sequence, so the order of these
        // assignments matters, not their names.
        this.is_col = in.readInt();
        this.site_decorate = in.readString();
        this.site_type = in.readString();
        this.other_need = in.readString();
        this.city = in.readString();
        this.user_name = in.readString();
        this.protective_distance = in.readString();
        this.type = in.readInt();
        this.evaluation = in.readString();
        this.medical_qualification = in.readString();
        this.province = in.readString();
        this.business_qualification = in.readString();
        this.distribution_way = in.readString();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.floor = in.readString();
        this.area = in.readString();
        this.company_reg = in.readString();
        this.weight = in.readString();
        this.ventilation_pipe = in.readString();
        this.need_title = in.readString();
        this.site_area = in.readString();
        this.double_gen_service = in.readString();
        this.natural_gas = in.readString();
        this.qualification = in.readString();
        this.freight_channel = in.readString();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.sewage_treatment = in.readString();
        this.need_desc = in.readString();
        this.accommodation = in.readString();
        this.device_platform = in.readString();
        this.food_quality = in.readString();
        this.need_time = in.readString();
        this.steam_pipe = in.readString();
        this.is_buy = in.readInt();
        this.img = in.readString();
        this.state = in.readInt();
    }

    /**
     * Android finds this field by reflection when it unparcels a DemandBean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<DemandBean> CREATOR = new Creator<DemandBean>() {
        @Override
        public DemandBean createFromParcel(Parcel source) {
            return new DemandBean(source);
        }

        @Override
        public DemandBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when it unparcels lists or arrays of beans.
            return new DemandBean[size];
        }
    };
}
