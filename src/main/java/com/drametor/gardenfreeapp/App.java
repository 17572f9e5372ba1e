/*
 * Runs once per process before any screen: onCreate configures the shared libraries and publishes
 * this instance and the database through static fields. app and sDb stay null until onCreate has
 * run, and name and gardenName stay null until other code assigns them.
 */
package com.drametor.gardenfreeapp;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.drametor.gardenfreeapp.conversion.MyTextMessageItemProvider;
import com.drametor.gardenfreeapp.network.NetWorkInterceptor;
import com.litesuits.orm.LiteOrm;
import com.lzy.okgo.OkGo;

import io.rong.imkit.RongIM;
import okhttp3.OkHttpClient;

/**
 * The application: initialises the tools every screen relies on (utilcode, OkGo with the token
 * interceptor, the search-history database, chat) and keeps the app-wide current city and garden.
 */
public class App extends Application {

    private static App app;
    /** 搜索历史数据库 */
    public static LiteOrm sDb;
    /** 当前城市 */
    public static String name;
    /** 当前园区 */
    public static String gardenName;

    public static App getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        // OkGo is given a client built around NetWorkInterceptor, so every OkGo request passes
        // through that interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new NetWorkInterceptor());
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
        // Opens garden.db; sDb is the one handle other code uses for it.
        sDb = LiteOrm.newSingleInstance(this, "garden.db");
        RongIM.init(this);
        RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
    }
}
