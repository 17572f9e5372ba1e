/*
 * Holds the detail record of one site as mutable fields, mostly strings plus a few ints and
 * doubles for ids, state and coordinates, and lets Android pass it between components as a Parcel.
 * Many getters blank out missing text: they return "" when the field is null, empty, or the
 * literal text "null", while the other getters return the field untouched and so can return null.
 * Setters store values unchanged, so the blanking happens only on read and never alters the field.
 * writeToParcel and the Parcel constructor move every field in one shared order that differs from
 * the declaration order.
 */
package com.drametor.gardenfreeapp.entity.garden;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 园区详情
 */

public class Garden implements Parcelable {

    private int admin_user_id;

    public int getAdmin_user_id() {
        return admin_user_id;
    }

    public void setAdmin_user_id(int admin_user_id) {
        this.admin_user_id = admin_user_id;
    }

    /**
     * 园区设施
     */
    private String site_facility_img;

    public String getSite_facility_img() {
        return site_facility_img;
    }

    public void setSite_facility_img(String site_facility_img) {
        this.site_facility_img = site_facility_img;
    }

    private String other;   //其他

    /**
     * Declaration order here is scattered and has no effect on parcelling; only the sequence in
     * writeToParcel and the Parcel constructor decides the wire layout.
     */
    private String site_decorate;
    private String loc_address;
    private String site_type;
    private String city;
    private String developers;
    /**
     * Left at 0.0 when never set; writeDouble/readDouble keep the exact value across parcelling.
     */
    private double latitude;
    private String site_service;
    private String greening_rate;

    /**
     * TextUtils.isEmpty is true for both null and "", and equals then catches the literal text
     * "null". For example, null gives "", "null" gives "", but "NULL" or " null" are returned
     * unchanged, because equals is exact and case-sensitive.
     */
    public String getSite_type() {
        if (TextUtils.isEmpty(site_type)){
            return "";
        }
        if (site_type.equals("null")) {
            return "";
        }
        return site_type;
    }

    /**
     * The stored field keeps the raw value, so a "null" string survives writeToParcel and is
     * hidden only here on each read.
     */
    public String getOther() {
        if (TextUtils.isEmpty(other)){
            return "";
        }
        if (other.equals("null")) {
            return "";
        }
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setSite_type(String site_type) {
        this.site_type = site_type;
    }

    /**
     * Unlike the filtered getters, returns the field as is, so callers may receive null.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Uses indexOf rather than equals, so any value containing "null" anywhere is blanked; for
     * example, "xnullx" gives "" here, whereas getSite_type would return it unchanged.
     */
    public String getDevelopers() {
        if (TextUtils.isEmpty(developers)){
            return "";
        }
        if (developers.indexOf("null")!=-1) {
            return "";
        }
        return developers;
    }

    public void setDevelopers(String developers) {
        this.developers = developers;
    }

    /**
     * Same exact-match rule as getSite_type: null, "" and "null" become "".
     */
    public String getSite_service() {
        if (TextUtils.isEmpty(site_service)){
            return "";
        }
        if (site_service.equals("null")) {
            return "";
        }
        return site_service;
    }

    public void setSite_service(String site_service) {
        this.site_service = site_service;
    }

    private String along_activate;
    private String site_facility;
    private String operator;

    /**
     * Reads a field declared just below, which Java allows because field visibility inside a class
     * does not depend on position.
     */
    public String getSubdivision() {
        if (TextUtils.isEmpty(subdivision)){
            return "";
        }
        if (subdivision.equals("null")) {
            return "";
        }
        return subdivision;
    }

    public void setSubdivision(String subdivision) {
        this.subdivision = subdivision;
    }

    private String subdivision;
    private String province;
    private String publish_time;
    private String honour_img;
    private int id;
    private double longitude;
    private String investment_intensity;
    private String address;

    /**
     * Blanks null, "" and exact "null"; any other text, including whitespace alone, is returned
     * unchanged.
     */
    public String getBusiness() {
        if (TextUtils.isEmpty(business)){
            return "";
        }
        if (business.equals("null")) {
            return "";
        }
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    private String business;
    private String site_type_level;
    private String admittance_criterion;
    private String introduce;
    private String spatial_arrangement;
    private String banner;
    private String floor_area;    //标准厂房
    private String plot_ratio;  //容积率
    private String land_status;
    private String cover_an_area;   //占地面积
    private String tax_revenue;
    private String transportation;  //对外交通
    private String site_name;
    private String guidance;

    /**
     * Returns the raw field, so null is possible when the value was never set.
     */
    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    private String logo_img;
    private String completed_time;
    private String net_output;
    private String banking_outlets; //网点
    private String perimeter;

    /**
     * Same blanking rule as the other filtered getters; the field itself is left unchanged.
     */
    public String getIntroduce() {
        if (TextUtils.isEmpty(introduce)){
            return "";
        }
        if (introduce.equals("null")) {
            return "";
        }
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * The value is kept as text; no numeric parsing takes place, only blanking of null, "" and
     * "null".
     */
    public String getInvestment_intensity() {
        if (TextUtils.isEmpty(investment_intensity)){
            return "";
        }
        if (investment_intensity.equals("null")) {
            return "";
        }
        return investment_intensity;
    }

    public void setInvestment_intensity(String investment_intensity) {
        this.investment_intensity = investment_intensity;
    }

    /**
     * Returns the raw field, which may be null.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getHonour_img() {
        return honour_img;
    }

    public void setHonour_img(String honour_img) {
        this.honour_img = honour_img;
    }

    /**
     * An int that defaults to 0 on a fresh instance; parcelled with writeInt.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Defaults to 0.0 when never set, the same as latitude.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the raw field with no blanking, unlike getSite_type.
     */
    public String getSite_type_level() {
        return site_type_level;
    }

    public void setSite_type_level(String site_type_level) {
        this.site_type_level = site_type_level;
    }

    /**
     * Treated as plain text: no date parsing is done, only blanking of null, "" and "null".
     */
    public String getCompleted_time() {
        if (TextUtils.isEmpty(completed_time)){
            return "";
        }
        if (completed_time.equals("null")) {
            return "";
        }
        return completed_time;
    }

    public void setCompleted_time(String completed_time) {
        this.completed_time = completed_time;
    }

    public String getNet_output() {
        if (TextUtils.isEmpty(net_output)){
            return "";
        }
        if (net_output.equals("null")) {
            return "";
        }
        return net_output;
    }

    public void setNet_output(String net_output) {
        this.net_output = net_output;
    }

    /**
     * Reads a field declared further down; the value defaults to 0 when unset.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Same exact-match blanking rule; "null" stored through setPerimeter reads back as "".
     */
    public String getPerimeter() {
        if (TextUtils.isEmpty(perimeter)){
            return "";
        }
        if (perimeter.equals("null")) {
            return "";
        }
        return perimeter;
    }

    public void setPerimeter(String perimeter) {
        this.perimeter = perimeter;
    }

    public String getSite_decorate() {
        return site_decorate;
    }

    public void setSite_decorate(String site_decorate) {
        this.site_decorate = site_decorate;
    }

    public String getLoc_address() {
        return loc_address;
    }

    public void setLoc_address(String loc_address) {
        this.loc_address = loc_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * These ints default to 0 and are parcelled with writeInt; user_id and state sit at different
     * positions in the parcel sequence.
     */
    private int user_id;
    private int state;
    private String area;
    private String site_coverage;
    /**
     * Blanks null, "" and exact "null"; because getters only filter on read, calling get then set
     * writes "" back into a field that held null.
     */
    public String getIndustry_name() {

        if (TextUtils.isEmpty(industry_name)){
            return "";
        }
        if (industry_name.equals("null")) {
            return "";
        }
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    private String industry_name;

    /**
     * Stored and returned as text, so any formatting from the source is kept.
     */
    public String getGreening_rate() {
        if (TextUtils.isEmpty(greening_rate)){
            return "";
        }
        if (greening_rate.equals("null")) {
            return "";
        }
        return greening_rate;
    }

    public void setGreening_rate(String greening_rate) {
        this.greening_rate = greening_rate;
    }

    public String getAlong_activate() {
        if (TextUtils.isEmpty(along_activate)){
            return "";
        }
        if (along_activate.equals("null")) {
            return "";
        }
        return along_activate;
    }

    public void setAlong_activate(String along_activate) {
        this.along_activate = along_activate;
    }

    public String getSite_facility() {
        return site_facility;
    }

    public void setSite_facility(String site_facility) {
        this.site_facility = site_facility;
    }

    /**
     * Like getDevelopers, this uses indexOf, so any value that merely contains "null" is returned
     * as "".
     */
    public String getOperator() {
        if (TextUtils.isEmpty(operator)){
            return "";
        }
        if (operator.indexOf("null")!=-1) {
            return "";
        }
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Returned raw; an unset instance yields 0.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Same exact-match blanking as getSite_type.
     */
    public String getSite_coverage() {
        if (TextUtils.isEmpty(site_coverage)){
            return "";
        }
        if (site_coverage.equals("null")) {
            return "";
        }
        return site_coverage;
    }

    public void setSite_coverage(String site_coverage) {
        this.site_coverage = site_coverage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Blanks null, "" and "null"; other text passes through unchanged.
     */
    public String getAdmittance_criterion() {
        if (TextUtils.isEmpty(admittance_criterion)){
            return "";
        }
        if (admittance_criterion.equals("null")) {
            return "";
        }
        return admittance_criterion;
    }

    public void setAdmittance_criterion(String admittance_criterion) {
        this.admittance_criterion = admittance_criterion;
    }

    /**
     * Same blanking rule; the stored field is never rewritten by this getter.
     */
    public String getSpatial_arrangement() {

        if (TextUtils.isEmpty(spatial_arrangement)){
            return "";
        }
        if (spatial_arrangement.equals("null")) {
            return "";
        }
        return spatial_arrangement;
    }

    public void setSpatial_arrangement(String spatial_arrangement) {
        this.spatial_arrangement = spatial_arrangement;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * Text value; blanking happens only for null, "" and exact "null".
     */
    public String getFloor_area() {
        if (TextUtils.isEmpty(floor_area)){
            return "";
        }
        if (floor_area.equals("null")) {
            return "";
        }
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    /**
     * Kept as a string, so a value such as "1.5" is returned as that text, not as a number.
     */
    public String getPlot_ratio() {
        if (TextUtils.isEmpty(plot_ratio)){
            return "";
        }
        if (plot_ratio.equals("null")) {
            return "";
        }
        return plot_ratio;
    }

    public void setPlot_ratio(String plot_ratio) {
        this.plot_ratio = plot_ratio;
    }

    /**
     * Same exact-match blanking rule as the other filtered getters.
     */
    public String getLand_status() {
        if (TextUtils.isEmpty(land_status)){
            return "";
        }
        if (land_status.equals("null")) {
            return "";
        }
        return land_status;
    }

    public void setLand_status(String land_status) {
        this.land_status = land_status;
    }

    /**
     * Blanks null, "" and exact "null"; other values come back as stored.
     */
    public String getCover_an_area() {
        if (TextUtils.isEmpty(cover_an_area)){
            return "";
        }
        if (cover_an_area.equals("null")) {
            return "";
        }
        return cover_an_area;
    }

    public void setCover_an_area(String cover_an_area) {
        this.cover_an_area = cover_an_area;
    }

    /**
     * Text value with the same blanking rule; no numeric check is made.
     */
    public String getTax_revenue() {
        if (TextUtils.isEmpty(tax_revenue)){
            return "";
        }
        if (tax_revenue.equals("null")) {
            return "";
        }
        return tax_revenue;
    }

    public void setTax_revenue(String tax_revenue) {
        this.tax_revenue = tax_revenue;
    }

    /**
     * Same blanking rule; the field keeps its raw value.
     */
    public String getTransportation() {
        if (TextUtils.isEmpty(transportation)){
            return "";
        }
        if (transportation.equals("null")) {
            return "";
        }
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    /**
     * Returns the raw field, so null is possible.
     */
    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    /**
     * Same exact-match blanking rule as getSite_type.
     */
    public String getBanking_outlets() {
        if (TextUtils.isEmpty(banking_outlets)){
            return "";
        }
        if (banking_outlets.equals("null")) {
            return "";
        }
        return banking_outlets;
    }

    public void setBanking_outlets(String banking_outlets) {
        this.banking_outlets = banking_outlets;
    }

    /**
     * Blanks null, "" and exact "null"; any other text is returned unchanged.
     */
    public String getGuidance() {
        if (TextUtils.isEmpty(guidance)){
            return "";
        }
        if (guidance.equals("null")) {
            return "";
        }
        return guidance;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    /**
     * Leaves strings null and numbers zero; on such an instance the filtered getters return ""
     * while the raw getters return null.
     */
    public Garden() {
    }

    /**
     * Writes the raw fields, not getter results, starting with site_decorate and ending with
     * admin_user_id. Adding a field means adding its write and its read at the same position in
     * both sequences.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.site_decorate);
        dest.writeString(this.other);
        dest.writeString(this.loc_address);
        dest.writeString(this.site_type);
        dest.writeString(this.city);
        dest.writeString(this.developers);
        dest.writeDouble(this.latitude);
        dest.writeString(this.site_service);
        dest.writeString(this.greening_rate);
        dest.writeString(this.along_activate);
        dest.writeString(this.site_facility);
        dest.writeString(this.operator);
        dest.writeString(this.subdivision);
        dest.writeString(this.province);
        dest.writeString(this.publish_time);
        dest.writeString(this.honour_img);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeDouble(this.longitude);
        dest.writeString(this.investment_intensity);
        dest.writeString(this.area);
        dest.writeString(this.site_coverage);
        dest.writeString(this.industry_name);
        dest.writeString(this.address);
        dest.writeString(this.business);
        dest.writeString(this.site_type_level);
        dest.writeString(this.admittance_criterion);
        dest.writeString(this.introduce);
        dest.writeString(this.spatial_arrangement);
        dest.writeString(this.banner);
        dest.writeString(this.floor_area);
        dest.writeString(this.plot_ratio);
        dest.writeString(this.land_status);
        dest.writeString(this.cover_an_area);
        dest.writeString(this.tax_revenue);
        dest.writeString(this.transportation);
        dest.writeString(this.site_name);
        dest.writeString(this.logo_img);
        dest.writeString(this.completed_time);
        dest.writeString(this.net_output);
        dest.writeString(this.banking_outlets);
        dest.writeInt(this.user_id);
        dest.writeString(this.guidance);
        dest.writeString(this.perimeter);
        dest.writeString(this.site_facility_img);
        dest.writeInt(this.admin_user_id);
    }

    /**
     * Reads in exactly the writeToParcel sequence, because a Parcel holds no field names. Reading
     * a double where an int was written, or skipping one entry, shifts every later field onto the
     * wrong data.
     */
    protected Garden(Parcel in) {
        this.site_decorate = in.readString();
        this.other = in.readString();
        this.loc_address = in.readString();
        this.site_type = in.readString();
        this.city = in.readString();
        this.developers = in.readString();
        this.latitude = in.readDouble();
        this.site_service = in.readString();
        this.greening_rate = in.readString();
        this.along_activate = in.readString();
        this.site_facility = in.readString();
        this.operator = in.readString();
        this.subdivision = in.readString();
        this.province = in.readString();
        this.publish_time = in.readString();
        this.honour_img = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.longitude = in.readDouble();
        this.investment_intensity = in.readString();
        this.area = in.readString();
        this.site_coverage = in.readString();
        this.industry_name = in.readString();
        this.address = in.readString();
        this.business = in.readString();
        this.site_type_level = in.readString();
        this.admittance_criterion = in.readString();
        this.introduce = in.readString();
        this.spatial_arrangement = in.readString();
        this.banner = in.readString();
        this.floor_area = in.readString();
        this.plot_ratio = in.readString();
        this.land_status = in.readString();
        this.cover_an_area = in.readString();
        this.tax_revenue = in.readString();
        this.transportation = in.readString();
        this.site_name = in.readString();
        this.logo_img = in.readString();
        this.completed_time = in.readString();
        this.net_output = in.readString();
        this.banking_outlets = in.readString();
        this.user_id = in.readInt();
        this.guidance = in.readString();
        this.perimeter = in.readString();
        this.site_facility_img = in.readString();
        this.admin_user_id = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are held.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild Garden from a Parcel and to make typed arrays;
     * the Parcelable contract looks for this name.
     */
    public static final Creator<Garden> CREATOR = new Creator<Garden>() {
        @Override
        public Garden createFromParcel(Parcel source) {
            return new Garden(source);
        }

        @Override
        public Garden[] newArray(int size) {
            return new Garden[size];
        }
    };
}
