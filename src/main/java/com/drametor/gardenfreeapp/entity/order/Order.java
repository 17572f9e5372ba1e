/*
 * Holds one order's record (goods, shop and buyer ids, order and payment numbers, amounts,
 * addresses and coordinates, times, state and contact details) and lets it travel between Android
 * components as a Parcelable. Values are set one by one through setters after the no-argument
 * constructor, or restored from a Parcel through CREATOR. The getters apply no defaults, so any
 * unset String stays null and any unset number stays zero. writeToParcel flattens all 31 fields in
 * declaration order, and the protected Parcel constructor reads them back in that same order.
 */
package com.drametor.gardenfreeapp.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单实体类
 */
public class Order implements Parcelable {

    private String img;
    private String loc_address;//地址
    private String pay_number;//付款流水号
    /**
     * An int parceled with writeInt between pay_number and order_number; its type must match in
     * both Parcel methods.
     */
    private int num;//支付数量
    private String order_number;//订单号
    /**
     * Parceled as a double directly after order_number, so its position in the stream depends on
     * that ordering.
     */
    private double freight;
    /**
     * Latitude and longitude are not adjacent here or in the Parcel stream. Latitude follows
     * freight and longitude follows express_number, so both Parcel methods must keep those
     * positions.
     */
    private double latitude;//纬度
    private int type;//类型
    private String publish_time;//成交时间
    /**
     * activity_id, address_id, activity_user_id and goods_id are Strings and use writeString and
     * readString, unlike the int ids id, shop_id and user_id. Changing one of these types means
     * changing both Parcel methods together.
     */
    private String activity_id;//活动id
    private String pay_type;//付款方式
    private int id;//订单id
    /**
     * Raw int; this class defines no named values for it.
     */
    private int state;//状态
    private String express_number;//运单编号
    private double longitude;//经度
    private String address;//支付地址
    private String address_id;//地址id
    private String activity_user_id;//活动订单id
    private String goods_id;//商品id
    private String reservation_time;//预约时间
    private String shop_name;
    private String pay_time;//支付时间
    /**
     * Kept as an int flag rather than a boolean, and parceled with writeInt between pay_time and
     * shop_id.
     */
    private int is_delete;//是否删除
    private int shop_id;
    private double money;//支付总金额
    private int user_id;//用户id
    private String phone;//联系电话
    private String name;//商品名称
    private String remarks;
    private String cover_img;
    /**
     * Declared, written and read last. A new field added after it must also be appended at the end
     * of both writeToParcel and the Parcel constructor.
     */
    private String shop_phone;

    /**
     * Like every getter in this class, returns the raw field. It is null until a setter fills it
     * or a parcel carrying a non-null value restores it.
     */
    public String getShop_phone() {
        return shop_phone;
    }

    public void setShop_phone(String shop_phone) {
        this.shop_phone = shop_phone;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLoc_address() {
        return loc_address;
    }

    public void setLoc_address(String loc_address) {
        this.loc_address = loc_address;
    }

    public String getPay_number() {
        return pay_number;
    }

    public void setPay_number(String pay_number) {
        this.pay_number = pay_number;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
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

    public String getExpress_number() {
        return express_number;
    }

    public void setExpress_number(String express_number) {
        this.express_number = express_number;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getActivity_user_id() {
        return activity_user_id;
    }

    public void setActivity_user_id(String activity_user_id) {
        this.activity_user_id = activity_user_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * Leaves every String null and every number zero; callers fill the object through setters.
     */
    public Order() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeString(this.loc_address);
        dest.writeString(this.pay_number);
        dest.writeInt(this.num);
        dest.writeString(this.order_number);
        dest.writeDouble(this.freight);
        dest.writeDouble(this.latitude);
        dest.writeInt(this.type);
        dest.writeString(this.publish_time);
        dest.writeString(this.activity_id);
        dest.writeString(this.pay_type);
        dest.writeInt(this.id);
        dest.writeInt(this.state);
        dest.writeString(this.express_number);
        dest.writeDouble(this.longitude);
        dest.writeString(this.address);
        dest.writeString(this.address_id);
        dest.writeString(this.activity_user_id);
        dest.writeString(this.goods_id);
        dest.writeString(this.reservation_time);
        dest.writeString(this.shop_name);
        dest.writeString(this.pay_time);
        dest.writeInt(this.is_delete);
        dest.writeInt(this.shop_id);
        dest.writeDouble(this.money);
        dest.writeInt(this.user_id);
        dest.writeString(this.phone);
        dest.writeString(this.name);
        dest.writeString(this.remarks);
        dest.writeString(this.cover_img);
        dest.writeString(this.shop_phone);
    }

    /**
     * Protected so instances are rebuilt through CREATOR. readString returns null wherever null
     * was written, so unset strings survive the round trip as null.
     */
    protected Order(Parcel in) {
        this.img = in.readString();
        this.loc_address = in.readString();
        this.pay_number = in.readString();
        this.num = in.readInt();
        this.order_number = in.readString();
        this.freight = in.readDouble();
        this.latitude = in.readDouble();
        this.type = in.readInt();
        this.publish_time = in.readString();
        this.activity_id = in.readString();
        this.pay_type = in.readString();
        this.id = in.readInt();
        this.state = in.readInt();
        this.express_number = in.readString();
        this.longitude = in.readDouble();
        this.address = in.readString();
        this.address_id = in.readString();
        this.activity_user_id = in.readString();
        this.goods_id = in.readString();
        this.reservation_time = in.readString();
        this.shop_name = in.readString();
        this.pay_time = in.readString();
        this.is_delete = in.readInt();
        this.shop_id = in.readInt();
        this.money = in.readDouble();
        this.user_id = in.readInt();
        this.phone = in.readString();
        this.name = in.readString();
        this.remarks = in.readString();
        this.cover_img = in.readString();
        this.shop_phone = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this public static field by name to
     * rebuild Orders and typed arrays of them.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            // Allocates an array of the requested length whose slots start as null.
            return new Order[size];
        }
    };
}
