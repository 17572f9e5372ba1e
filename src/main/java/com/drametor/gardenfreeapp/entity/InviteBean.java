/*
 * Holds an invite summary with two ints and two strings, and parcels them as count,
 * distribution_rules, user, coin. The protected constructor, reached through CREATOR, reads them
 * in that same positional order, so any new field must go at the same position in both methods.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InviteBean implements Parcelable {

    private int count;
    private String distribution_rules;
    private String user;
    private int coin;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDistribution_rules() {
        return distribution_rules;
    }

    public void setDistribution_rules(String distribution_rules) {
        this.distribution_rules = distribution_rules;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Int and string slots alternate here; if the order drifts from the constructor, coin
        // would be read from a string slot and every later value would shift.
        dest.writeInt(this.count);
        dest.writeString(this.distribution_rules);
        dest.writeString(this.user);
        dest.writeInt(this.coin);
    }

    /**
     * The no-arg constructor leaves count and coin at 0 and both strings null until the setters
     * run.
     */
    public InviteBean() {
    }

    /**
     * Reads the four values in exactly the sequence writeToParcel wrote them.
     */
    protected InviteBean(Parcel in) {
        this.count = in.readInt();
        this.distribution_rules = in.readString();
        this.user = in.readString();
        this.coin = in.readInt();
    }

    public static final Parcelable.Creator<InviteBean> CREATOR = new Parcelable.Creator<InviteBean>() {
        @Override
        public InviteBean createFromParcel(Parcel source) {
            return new InviteBean(source);
        }

        @Override
        public InviteBean[] newArray(int size) {
            return new InviteBean[size];
        }
    };
}
