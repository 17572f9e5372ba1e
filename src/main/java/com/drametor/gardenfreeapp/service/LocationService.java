/*
 * Started service that keeps AMap location running with a five-minute interval and address lookup.
 * Each fix that has a district is saved through LocationManeger and posted on the default
 * EventBus. Every start command restarts location with fresh options, and destroying the service
 * stops it. Binding is not supported, because onBind returns null.
 */
package com.drametor.gardenfreeapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.drametor.gardenfreeapp.manage.LocationManeger;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 更新位置-高德地图
 */


public class LocationService extends Service {
    /**
     * The fix is logged before the check. Null fixes and fixes without a district, such as failed
     * or address-less results, are neither saved nor posted.
     */
    AMapLocationListener locationListener = location -> {
        Log.e("aMapLocation", JSONObject.toJSONString(location));
        if (location == null || TextUtils.isEmpty(location.getDistrict())) {
            return;
        }
        LocationManeger.save(location);
        EventBus.getDefault().post(location);
    };
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        startLocation();
        // START_STICKY lets the system restart the service after it is killed, and onStartCommand
        // then runs startLocation again. The intent is never read, so a null intent on restart
        // does no harm.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    /**
     * 启动位置更新
     */
    void startLocation() {

        // Each call stops any running session before reconfiguring. Repeated start commands reuse
        // the one client, which is created only once, and only the options are rebuilt.
        stopLocation();

        //初始化client
        if (mLocationClient == null) {

            mLocationClient = new AMapLocationClient(getApplicationContext());
        }
        mLocationOption = new AMapLocationClientOption();
        /*
         *设置是否单次定位 默认为false永续 true为单次
         */
        mLocationOption.setOnceLocation(false);
        // With the cache off and continuous mode on, each five-minute tick asks for a fresh fix
        // rather than a cached one.
        mLocationOption.setLocationCacheEnable(false);
        mLocationOption.setInterval(5 * 60 * 1000);//5分钟
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        // 设置定位监听
        mLocationClient.setLocationListener(locationListener);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 停止位置更新
     */
    void stopLocation() {

        // The client is null until the first startLocation, for example when the service is
        // destroyed before any start command.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }
}
