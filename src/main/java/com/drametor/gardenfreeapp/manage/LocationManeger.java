/*
 * Caches the last device location from the map SDK in the default SPUtils store as separate string
 * entries and reads them back with per-key fallbacks. Area, city and province fall back to "",
 * latitude and longitude to "0", and address, POI name and the user-chosen city to null.
 */
package com.drametor.gardenfreeapp.manage;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SPUtils;

public class LocationManeger {

    /**
     * 保存地址信息
     */
    public static void save(AMapLocation location){
        
        SPUtils.getInstance().put("position",location.getDistrict());
        // Coordinates are stored as text through concatenation, so latitude 31.23 becomes "31.23".
        // An exact 0.0 is saved as "0.0", which getLat returns unchanged instead of the "0"
        // fallback.
        SPUtils.getInstance().put("lat",location.getLatitude()+"");
        SPUtils.getInstance().put("lng",location.getLongitude()+"");
        SPUtils.getInstance().put("address",location.getAddress());
        
        //获取省份信息
        SPUtils.getInstance().put("province",location.getProvince());
        //获取城市信息
        SPUtils.getInstance().put("city",location.getCity());
        
        //poi信息
        SPUtils.getInstance().put("poiname",location.getPoiName());

    }

    public static String getAreas() {
        String s = SPUtils.getInstance().getString("position");
        return TextUtils.isEmpty(s)?"":s;
    }


    public static String getCity() {
        String s = SPUtils.getInstance().getString("city");
        return TextUtils.isEmpty(s)?"":s;
    }
    public static String getProvince() {
        String s = SPUtils.getInstance().getString("province");
        return TextUtils.isEmpty(s)?"":s;
    }


    public static String getLat(){
        String s = SPUtils.getInstance().getString("lat");
        return TextUtils.isEmpty(s)?"0":s;
    }

    public static String getLng(){
        String s = SPUtils.getInstance().getString("lng");
        return TextUtils.isEmpty(s)?"0":s;
    }

    public static String getAddress(){
        String s = SPUtils.getInstance().getString("address");
        return TextUtils.isEmpty(s)?null:s;
    }


    public static String getPoiName(){
        String s = SPUtils.getInstance().getString("poiname");
        return TextUtils.isEmpty(s)?null:s;
    }

    /**
     * Writes a separate key, so choosing a city here never changes the located city that getCity
     * returns.
     */
    public static void saveCity(String city){
        SPUtils.getInstance().put("select_city",city);
    }


    public static String getSelectCity(){
        String s = SPUtils.getInstance().getString("select_city");
        return TextUtils.isEmpty(s)?null:s;
    }

}
