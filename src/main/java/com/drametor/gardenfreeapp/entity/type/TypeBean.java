/*
 * Holds one category entry, with optional child entries of the same type and a local check flag,
 * and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is what the platform calls to
 * rebuild instances, including each element of type_list.
 */
package com.drametor.gardenfreeapp.entity.type;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TypeBean implements Parcelable {

    /**
     * type_name : string
     * img : string
     * publish_time : string
     * id : int
     * param_id : int
     * type_list : array
     */

    private String type_name;
    private String img;
    private String publish_time;
    private int id;
    private int param_id;
    private List<TypeBean> type_list;
    /**
     * Not among the response fields documented above. It defaults to false unless set by the
     * two-argument constructor or setCheck, and it is carried across parcelling.
     */
    private boolean check = false;

    public TypeBean() {

    }

    public TypeBean(String type_name) {
        this.type_name = type_name;
    }

    public TypeBean(boolean check, String type_name) {
        this.check = check;
        this.type_name = type_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public int getParam_id() {
        return param_id;
    }

    public void setParam_id(int param_id) {
        this.param_id = param_id;
    }

    public List<TypeBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeBean> type_list) {
        this.type_list = type_list;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as one byte, 1 for true and 0 for false; the reader below treats
        // any nonzero byte as true.
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.type_name);
        dest.writeString(this.img);
        dest.writeString(this.publish_time);
        dest.writeInt(this.id);
        dest.writeInt(this.param_id);
        // Each list element is a TypeBean, so writing recurses into its children; the read side
        // must use a class loader that can find TypeBean.
        dest.writeList(this.type_list);
    }

    protected TypeBean(Parcel in) {
        this.check = in.readByte() != 0;
        this.type_name = in.readString();
        this.img = in.readString();
        this.publish_time = in.readString();
        this.id = in.readInt();
        this.param_id = in.readInt();
        // The list is created fresh before readList fills it, so after unparceling type_list is an
        // ArrayList rather than whatever List type was written.
        this.type_list = new ArrayList<TypeBean>();
        in.readList(this.type_list, TypeBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<TypeBean> CREATOR = new Parcelable.Creator<TypeBean>() {
        @Override
        public TypeBean createFromParcel(Parcel source) {
            return new TypeBean(source);
        }

        @Override
        public TypeBean[] newArray(int size) {
            return new TypeBean[size];
        }
    };
}
