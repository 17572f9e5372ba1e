/*
 * Pairs a type name with a boolean check flag; the one-argument constructor leaves check at its
 * false default, the two-argument one sets both, and no no-arg constructor exists.
 */
package com.drametor.gardenfreeapp.entity.place;

public class PlaceType {
    private boolean check = false;
    private String type_name;

    public PlaceType(String type_name) {
        this.type_name = type_name;
    }

    public PlaceType(boolean check, String type_name) {
        this.check = check;
        this.type_name = type_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
