/*
 * Groups eleven lists under one object and passes them through an Android Parcel as a unit, using
 * five element types: HouseSortBean, OrientationBean, DecorationBean, ElevatorBean and ConfigBean.
 * writeToParcel writes each list with writeTypedList, and the Parcel constructor rebuilds it with
 * createTypedArrayList and the element type's CREATOR, in the same field order. A typed list
 * stores only element contents and no class names, so each read must use the CREATOR the list was
 * written with. Several fields share HouseSortBean or OrientationBean, so swapping two such lists
 * in one method but not the other would still compile and would silently exchange their contents.
 */
package com.drametor.gardenfreeapp.entity.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.gardenfreeapp.entity.config.ConfigBean;

import java.util.List;

public class MoreEntity implements Parcelable {
    private List<HouseSortBean> area;
    private List<HouseSortBean> housearea;
    /**
     * orientation, floor_type, use and house_type all hold OrientationBean elements, so only their
     * Parcel positions keep them apart.
     */
    private List<OrientationBean> orientation;
    private List<DecorationBean> decoration;
    private List<ElevatorBean> elevator;
    private List<OrientationBean> floor_type;
    private List<OrientationBean> use;
    private List<OrientationBean> house_type;
    private List<HouseSortBean> muarea;
    /**
     * certificate and ownership hold ConfigBean from the config package; reading them depends on
     * ConfigBean.CREATOR.
     */
    private List<ConfigBean> certificate;
    private List<ConfigBean> ownership;

    public List<ConfigBean> getOwnership() {
        return ownership;
    }

    public void setOwnership(List<ConfigBean> ownership) {
        this.ownership = ownership;
    }

    public List<HouseSortBean> getHousearea() {
        return housearea;
    }

    public void setHousearea(List<HouseSortBean> housearea) {
        this.housearea = housearea;
    }

    public List<ConfigBean> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<ConfigBean> certificate) {
        this.certificate = certificate;
    }

    public List<HouseSortBean> getMuarea() {
        return muarea;
    }

    public void setMuarea(List<HouseSortBean> muarea) {
        this.muarea = muarea;
    }

    public List<OrientationBean> getFloor_type() {
        return floor_type;
    }

    public void setFloor_type(List<OrientationBean> floor_type) {
        this.floor_type = floor_type;
    }

    public List<OrientationBean> getUse() {
        return use;
    }

    public void setUse(List<OrientationBean> use) {
        this.use = use;
    }

    public List<OrientationBean> getHouse_type() {
        return house_type;
    }

    public void setHouse_type(List<OrientationBean> house_type) {
        this.house_type = house_type;
    }

    public List<HouseSortBean> getArea() {
        return area;
    }

    public void setArea(List<HouseSortBean> area) {
        this.area = area;
    }

    public List<OrientationBean> getOrientation() {
        return orientation;
    }

    public void setOrientation(List<OrientationBean> orientation) {
        this.orientation = orientation;
    }

    public List<DecorationBean> getDecoration() {
        return decoration;
    }

    public void setDecoration(List<DecorationBean> decoration) {
        this.decoration = decoration;
    }

    public List<ElevatorBean> getElevator() {
        return elevator;
    }

    public void setElevator(List<ElevatorBean> elevator) {
        this.elevator = elevator;
    }

    /**
     * Leaves every list null; writeTypedList records a null list as a length of -1, and
     * createTypedArrayList turns that back into null, so a null list comes back as null after a
     * round trip.
     */
    public MoreEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list goes in as its size followed by every element's own fields, with no class
        // name, so the element type is fixed only by the matching CREATOR on the read side.
        dest.writeTypedList(this.area);
        dest.writeTypedList(this.housearea);
        dest.writeTypedList(this.orientation);
        dest.writeTypedList(this.decoration);
        dest.writeTypedList(this.elevator);
        dest.writeTypedList(this.floor_type);
        dest.writeTypedList(this.use);
        dest.writeTypedList(this.house_type);
        dest.writeTypedList(this.muarea);
        dest.writeTypedList(this.certificate);
        dest.writeTypedList(this.ownership);
    }

    protected MoreEntity(Parcel in) {
        // createTypedArrayList returns a new ArrayList, or null where a null list was written.
        // Example: a housearea of two HouseSortBean entries comes back as a fresh two-element list
        // whose items are new objects carrying the same min, max, name and check.
        this.area = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.housearea = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.orientation = in.createTypedArrayList(OrientationBean.CREATOR);
        this.decoration = in.createTypedArrayList(DecorationBean.CREATOR);
        this.elevator = in.createTypedArrayList(ElevatorBean.CREATOR);
        this.floor_type = in.createTypedArrayList(OrientationBean.CREATOR);
        this.use = in.createTypedArrayList(OrientationBean.CREATOR);
        this.house_type = in.createTypedArrayList(OrientationBean.CREATOR);
        this.muarea = in.createTypedArrayList(HouseSortBean.CREATOR);
        // The last two reads use ConfigBean.CREATOR, matching the ConfigBean lists written last.
        this.certificate = in.createTypedArrayList(ConfigBean.CREATOR);
        this.ownership = in.createTypedArrayList(ConfigBean.CREATOR);
    }

    /**
     * Public static and named CREATOR so the framework can find it; SortEntity relies on it when
     * it reads its nested MoreEntity.
     */
    public static final Parcelable.Creator<MoreEntity> CREATOR = new Parcelable.Creator<MoreEntity>() {
        @Override
        public MoreEntity createFromParcel(Parcel source) {
            return new MoreEntity(source);
        }

        @Override
        public MoreEntity[] newArray(int size) {
            return new MoreEntity[size];
        }
    };
}
