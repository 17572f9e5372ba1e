/*
 * Holds one place record as plain mutable fields with getters and setters, and copies itself to
 * and from an Android Parcel. writeToParcel writes every field in declaration order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order with
 * the matching typed call. Parcel data carries no field names, so the position of each write and
 * read is the only link between a written value and the field it lands in. No setter checks or
 * converts its value, and an object from the no-arg constructor holds null strings and zero
 * numbers.
 */
package com.drametor.gardenfreeapp.entity.place;

import android.os.Parcel;
import android.os.Parcelable;

public class Place implements Parcelable {

    /**
     * First value in the Parcel stream; as an int it is 0 until set, and it goes out with writeInt
     * and back with readInt, so changing its type means changing both calls.
     */
    private int is_col;
    private String name;
    private String img;
    private String phone;
    private String site_decorate;
    private String shortest_rent;
    private String loc_address;
    private String site_type;
    private String city;
    /**
     * 保护距离
     */
    private String protective_distance;
    /**
     * Stored as a double and paired with longitude; an unset value reads back as 0.0 because
     * nothing here marks it as missing.
     */
    private double latitude;
    /**
     * areas is a double while area further down is a String; they are separate fields, and nothing
     * in this class keeps them in agreement.
     */
    private double areas;
    private String column_space;
    private int is_reco;
    private String province;
    private String distribution_way;
    private String publish_time;
    /**
     * Plain int id, 0 until set; it sits between publish_time and floor in the Parcel stream.
     */
    private int id;
    private String floor;
    private String place_img;
    private double longitude;
    private String area;
    private String place_name;
    private String address;
    private String site_type_level;
    private String company_reg;
    private String floor_num;
    private String in_claim;
    private String rent_free;
    private String weight;
    private String can_time;
    private String ventilation_pipe;
    /**
     * Numeric price held as a double, separate from the String unit field; the class does no
     * formatting or arithmetic on either.
     */
    private double unit_price;
    private String natural_gas;
    private String site_feature;
    private String can_do_qualification;
    private String logo_img;
    private String unit;
    /**
     * 物流通道
     */
    private String freight_channel;
    /**
     * int like id and is_col, so it travels with writeInt/readInt, and it is 0 on a freshly
     * constructed object.
     */
    private int user_id;
    private String sell_type;
    private String venue_survey;
    private String sewage_treatment;
    /**
     * 有无住宿
     */
    private String accommodation;
    /**
     * 是否两班倒
     */
    private String double_srv;
    /**公共设备平台**/
    private String device_platform;
    /**
     * 周边园林
     */
    private String garden;
    /**
     * Declared last and also written and read last, although its accessors come first in the
     * class; only declaration order matches the Parcel layout.
     */
    private int state;

    /**
     * Plain accessor pair; any int, including negatives, is stored and returned as given.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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

    public String getShortest_rent() {
        return shortest_rent;
    }

    public void setShortest_rent(String shortest_rent) {
        this.shortest_rent = shortest_rent;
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

    public String getProtective_distance() {
        return protective_distance;
    }

    public void setProtective_distance(String protective_distance) {
        this.protective_distance = protective_distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getAreas() {
        return areas;
    }

    public void setAreas(double areas) {
        this.areas = areas;
    }

    public String getColumn_space() {
        return column_space;
    }

    public void setColumn_space(String column_space) {
        this.column_space = column_space;
    }

    public int getIs_reco() {
        return is_reco;
    }

    public void setIs_reco(int is_reco) {
        this.is_reco = is_reco;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getPlace_img() {
        return place_img;
    }

    public void setPlace_img(String place_img) {
        this.place_img = place_img;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPlace_name() {
        return place_name;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSite_type_level() {
        return site_type_level;
    }

    public void setSite_type_level(String site_type_level) {
        this.site_type_level = site_type_level;
    }

    public String getCompany_reg() {
        return company_reg;
    }

    public void setCompany_reg(String company_reg) {
        this.company_reg = company_reg;
    }

    public String getFloor_num() {
        return floor_num;
    }

    public void setFloor_num(String floor_num) {
        this.floor_num = floor_num;
    }

    public String getIn_claim() {
        return in_claim;
    }

    public void setIn_claim(String in_claim) {
        this.in_claim = in_claim;
    }

    public String getRent_free() {
        return rent_free;
    }

    public void setRent_free(String rent_free) {
        this.rent_free = rent_free;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCan_time() {
        return can_time;
    }

    public void setCan_time(String can_time) {
        this.can_time = can_time;
    }

    public String getVentilation_pipe() {
        return ventilation_pipe;
    }

    public void setVentilation_pipe(String ventilation_pipe) {
        this.ventilation_pipe = ventilation_pipe;
    }

    public double getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(double unit_price) {
        this.unit_price = unit_price;
    }

    public String getNatural_gas() {
        return natural_gas;
    }

    public void setNatural_gas(String natural_gas) {
        this.natural_gas = natural_gas;
    }

    public String getSite_feature() {
        return site_feature;
    }

    public void setSite_feature(String site_feature) {
        this.site_feature = site_feature;
    }

    public String getCan_do_qualification() {
        return can_do_qualification;
    }

    public void setCan_do_qualification(String can_do_qualification) {
        this.can_do_qualification = can_do_qualification;
    }

    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getSell_type() {
        return sell_type;
    }

    public void setSell_type(String sell_type) {
        this.sell_type = sell_type;
    }

    public String getVenue_survey() {
        return venue_survey;
    }

    public void setVenue_survey(String venue_survey) {
        this.venue_survey = venue_survey;
    }

    public String getSewage_treatment() {
        return sewage_treatment;
    }

    public void setSewage_treatment(String sewage_treatment) {
        this.sewage_treatment = sewage_treatment;
    }

    public String getAccommodation() {
        return accommodation;
    }

    public void setAccommodation(String accommodation) {
        this.accommodation = accommodation;
    }

    public String getDouble_srv() {
        return double_srv;
    }

    public void setDouble_srv(String double_srv) {
        this.double_srv = double_srv;
    }

    public String getDevice_platform() {
        return device_platform;
    }

    public void setDevice_platform(String device_platform) {
        this.device_platform = device_platform;
    }

    public String getGarden() {
        return garden;
    }

    public void setGarden(String garden) {
        this.garden = garden;
    }

    /**
     * Leaves every String null and every int and double at zero; callers fill the object through
     * the setters.
     */
    public Place() {
    }

    /**
     * Returns 0 because no field holds a file descriptor; every field is a String, int or double.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with the Parcel call for its type, in declaration order; flags is not used
     * because no field is itself a Parcelable. A null String is recorded as null by writeString
     * and comes back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value is an int, so the constructor must begin with readInt; beginning with
        // readString would misread this and every later field.
        dest.writeInt(this.is_col);
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.phone);
        dest.writeString(this.site_decorate);
        dest.writeString(this.shortest_rent);
        dest.writeString(this.loc_address);
        dest.writeString(this.site_type);
        dest.writeString(this.city);
        dest.writeString(this.protective_distance);
        // The type switches to double here for latitude and areas, and the reader must switch to
        // readDouble at exactly this point.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.areas);
        dest.writeString(this.column_space);
        // Back to an int for is_reco; each type change in this sequence has to be mirrored one for
        // one in the constructor.
        dest.writeInt(this.is_reco);
        dest.writeString(this.province);
        dest.writeString(this.distribution_way);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeString(this.floor);
        dest.writeString(this.place_img);
        // longitude is written apart from latitude, with other fields in between, so the two
        // coordinates are not adjacent in the stream.
        dest.writeDouble(this.longitude);
        dest.writeString(this.area);
        dest.writeString(this.place_name);
        dest.writeString(this.address);
        dest.writeString(this.site_type_level);
        dest.writeString(this.company_reg);
        dest.writeString(this.floor_num);
        dest.writeString(this.in_claim);
        dest.writeString(this.rent_free);
        dest.writeString(this.weight);
        dest.writeString(this.can_time);
        dest.writeString(this.ventilation_pipe);
        // unit_price is the last double written; everything between here and user_id is a String.
        dest.writeDouble(this.unit_price);
        dest.writeString(this.natural_gas);
        dest.writeString(this.site_feature);
        dest.writeString(this.can_do_qualification);
        dest.writeString(this.logo_img);
        dest.writeString(this.unit);
        dest.writeString(this.freight_channel);
        // user_id is written as an int between two Strings, so its read must also sit between the
        // freight_channel and sell_type reads.
        dest.writeInt(this.user_id);
        dest.writeString(this.sell_type);
        dest.writeString(this.venue_survey);
        dest.writeString(this.sewage_treatment);
        dest.writeString(this.accommodation);
        dest.writeString(this.double_srv);
        dest.writeString(this.device_platform);
        dest.writeString(this.garden);
        // state is the final value; a new field added after it needs a matching read added after
        // state in the constructor.
        dest.writeInt(this.state);
    }

    /**
     * Rebuilds a Place by reading values in exactly the order writeToParcel wrote them. Example:
     * if a new String were written between city and protective_distance but not read here,
     * protective_distance would get that new value, latitude would be read from the bytes of
     * protective_distance, and every later field would be off by one position.
     */
    protected Place(Parcel in) {
        this.is_col = in.readInt();
        this.name = in.readString();
        this.img = in.readString();
        this.phone = in.readString();
        this.site_decorate = in.readString();
        this.shortest_rent = in.readString();
        this.loc_address = in.readString();
        this.site_type = in.readString();
        this.city = in.readString();
        this.protective_distance = in.readString();
        // Two readDouble calls must line up with the two writeDouble calls for latitude and areas.
        this.latitude = in.readDouble();
        this.areas = in.readDouble();
        this.column_space = in.readString();
        this.is_reco = in.readInt();
        this.province = in.readString();
        this.distribution_way = in.readString();
        this.publish_time = in.readString();
        // readInt for id, matching its writeInt after publish_time.
        this.id = in.readInt();
        this.floor = in.readString();
        this.place_img = in.readString();
        this.longitude = in.readDouble();
        this.area = in.readString();
        this.place_name = in.readString();
        this.address = in.readString();
        this.site_type_level = in.readString();
        this.company_reg = in.readString();
        this.floor_num = in.readString();
        this.in_claim = in.readString();
        this.rent_free = in.readString();
        this.weight = in.readString();
        this.can_time = in.readString();
        this.ventilation_pipe = in.readString();
        // readDouble for unit_price, the last double in the stream.
        this.unit_price = in.readDouble();
        this.natural_gas = in.readString();
        this.site_feature = in.readString();
        this.can_do_qualification = in.readString();
        this.logo_img = in.readString();
        this.unit = in.readString();
        this.freight_channel = in.readString();
        this.user_id = in.readInt();
        this.sell_type = in.readString();
        this.venue_survey = in.readString();
        this.sewage_treatment = in.readString();
        this.accommodation = in.readString();
        this.double_srv = in.readString();
        this.device_platform = in.readString();
        this.garden = in.readString();
        // Reading state last mirrors writeToParcel; any reorder here must be made there too.
        this.state = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR when unparcelling a Place, so its
     * name and modifiers cannot change; createFromParcel simply hands the Parcel to the protected
     * constructor.
     */
    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel source) {
            return new Place(source);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
