/*
 * Bundles three HouseSortBean lists, a list of HouseSortTypeBean and one nested MoreEntity, and
 * sends the whole tree through an Android Parcel. The lists are written with writeTypedList and
 * read with createTypedArrayList. The nested MoreEntity goes through writeParcelable and
 * readParcelable, so its own writeToParcel and constructor run inside this one. Both methods must
 * keep the order newHouse, twoHouse, rentHouse, houseType, more.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SortEntity implements Parcelable {


    private List<HouseSortBean> newHouse;
    private List<HouseSortBean> twoHouse;
    private List<HouseSortBean> rentHouse;
    private List<HouseSortTypeBean> houseType;

    private MoreEntity more;

    public MoreEntity getMore() {
        return more;
    }

    public void setMore(MoreEntity more) {
        this.more = more;
    }

    public List<HouseSortBean> getNewHouse() {
        return newHouse;
    }

    public void setNewHouse(List<HouseSortBean> newHouse) {
        this.newHouse = newHouse;
    }

    public List<HouseSortBean> getTwoHouse() {
        return twoHouse;
    }

    public void setTwoHouse(List<HouseSortBean> twoHouse) {
        this.twoHouse = twoHouse;
    }

    public List<HouseSortBean> getRentHouse() {
        return rentHouse;
    }

    public void setRentHouse(List<HouseSortBean> rentHouse) {
        this.rentHouse = rentHouse;
    }

    public List<HouseSortTypeBean> getHouseType() {
        return houseType;
    }

    public void setHouseType(List<HouseSortTypeBean> houseType) {
        this.houseType = houseType;
    }

    /**
     * Leaves all four lists and more null; each null survives a Parcel round trip as null.
     */
    public SortEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.newHouse);
        dest.writeTypedList(this.twoHouse);
        dest.writeTypedList(this.rentHouse);
        dest.writeTypedList(this.houseType);
        // writeParcelable first records the class name of more, or a null marker when it is null,
        // and then its contents, which is why the reader can return null for a missing MoreEntity;
        // flags is passed through to it.
        dest.writeParcelable(this.more, flags);
    }

    protected SortEntity(Parcel in) {
        this.newHouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.twoHouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.rentHouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.houseType = in.createTypedArrayList(HouseSortTypeBean.CREATOR);
        // Passing MoreEntity's class loader lets the class name stored by writeParcelable be
        // resolved to the app's MoreEntity class.
        this.more = in.readParcelable(MoreEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<SortEntity> CREATOR = new Parcelable.Creator<SortEntity>() {
        @Override
        public SortEntity createFromParcel(Parcel source) {
            return new SortEntity(source);
        }

        @Override
        public SortEntity[] newArray(int size) {
            return new SortEntity[size];
        }
    };
}
