/*
 * Stand-in for com.amap.api.location.AMapLocationClient of the AMap location SDK, whose fix (device
 * positioning and AMap's location servers) cannot be had here. The position is a setting: the
 * preference STAND_IN_LOCATION in the preferences file xinpuda, "latitude,longitude,address". When
 * it is set, each startLocation reports that position to the listener on the main thread as a
 * successful fix; when it is not, no fix comes, as with no signal.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static final String PREFERENCES = "xinpuda";
    private static final String KEY_POSITION = "STAND_IN_LOCATION";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = positionSetting();
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(location);
                }
                // Unlike the SDK, which keeps reporting fixes every interval until stopLocation
                // when onceLocation is off, this stub posts one fix per startLocation; the option
                // only decides whether isStarted turns false after it.
                if (option.isOnceLocation()) {
                    started = false;
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation positionSetting() {
        String value = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_POSITION, "");
        String[] parts = value.split(",", 3);
        if (parts.length < 2) {
            return null;
        }
        try {
            AMapLocation location = new AMapLocation("stand-in");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            String address = parts.length > 2 ? parts[2].trim() : "";
            location.setAddress(address);
            location.setPoiName(address);
            location.setGpsAccuracyStatus(AMapLocation.GPS_ACCURACY_GOOD);
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
