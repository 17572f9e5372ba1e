/*
 * Holds 32 option lists and one MoreEntity, and lets them cross Android component boundaries as a
 * Parcelable. Each list is a plain field reached through a getter and setter, with no checks and
 * no copying. writeToParcel writes 25 ConfigBean lists, then six HouseSortBean lists, then
 * houseType, then more. The Parcel constructor reads them back in exactly that order, each with
 * its matching CREATOR. Any field that is added, removed or moved must change both methods the
 * same way, or every later value is read from the wrong bytes.
 */
package com.drametor.gardenfreeapp.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.drametor.gardenfreeapp.entity.config.ConfigBean;
import com.drametor.gardenfreeapp.entity.sort.HouseSortBean;
import com.drametor.gardenfreeapp.entity.sort.HouseSortTypeBean;
import com.drametor.gardenfreeapp.entity.sort.MoreEntity;

import java.util.List;

/**
 * Every field starts null. A list stays null until a setter or the Parcel constructor fills it.
 */
public class LocalConfig implements Parcelable {
    private List<ConfigBean> land_status;//场地状态
    private List<ConfigBean> compay_register;//公司注册地
    private List<ConfigBean> two_service;//二级分类表
    private List<ConfigBean> garden_score;//园区评分表
    private List<ConfigBean> stay_assort;//入驻企业分类
    private List<ConfigBean> yield_aptitude;//产值资质
    private List<ConfigBean> business_qualif;//经营资质
    private List<ConfigBean> doctor_qualif;//医药资质
    private List<ConfigBean> food_qualif;//食品资质
    private List<ConfigBean> ventilation_pipe;//通风管道
    private List<ConfigBean> decorate_degree;//装修程度
    private List<ConfigBean> water_treatment;//污水处理
    private List<ConfigBean> natural_gas;//天然气
    private List<ConfigBean> steam_pipe;//蒸汽管道
    private List<ConfigBean> device_platform;//所在楼层装卸货平台
    private List<ConfigBean> distribution_way;//物流配送方式
    /**
     * Has no label of its own. In the parcel it sits between distribution_way and come_time, in
     * the same slot on write and on read.
     */
    private List<ConfigBean> freight_channel;
    private List<ConfigBean> come_time;//可入驻时间
    private List<ConfigBean> rent_time;
    private List<ConfigBean> column_space;//立柱间距
    private List<ConfigBean> can_qualification;//可入驻资质
    private List<ConfigBean> shortest_lease;//最短租期
    private List<ConfigBean> certificate;//证书类型
    /**
     * selltype and land_use are the last two ConfigBean lists written, just before rentfactory.
     */
    private List<ConfigBean> selltype;
    private List<ConfigBean> land_use;
    /**
     * From here the lists hold HouseSortBean items, so they are rebuilt with HouseSortBean.CREATOR
     * rather than ConfigBean.CREATOR.
     */
    private List<HouseSortBean> rentfactory;
    private List<HouseSortBean> buyfactory;
    private List<HouseSortBean> rentsoil;
    private List<HouseSortBean> buysoil;
    private List<HouseSortBean> renthouse;
    private List<HouseSortBean> buyhouse;
    /**
     * This is the only HouseSortTypeBean list, and it is the last list in the parcel.
     */
    private List<HouseSortTypeBean> houseType;
    /**
     * This is a single object, not a list, and it is written with writeParcelable as the final
     * entry.
     */
    private MoreEntity more;

    /**
     * Getters return the stored list itself, so a caller that edits it changes this config
     * directly. Expect null if nothing was set.
     */
    public List<ConfigBean> getLand_use() {
        return land_use;
    }

    /**
     * Setters keep the caller's reference, so later changes the caller makes to that list show up
     * here and in the next writeToParcel.
     */
    public void setLand_use(List<ConfigBean> land_use) {
        this.land_use = land_use;
    }

    public List<HouseSortBean> getRenthouse() {
        return renthouse;
    }

    public void setRenthouse(List<HouseSortBean> renthouse) {
        this.renthouse = renthouse;
    }

    public List<HouseSortBean> getBuyhouse() {
        return buyhouse;
    }

    public void setBuyhouse(List<HouseSortBean> buyhouse) {
        this.buyhouse = buyhouse;
    }

    public List<HouseSortBean> getRentfactory() {
        return rentfactory;
    }

    public void setRentfactory(List<HouseSortBean> rentfactory) {
        this.rentfactory = rentfactory;
    }

    public List<HouseSortBean> getBuyfactory() {
        return buyfactory;
    }

    public void setBuyfactory(List<HouseSortBean> buyfactory) {
        this.buyfactory = buyfactory;
    }

    public List<HouseSortBean> getRentsoil() {
        return rentsoil;
    }

    public void setRentsoil(List<HouseSortBean> rentsoil) {
        this.rentsoil = rentsoil;
    }

    public List<HouseSortBean> getBuysoil() {
        return buysoil;
    }

    public void setBuysoil(List<HouseSortBean> buysoil) {
        this.buysoil = buysoil;
    }

    public List<HouseSortTypeBean> getHouseType() {
        return houseType;
    }

    public void setHouseType(List<HouseSortTypeBean> houseType) {
        this.houseType = houseType;
    }

    /**
     * May be null. A parcel round trip keeps a null more as null.
     */
    public MoreEntity getMore() {
        return more;
    }

    public void setMore(MoreEntity more) {
        this.more = more;
    }

    public List<ConfigBean> getSelltype() {
        return selltype;
    }

    public void setSelltype(List<ConfigBean> selltype) {
        this.selltype = selltype;
    }

    public List<ConfigBean> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<ConfigBean> certificate) {
        this.certificate = certificate;
    }

    public List<ConfigBean> getCome_time() {
        return come_time;
    }

    public void setCome_time(List<ConfigBean> come_time) {
        this.come_time = come_time;
    }

    public List<ConfigBean> getRent_time() {
        return rent_time;
    }

    public void setRent_time(List<ConfigBean> rent_time) {
        this.rent_time = rent_time;
    }

    public List<ConfigBean> getColumn_space() {
        return column_space;
    }

    public void setColumn_space(List<ConfigBean> column_space) {
        this.column_space = column_space;
    }

    public List<ConfigBean> getCan_qualification() {
        return can_qualification;
    }

    public void setCan_qualification(List<ConfigBean> can_qualification) {
        this.can_qualification = can_qualification;
    }

    public List<ConfigBean> getShortest_lease() {
        return shortest_lease;
    }

    public void setShortest_lease(List<ConfigBean> shortest_lease) {
        this.shortest_lease = shortest_lease;
    }

    public List<ConfigBean> getCompay_register() {
        return compay_register;
    }

    public void setCompay_register(List<ConfigBean> compay_register) {
        this.compay_register = compay_register;
    }

    public List<ConfigBean> getTwo_service() {
        return two_service;
    }

    public void setTwo_service(List<ConfigBean> two_service) {
        this.two_service = two_service;
    }

    public List<ConfigBean> getGarden_score() {
        return garden_score;
    }

    public void setGarden_score(List<ConfigBean> garden_score) {
        this.garden_score = garden_score;
    }

    public List<ConfigBean> getStay_assort() {
        return stay_assort;
    }

    public void setStay_assort(List<ConfigBean> stay_assort) {
        this.stay_assort = stay_assort;
    }

    public List<ConfigBean> getYield_aptitude() {
        return yield_aptitude;
    }

    public void setYield_aptitude(List<ConfigBean> yield_aptitude) {
        this.yield_aptitude = yield_aptitude;
    }

    public List<ConfigBean> getBusiness_qualif() {
        return business_qualif;
    }

    public void setBusiness_qualif(List<ConfigBean> business_qualif) {
        this.business_qualif = business_qualif;
    }

    public List<ConfigBean> getDoctor_qualif() {
        return doctor_qualif;
    }

    public void setDoctor_qualif(List<ConfigBean> doctor_qualif) {
        this.doctor_qualif = doctor_qualif;
    }

    public List<ConfigBean> getFood_qualif() {
        return food_qualif;
    }

    public void setFood_qualif(List<ConfigBean> food_qualif) {
        this.food_qualif = food_qualif;
    }

    public List<ConfigBean> getVentilation_pipe() {
        return ventilation_pipe;
    }

    public void setVentilation_pipe(List<ConfigBean> ventilation_pipe) {
        this.ventilation_pipe = ventilation_pipe;
    }

    public List<ConfigBean> getDecorate_degree() {
        return decorate_degree;
    }

    public void setDecorate_degree(List<ConfigBean> decorate_degree) {
        this.decorate_degree = decorate_degree;
    }

    public List<ConfigBean> getWater_treatment() {
        return water_treatment;
    }

    public void setWater_treatment(List<ConfigBean> water_treatment) {
        this.water_treatment = water_treatment;
    }

    public List<ConfigBean> getNatural_gas() {
        return natural_gas;
    }

    public void setNatural_gas(List<ConfigBean> natural_gas) {
        this.natural_gas = natural_gas;
    }

    public List<ConfigBean> getSteam_pipe() {
        return steam_pipe;
    }

    public void setSteam_pipe(List<ConfigBean> steam_pipe) {
        this.steam_pipe = steam_pipe;
    }

    public List<ConfigBean> getDevice_platform() {
        return device_platform;
    }

    public void setDevice_platform(List<ConfigBean> device_platform) {
        this.device_platform = device_platform;
    }

    public List<ConfigBean> getDistribution_way() {
        return distribution_way;
    }

    public void setDistribution_way(List<ConfigBean> distribution_way) {
        this.distribution_way = distribution_way;
    }

    public List<ConfigBean> getFreight_channel() {
        return freight_channel;
    }

    public void setFreight_channel(List<ConfigBean> freight_channel) {
        this.freight_channel = freight_channel;
    }

    /**
     * Android finds this static field by the exact name CREATOR when it rebuilds instances, so the
     * name and the public static final modifiers must stay.
     */
    public static final Creator<LocalConfig> CREATOR = new Creator<LocalConfig>() {
        @Override
        public LocalConfig createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the parcel in the order
            // writeToParcel wrote it.
            return new LocalConfig(source);
        }

        @Override
        public LocalConfig[] newArray(int size) {
            // Returns an array of nulls of the requested length; the caller fills the elements.
            return new LocalConfig[size];
        }
    };

    /**
     * Returns the same instance as CREATOR, for callers that reach it through a method.
     */
    public static Parcelable.Creator<LocalConfig> getCREATOR() {
        return CREATOR;
    }

    public List<ConfigBean> getLand_status() {
        return land_status;
    }

    public void setLand_status(List<ConfigBean> land_status) {
        this.land_status = land_status;
    }

    /**
     * Leaves every field null. This is the path for building an instance field by field through
     * the setters.
     */
    public LocalConfig() {
    }

    @Override
    public int describeContents() {
        // Zero sets no content flags, so nothing in the written contents is reported as a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each element. For example, a two-item
        // land_status writes 2 followed by both items. An empty list writes 0, and null writes -1
        // so that it reads back as null.
        dest.writeTypedList(land_status);
        dest.writeTypedList(compay_register);
        dest.writeTypedList(two_service);
        dest.writeTypedList(garden_score);
        dest.writeTypedList(stay_assort);
        dest.writeTypedList(yield_aptitude);
        dest.writeTypedList(business_qualif);
        dest.writeTypedList(doctor_qualif);
        dest.writeTypedList(food_qualif);
        dest.writeTypedList(ventilation_pipe);
        dest.writeTypedList(decorate_degree);
        dest.writeTypedList(water_treatment);
        dest.writeTypedList(natural_gas);
        dest.writeTypedList(steam_pipe);
        dest.writeTypedList(device_platform);
        dest.writeTypedList(distribution_way);
        dest.writeTypedList(freight_channel);
        dest.writeTypedList(come_time);
        dest.writeTypedList(rent_time);
        dest.writeTypedList(column_space);
        dest.writeTypedList(can_qualification);
        dest.writeTypedList(shortest_lease);
        dest.writeTypedList(certificate);
        dest.writeTypedList(selltype);
        dest.writeTypedList(land_use);
        // From here on the items are HouseSortBean. The reading side must switch creators at the
        // same position.
        dest.writeTypedList(rentfactory);
        dest.writeTypedList(buyfactory);
        dest.writeTypedList(rentsoil);
        dest.writeTypedList(buysoil);
        dest.writeTypedList(renthouse);
        dest.writeTypedList(buyhouse);
        dest.writeTypedList(houseType);
        // The flags are passed on unchanged. writeParcelable stores the class name before the
        // object, which lets a null or a subclass be read back.
        dest.writeParcelable(this.more, flags);
    }

    protected LocalConfig(Parcel in) {
        // createTypedArrayList builds a new ArrayList, so after a round trip each list is an
        // ArrayList whatever List type was set. A stored size of -1 gives null instead.
        this.land_status = in.createTypedArrayList(ConfigBean.CREATOR);
        this.compay_register = in.createTypedArrayList(ConfigBean.CREATOR);
        this.two_service = in.createTypedArrayList(ConfigBean.CREATOR);
        this.garden_score = in.createTypedArrayList(ConfigBean.CREATOR);
        this.stay_assort = in.createTypedArrayList(ConfigBean.CREATOR);
        this.yield_aptitude = in.createTypedArrayList(ConfigBean.CREATOR);
        this.business_qualif = in.createTypedArrayList(ConfigBean.CREATOR);
        this.doctor_qualif = in.createTypedArrayList(ConfigBean.CREATOR);
        this.food_qualif = in.createTypedArrayList(ConfigBean.CREATOR);
        this.ventilation_pipe = in.createTypedArrayList(ConfigBean.CREATOR);
        this.decorate_degree = in.createTypedArrayList(ConfigBean.CREATOR);
        this.water_treatment = in.createTypedArrayList(ConfigBean.CREATOR);
        this.natural_gas = in.createTypedArrayList(ConfigBean.CREATOR);
        this.steam_pipe = in.createTypedArrayList(ConfigBean.CREATOR);
        this.device_platform = in.createTypedArrayList(ConfigBean.CREATOR);
        this.distribution_way = in.createTypedArrayList(ConfigBean.CREATOR);
        this.freight_channel = in.createTypedArrayList(ConfigBean.CREATOR);
        this.come_time = in.createTypedArrayList(ConfigBean.CREATOR);
        this.rent_time = in.createTypedArrayList(ConfigBean.CREATOR);
        this.column_space = in.createTypedArrayList(ConfigBean.CREATOR);
        this.can_qualification = in.createTypedArrayList(ConfigBean.CREATOR);
        this.shortest_lease = in.createTypedArrayList(ConfigBean.CREATOR);
        this.certificate = in.createTypedArrayList(ConfigBean.CREATOR);
        this.selltype = in.createTypedArrayList(ConfigBean.CREATOR);
        this.land_use = in.createTypedArrayList(ConfigBean.CREATOR);
        // This must use HouseSortBean.CREATOR. Using ConfigBean's here would misread these items
        // and every value after them.
        this.rentfactory = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.buyfactory = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.rentsoil = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.buysoil = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.renthouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        this.buyhouse = in.createTypedArrayList(HouseSortBean.CREATOR);
        // houseType needs its own creator because its items are HouseSortTypeBean.
        this.houseType = in.createTypedArrayList(HouseSortTypeBean.CREATOR);
        // readParcelable needs a class loader to resolve the class name that writeParcelable
        // stored, and MoreEntity's own loader can load that class.
        this.more = in.readParcelable(MoreEntity.class.getClassLoader());
    }
}
