/*
 * Holds one company's certification record as a plain data object with a getter and setter per
 * field, and can travel inside an Intent or Bundle as a Parcelable. writeToParcel and the Parcel
 * constructor walk the same fourteen fields in the same order, and CREATOR is what Android calls
 * to rebuild an instance on the receiving side.
 */
package com.drametor.gardenfreeapp.apply;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 在园企业认证资料：企业名称、logo、所在园区、联系电话、地址和定位、企业照片、营业执照、行业和官网链接。
 */
public class CompanyBean implements Parcelable {

    /**
     * Server-side id; 0 when the object came from the empty constructor and was never set.
     */
    private int id;
    private String company_name;
    private String logo;
    /**
     * site_id and site_name describe the same garden but are set separately; nothing here keeps
     * them in step.
     */
    private int site_id;
    private String site_name;
    private String phone;
    private String address;
    private String com_address;
    /**
     * An unset bean carries 0.0 for both coordinates, which cannot be told apart from a real point
     * at 0,0.
     */
    private double latitude;
    private double longitude;
    private String com_photo;
    private String license_img;
    private String industry_name;
    private String link_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCom_address() {
        return com_address;
    }

    public void setCom_address(String com_address) {
        this.com_address = com_address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCom_photo() {
        return com_photo;
    }

    public void setCom_photo(String com_photo) {
        this.com_photo = com_photo;
    }

    public String getLicense_img() {
        return license_img;
    }

    public void setLicense_img(String license_img) {
        this.license_img = license_img;
    }

    public String getIndustry_name() {
        return industry_name;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    /**
     * Leaves every String null and every number 0 until the setters fill them.
     */
    public CompanyBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special contents flag applies.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor must read the same types
        // in the same sequence. Swapping, say, site_id and logo in only one method would make
        // every later read pick up the wrong value.
        dest.writeInt(this.id);
        dest.writeString(this.company_name);
        dest.writeString(this.logo);
        dest.writeInt(this.site_id);
        dest.writeString(this.site_name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.com_address);
        // The two doubles sit between com_address and com_photo. A new field needs its write and
        // its read inserted at the same position in both methods.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.com_photo);
        dest.writeString(this.license_img);
        dest.writeString(this.industry_name);
        dest.writeString(this.link_url);
    }

    /**
     * Reads the fields back in exactly the write order. Null strings come back as null, since
     * writeString and readString both carry null.
     */
    protected CompanyBean(Parcel in) {
        this.id = in.readInt();
        this.company_name = in.readString();
        this.logo = in.readString();
        this.site_id = in.readInt();
        this.site_name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.com_address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.com_photo = in.readString();
        this.license_img = in.readString();
        this.industry_name = in.readString();
        this.link_url = in.readString();
    }

    /**
     * Android looks up this field by its exact name when unparcelling, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
        @Override
        public CompanyBean createFromParcel(Parcel source) {
            return new CompanyBean(source);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    };
}
