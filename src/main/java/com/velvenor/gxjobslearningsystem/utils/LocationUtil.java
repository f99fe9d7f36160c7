/*
 * Runs a single battery-saving AMap location request and, on a good fix, stores province,
 * longitude, latitude and address in CurrentUser before calling any caller callback. Callers use
 * create, then optionally setLocationListener with a callback, then startLocation. The client is
 * static and shared, so each new instance destroys the previous client and registers its own
 * listener. A successful fix destroys the client, while a failed one leaves it so startLocation
 * can be called again.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;

/**
 * Only one client exists at a time, held statically, so creating a new instance ends the previous
 * one's location.
 */
public class LocationUtil {
    /**
     * Static so that only one request runs at a time across all instances. The lint warning about
     * holding a Context statically is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static AMapLocationClient locationClient;

    /**
     * Used to build the client and, when a fix arrives, to reach CurrentUser.
     */
    private Context context;

    /**
     * The constructor is private, so this is the only way to create an instance.
     */
    public static LocationUtil create(Context context) {
        return new LocationUtil(context);
    }

    /**
     * 创建 一次性定位的 client
     */
    private LocationUtil(Context context) {
        this.context = context;
        // Ends the previous instance's client before this one replaces the static field.
        destroy();
        locationClient = createClient(context);
        // The storing listener goes in right away, so a result updates CurrentUser even if no
        // callback is set later.
        setLocationListener((SimpleCustomLocationListener) null);
    }

    private AMapLocationClient createClient(Context context) {
        AMapLocationClient tempLocationClient = new AMapLocationClient(context);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Asks for a single fix in battery-saving mode.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //获取一次定位结果
        mLocationOption.setOnceLocation(true);
        tempLocationClient.setLocationOption(mLocationOption);
        return tempLocationClient;
    }

    public void startLocation() {
        // The field is null only before the first instance exists, because destroy never clears
        // it.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public void destroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    /**
     * 设置 定位信息回调
     */
    public LocationUtil setLocationListener(SimpleCustomLocationListener callback) {
        // The listener goes onto the static client, so calling this on an older instance attaches
        // to whichever client was created last.
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 is a good fix. The address goes through String.valueOf, so a null
                // address is stored as "null".
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    CurrentUser.newInstance(context).setProvince(aMapLocation.getProvince());
                    CurrentUser.newInstance(context).setLongitude(String.valueOf(aMapLocation.getLongitude()));
                    CurrentUser.newInstance(context).setLatitude(String.valueOf(aMapLocation.getLatitude()));
                    CurrentUser.newInstance(context).setAddress(String.valueOf(aMapLocation.getAddress()));
                    if (callback != null) {
                        callback.onLocationSuccess(aMapLocation);
                    }
                    // A good fix destroys the client, while an error leaves it in place so it can
                    // be started again.
                    destroy();
                } else {
                    if (callback != null) {
                        callback.onLocationFailed();
                    }
                }
            }
        });
        // Returns this so that startLocation can be chained after the listener is set.
        return this;
    }

    /**
     * Callback for the caller, run from inside the storing listener, after CurrentUser has been
     * updated on success.
     */
    public interface SimpleCustomLocationListener {
        void onLocationSuccess(AMapLocation aMapLocation);

        /**
         * No error code or location is passed, so the cause of a failure is not visible to the
         * caller.
         */
        void onLocationFailed();
    }
}
