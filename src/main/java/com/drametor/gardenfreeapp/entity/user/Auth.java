/*
 * Carries the signed-in user's profile, balances, counters and tokens as one value that can be
 * turned into JSON or passed through a Parcel. writeToParcel writes the fields in a fixed order
 * and the Parcel constructor reads them back in the same order. Adding, removing or reordering a
 * field means editing both in lockstep. Apart from getShop_state, which substitutes a default,
 * every accessor reads or writes its field unchanged.
 */
package com.drametor.gardenfreeapp.entity.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Auth implements Parcelable {

    /**
     * img : string
     * coupon : int
     * shop_state : string
     * sex : int
     * shop_id : string
     * pet_name : string
     * qqtoken : string
     * footprint : int
     * money : double
     * phone : string
     * publish_time : string
     * is_shop : int
     * name : string
     * wxtoken : string
     * id : int
     * collect : int
     * is_real : int
     * identity : int
     * rong_token : string
     * coin : int
     */
    private String img;
    private int coupon;
    private String shop_state;
    private int sex;
    private String shop_id;
    private String pet_name;
    private String qqtoken;
    private int footprint;
    private double money;
    private String phone;
    private String publish_time;
    private int is_shop;
    private String name;
    private String wxtoken;
    private int id;
    private int collect;
    private int is_real;
    private String rong_token;
    private int coin;
    /**
     * identity, login_token and msg_count are not listed in the field comment above, but they are
     * parcelled like the others, at the end of the sequence.
     */
    private int identity;
    private String login_token;
    private int msg_count;

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getRong_token() {
        return rong_token;
    }

    public void setRong_token(String rong_token) {
        this.rong_token = rong_token;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public String getShop_state() {
        // TextUtils.isEmpty is true for both null and "", so an unset or blank shop_state reads as
        // "-1". Callers comparing against string codes get "-1" instead of needing a null check.
        if (TextUtils.isEmpty(shop_state)) {
            return "-1";
        }
        return shop_state;
    }

    public void setShop_state(String shop_state) {
        this.shop_state = shop_state;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getQqtoken() {
        return qqtoken;
    }

    public void setQqtoken(String qqtoken) {
        this.qqtoken = qqtoken;
    }

    public int getFootprint() {
        return footprint;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWxtoken() {
        return wxtoken;
    }

    public void setWxtoken(String wxtoken) {
        this.wxtoken = wxtoken;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * The no-argument constructor leaves every string null and every number zero.
     * AuthManager.getAuth returns such an empty instance when nothing is stored, and this
     * constructor gives JSON parsing into Auth.class a public constructor to use.
     */
    public Auth() {

    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.img);
        dest.writeInt(this.coupon);
        // Writes the raw shop_state field, not the getter, so a null or empty value travels as it
        // is and only becomes "-1" when read through getShop_state.
        dest.writeString(this.shop_state);
        dest.writeInt(this.sex);
        dest.writeString(this.shop_id);
        dest.writeString(this.pet_name);
        dest.writeString(this.qqtoken);
        dest.writeInt(this.footprint);
        // money is a double and must be read back with readDouble at the same position; any
        // mismatch between write and read types shifts every later field.
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.publish_time);
        dest.writeInt(this.is_shop);
        dest.writeString(this.name);
        dest.writeString(this.wxtoken);
        dest.writeInt(this.id);
        dest.writeInt(this.collect);
        dest.writeInt(this.is_real);
        dest.writeString(this.rong_token);
        dest.writeInt(this.coin);
        dest.writeInt(this.identity);
        dest.writeString(this.login_token);
        // 22 values are written in total, and the Parcel constructor reads exactly these, in this
        // order.
        dest.writeInt(this.msg_count);
    }

    /**
     * Called by CREATOR. It reads the fields back in the order writeToParcel wrote them, so a
     * Parcel not produced by writeToParcel yields mixed-up values.
     */
    protected Auth(Parcel in) {
        this.img = in.readString();
        this.coupon = in.readInt();
        this.shop_state = in.readString();
        this.sex = in.readInt();
        this.shop_id = in.readString();
        this.pet_name = in.readString();
        this.qqtoken = in.readString();
        this.footprint = in.readInt();
        this.money = in.readDouble();
        this.phone = in.readString();
        this.publish_time = in.readString();
        this.is_shop = in.readInt();
        this.name = in.readString();
        this.wxtoken = in.readString();
        this.id = in.readInt();
        this.collect = in.readInt();
        this.is_real = in.readInt();
        this.rong_token = in.readString();
        this.coin = in.readInt();
        this.identity = in.readInt();
        this.login_token = in.readString();
        this.msg_count = in.readInt();
    }

    /**
     * The platform looks up this static field to rebuild Auth objects from a Parcel; newArray
     * supplies typed arrays when arrays of Auth are parcelled.
     */
    public static final Parcelable.Creator<Auth> CREATOR = new Parcelable.Creator<Auth>() {
        @Override
        public Auth createFromParcel(Parcel source) {
            return new Auth(source);
        }

        @Override
        public Auth[] newArray(int size) {
            return new Auth[size];
        }
    };
}
