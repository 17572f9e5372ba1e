/*
 * Makes sure the prepackaged city database exists as a file under DB_PATH by copying it from the
 * raw resource utils_city the first time. It also keeps any handle it opens so that closeDatabase
 * can release it. CityUtil creates one instance per lookup, calls openDataBase and then
 * closeDatabase, and opens the file itself afterwards.
 */
package com.drametor.gardenfreeapp.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.drametor.gardenfreeapp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class DBManager {
    private final int BUFFER_SIZE = 400000;
    public static final String DB_NAME = "tb_city.db";
    private static final String PACKAGE_NAME = "com.drametor.gardenfreeapp";
    /**
     * With getDataDirectory returning "/data", this yields
     * "/data/data/com.drametor.gardenfreeapp", and the file name is appended after it.
     */
    public static final String DB_PATH = "/data"
            + Environment.getDataDirectory().getAbsolutePath() + "/"
            + PACKAGE_NAME;
    private SQLiteDatabase database;
    private Context mContext;

    public DBManager(Context context) {
        this.mContext = context;
    }

    public void openDataBase() {
        this.database = this.openDataBase(DB_PATH + "/" + DB_NAME);
    }

    /**
     * When the file is missing, copies the resource in 1024-byte chunks until read returns -1,
     * then opens the copy. When the file already exists, nothing is opened and the current
     * database field is returned; that is null for a new instance, so closeDatabase then does
     * nothing. If an I/O error occurs, the stack trace is printed and the same field is returned.
     */
    private SQLiteDatabase openDataBase(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            InputStream is = this.mContext.getResources().openRawResource(
                    R.raw.utils_city);
            FileOutputStream fos;
            try {
                fos = new FileOutputStream(filePath);
                byte[] buffer = new byte[1024];
                int count = 0;
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.close();
                is.close();
                return SQLiteDatabase.openOrCreateDatabase(
                        filePath, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return database;

    }

    public void closeDatabase() {
        if (this.database != null && this.database.isOpen())
            this.database.close();
    }
}
