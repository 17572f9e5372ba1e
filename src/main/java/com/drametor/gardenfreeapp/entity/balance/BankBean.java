/*
 * Bound card record that can be passed between screens as a Parcelable. writeToParcel and the
 * Parcel constructor share the order id, bank name, card number, and CREATOR rebuilds instances
 * from it.
 */
package com.drametor.gardenfreeapp.entity.balance;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 绑定的银行卡：id、银行名称和卡号。
 */
public class BankBean implements Parcelable {

    private int id;
    private String bank_name;
    /**
     * The card number is kept as a String, so leading zeros and long digit runs survive, which an
     * int or long could lose.
     */
    private String bank_card;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    /**
     * Leaves id at 0 and both strings null until the setters run.
     */
    public BankBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.bank_name);
        dest.writeString(this.bank_card);
    }

    protected BankBean(Parcel in) {
        this.id = in.readInt();
        this.bank_name = in.readString();
        this.bank_card = in.readString();
    }

    /**
     * Android locates this by the name CREATOR when rebuilding a BankBean from a Parcel.
     */
    public static final Creator<BankBean> CREATOR = new Creator<BankBean>() {
        @Override
        public BankBean createFromParcel(Parcel source) {
            return new BankBean(source);
        }

        @Override
        public BankBean[] newArray(int size) {
            return new BankBean[size];
        }
    };
}
