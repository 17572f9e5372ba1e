/*
 * Pairs a start label and an end label with their LatLonPoint coordinates, plus an isMe flag, and
 * passes them between components as a Parcelable. writeToParcel sends start, end and then the two
 * points, and the protected constructor reads them back in that order. isMe is not part of that
 * sequence.
 */
package com.drametor.gardenfreeapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class LatBean implements Parcelable {
    /**
     * isMe is never written to or read from the parcel, so a LatBean rebuilt through CREATOR
     * always has isMe false, whatever the sender had set.
     */
    private  boolean isMe=false;
    private String start;
    private String end;
    private LatLonPoint latlonStart;
    private LatLonPoint latlonEnd;

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public LatLonPoint getLatlonStart() {
        return latlonStart;
    }

    public void setLatlonStart(LatLonPoint latlonStart) {
        this.latlonStart = latlonStart;
    }

    public LatLonPoint getLatlonEnd() {
        return latlonEnd;
    }

    public void setLatlonEnd(LatLonPoint latlonEnd) {
        this.latlonEnd = latlonEnd;
    }

    public LatBean() {
    }

    protected LatBean(Parcel in) {
        this.start = in.readString();
        this.end = in.readString();
        // readParcelable uses LatLonPoint's own class loader to find its CREATOR; a point that was
        // null when written comes back as null.
        this.latlonStart = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.latlonEnd = in.readParcelable(LatLonPoint.class.getClassLoader());
    }

    /**
     * This constructor leaves isMe at its default of false; call setMe afterwards when it is
     * needed.
     */
    public LatBean(String start, String end, LatLonPoint latlonStart, LatLonPoint latlonEnd) {
        this.start = start;
        this.end = end;
        this.latlonStart = latlonStart;
        this.latlonEnd = latlonEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first and the two points after them, matching the read sequence in the
        // Parcel constructor; writeParcelable accepts null and records a null marker in its place.
        dest.writeString(this.start);
        dest.writeString(this.end);
        dest.writeParcelable(this.latlonStart, flags);
        dest.writeParcelable(this.latlonEnd, flags);
    }

    public static final Creator<LatBean> CREATOR = new Creator<LatBean>() {
        @Override
        public LatBean createFromParcel(Parcel source) {
            return new LatBean(source);
        }

        @Override
        public LatBean[] newArray(int size) {
            return new LatBean[size];
        }
    };
}
