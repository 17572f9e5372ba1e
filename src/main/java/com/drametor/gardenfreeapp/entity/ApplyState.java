/*
 * Holds four integer fields and four related bean objects and carries them between Android
 * components as a Parcelable. writeToParcel writes the four ints and then the four beans, and the
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order. A Parcel
 * stores no field names, so the two sequences must stay aligned; a mismatch shifts every later
 * value.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.gardenfreeapp.apply.CompanyBean;
import com.drametor.gardenfreeapp.apply.ShopBean;
import com.drametor.gardenfreeapp.apply.StaffBean;

public class ApplyState implements Parcelable {

    private int site_manage;
    /**
     * Declared first but serialized last, after the other three beans, so its position in the
     * parcel does not follow declaration order.
     */
    private StaffBean site_manage_del;


    public StaffBean getSite_manage_del() {
        return site_manage_del;
    }

    public void setSite_manage_del(StaffBean site_manage_del) {
        this.site_manage_del = site_manage_del;
    }

    public StaffBean getStaff_del() {
        return staff_del;
    }

    public void setStaff_del(StaffBean staff_del) {
        this.staff_del = staff_del;
    }

    public ShopBean getShop_del() {
        return shop_del;
    }

    public void setShop_del(ShopBean shop_del) {
        this.shop_del = shop_del;
    }

    public CompanyBean getCompany_del() {
        return company_del;
    }

    public void setCompany_del(CompanyBean company_del) {
        this.company_del = company_del;
    }

    private int shop;
    private int company;
    private int staff;

    private CompanyBean company_del;
    private ShopBean shop_del;
    private StaffBean staff_del;

    public int getSite_manage() {
        return site_manage;
    }

    public void setSite_manage(int site_manage) {
        this.site_manage = site_manage;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public int getCompany() {
        return company;
    }

    public void setCompany(int company) {
        this.company = company;
    }

    public int getStaff() {
        return staff;
    }

    public void setStaff(int staff) {
        this.staff = staff;
    }

    public ApplyState() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints go first in the order site_manage, shop, company, staff, and the
        // constructor reads them in that same sequence.
        dest.writeInt(this.site_manage);
        dest.writeInt(this.shop);
        dest.writeInt(this.company);
        dest.writeInt(this.staff);
        // Each bean is written with its class name; a null bean is written as a null marker and
        // reads back as null.
        dest.writeParcelable(this.company_del, flags);
        dest.writeParcelable(this.shop_del, flags);
        dest.writeParcelable(this.staff_del, flags);
        dest.writeParcelable(this.site_manage_del, flags);
    }

    protected ApplyState(Parcel in) {
        this.site_manage = in.readInt();
        this.shop = in.readInt();
        this.company = in.readInt();
        this.staff = in.readInt();
        this.company_del = in.readParcelable(CompanyBean.class.getClassLoader());
        this.shop_del = in.readParcelable(ShopBean.class.getClassLoader());
        this.staff_del = in.readParcelable(StaffBean.class.getClassLoader());
        // site_manage_del is a StaffBean, so the StaffBean class loader serves here as well.
        this.site_manage_del = in.readParcelable(StaffBean.class.getClassLoader());
    }

    /**
     * The platform uses CREATOR to rebuild single instances and arrays when reading this type from
     * a Parcel.
     */
    public static final Creator<ApplyState> CREATOR = new Creator<ApplyState>() {
        @Override
        public ApplyState createFromParcel(Parcel source) {
            return new ApplyState(source);
        }

        @Override
        public ApplyState[] newArray(int size) {
            return new ApplyState[size];
        }
    };
}
