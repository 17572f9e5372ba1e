/*
 * Reads a bundled SQLite database of provinces, cities and areas and turns its rows into Province,
 * CityBean and Area lists. Every public method first calls getSQLiteDatabase, which makes sure the
 * database file has been copied into app storage and then opens a new connection. Each method runs
 * a raw query, maps the id and name columns, and closes the cursor and the connection before
 * returning. getLinkageData nests these lookups into a tree of provinces, then cities, then areas.
 */
package com.drametor.gardenfreeapp.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.drametor.gardenfreeapp.entity.city.Area;
import com.drametor.gardenfreeapp.entity.city.CityBean;
import com.drametor.gardenfreeapp.entity.city.Province;

import java.util.ArrayList;
import java.util.List;

public class CityUtil {

    /**
     * These table names are spliced into every query below. They are static but not final, so
     * reassigning one changes the table used by all later queries.
     */
    public static String cityTable = "m_citys";
    public static String areaTable = "m_areas";

    public static String provinceTable = "m_provinces";

    /**
     * Opening and then closing a DBManager only serves to copy the raw-resource database to
     * DB_PATH on first use. The connection returned here is a separate one that the caller must
     * close. The file name must stay equal to DBManager.DB_NAME; otherwise openOrCreateDatabase
     * opens a different file with no tables, and the queries fail.
     */
    private static SQLiteDatabase getSQLiteDatabase(Context context) {

        DBManager dbHelper = new DBManager(context);
        dbHelper.openDataBase();
        dbHelper.closeDatabase();

        String myPath = DBManager.DB_PATH + "/" + "tb_city.db";
        return SQLiteDatabase.openOrCreateDatabase(myPath, null);

    }


    public static List<Province> getCurrentProvinceNames(Context context) {
        List<Province> provinces = new ArrayList<Province>();

        SQLiteDatabase sqLiteDatabase = getSQLiteDatabase(context);
        String sql = "select * from " + provinceTable;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Province model = new Province();
            // getColumnIndex returns -1 for a column the table lacks, and getInt or getString then
            // throws.
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setProvince_name(cursor.getString(cursor.getColumnIndex("province_name")));
            provinces.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();

        return provinces;
    }


    /**
     * pid is put into the SQL text without quotes, so it must be a numeric id written as text. An
     * empty string gives invalid SQL and rawQuery throws; an unknown id gives an empty list.
     */
    public static List<CityBean> getCurrentCityNames(Context context, String pid) {
        List<CityBean> cities = new ArrayList<CityBean>();

        SQLiteDatabase sqLiteDatabase = getSQLiteDatabase(context);
        String sql = "select * from " + cityTable + " where province_id=" + pid;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CityBean model = new CityBean();
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setCity_name(cursor.getString(cursor.getColumnIndex("city_name")));
            cities.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();

        return cities;
    }

    /**
     * id goes into the query text the same way as pid above. getLinkageData calls this once for
     * each city, and each call opens and closes its own connection.
     */
    public static List<Area> getCityArea(Context context, String id) {
        List<Area> areas = new ArrayList<Area>();

        SQLiteDatabase sqLiteDatabase = getSQLiteDatabase(context);
        String sql = "select * from " + areaTable + " where city_id = " + id;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Area model = new Area();
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setArea_name(cursor.getString(cursor.getColumnIndex("area_name")));
            areas.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();

        return areas;
    }

    /**
     * For each province row, runs a city query on the same connection, then fills each city's area
     * list through getCityArea. With 3 provinces holding 10 cities in total, that makes 1 province
     * query, 3 city queries and 10 area lookups, each of the 10 on a separate connection.
     */
    public static List<Province> getLinkageData(Context context) {
        List<Province> provinces = new ArrayList<Province>();

        SQLiteDatabase sqLiteDatabase = getSQLiteDatabase(context);
        String sql = "select * from " + provinceTable;
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            Province model = new Province();
            int pid = cursor.getInt(cursor.getColumnIndex("id"));
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setProvince_name(cursor.getString(cursor.getColumnIndex("province_name")));
            List<CityBean> list = new ArrayList<CityBean>();

            // Overwriting sql here does not affect the outer cursor, which already holds its own
            // query result.
            sql = "select * from " + cityTable + " where province_id=" + pid;
            Cursor cityCursor = sqLiteDatabase.rawQuery(sql, null);
            while (cityCursor.moveToNext()) {
                CityBean cityBean = new CityBean();
                cityBean.setId(cityCursor.getInt(cityCursor.getColumnIndex("id")));
                cityBean.setCity_name(cityCursor.getString(cityCursor.getColumnIndex("city_name")));
                // The city id is read as a string because getCityArea splices it into its query
                // text.
                cityBean.setAreaList(getCityArea(context, cityCursor.getString(cityCursor.getColumnIndex("id"))));
                list.add(cityBean);
            }
            cityCursor.close();

            model.setCityList(list);

            provinces.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();

        return provinces;
    }


    /**
     * Overload without a province filter that returns every city, sorted by the pinyin column.
     */
    public static List<CityBean> getCurrentCityNames(Context context) {
        List<CityBean> cities = new ArrayList<CityBean>();

        SQLiteDatabase sqLiteDatabase = getSQLiteDatabase(context);
        String sql = String.format("select * from %s order by pinyin", cityTable);
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            CityBean model = new CityBean();
            model.setId(cursor.getInt(cursor.getColumnIndex("id")));
            model.setCity_name(cursor.getString(cursor.getColumnIndex("city_name")));
            cities.add(model);
        }
        cursor.close();
        sqLiteDatabase.close();
        return cities;
    }

    /**
     * Finds the id of the city whose city_name matches exactly; the name is passed as a bound
     * argument. If several rows match, the loop keeps the id of the last one; if none match, it
     * returns 0. A null city becomes the string "null" through String.valueOf.
     */
    public static int getIdToName(Context context, String city) {
        int id = 0;

        SQLiteDatabase sqLiteDatabase = getSQLiteDatabase(context);
        String sql = "select * from " + cityTable + " where city_name=?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{String.valueOf(city)});
        while (cursor.moveToNext()) {
            id = cursor.getInt(cursor.getColumnIndex("id"));
        }
        cursor.close();
        sqLiteDatabase.close();
        return id;
    }
}
