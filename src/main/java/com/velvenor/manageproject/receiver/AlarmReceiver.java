/*
 * Drives a repeating wake-up alarm that, at most once every 30 minutes, gets one location and
 * posts it as a keep check to the sign endpoint. setAlarmEnabled starts or cancels a one-minute
 * RTC_WAKEUP repeat, and isAlarmSet reports whether its PendingIntent still exists. onReceive
 * throttles by a stored timestamp, and sign builds the request from the location, the stored
 * OUT_ID and the current user. The timestamp and OUT_ID in shared preferences are the only state
 * kept between broadcasts.
 */
package com.velvenor.manageproject.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.DefaultAsyncHttpClient;
import com.velvenor.manageproject.utils.LocationUtil;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.ParamsNotEmpty;
import com.velvenor.manageproject.utils.SharedPreferencesUtil;

import org.apache.http.Header;

/**
 * 保持联系:开启后每分钟触发一次,距上次保持联系(LAST_AUTO_SIGN_MILLIS)满30分钟时定位一次,
 * 以签到界面开启时记下的OUT_ID发一条keep签到
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * 1,800,000 ms is 30 minutes, the minimum gap between two location attempts.
     */
    private static final long INTERNAL_TIME = 1800000;

    public static boolean isAlarmSet(Context context) {
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating an intent. It matches
        // the PendingIntent from setAlarmEnabled because the Intent and request code 0 are the
        // same.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE) != null;
    }

    public static void setAlarmEnabled(Context context, boolean enable) {
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (enable) {
            // Fires right away, then every 60,000 ms, and since API 19 repeating alarms may be
            // delivered inexactly. Most ticks stop at the throttle check in onReceive.
            am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 60000L, pi);
        } else {
            am.cancel(pi);
            // isAlarmSet is false only once the PendingIntent itself is cancelled.
            pi.cancel();
        }
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing timestamp reads as 0, so the first broadcast always passes. With a stored
        // 1,000,000 and a current 2,000,000, the gap of 1,000,000 is under 1,800,000, so the
        // broadcast returns here.
        if (System.currentTimeMillis() - SharedPreferencesUtil.getLong(context, "LAST_AUTO_SIGN_MILLIS", 0) < INTERNAL_TIME) {
            return;
        }
        // Stored before locating, so a failed location still waits a full interval. A broadcast a
        // minute later therefore does not start a second location.
        SharedPreferencesUtil.putLong(context, "LAST_AUTO_SIGN_MILLIS", System.currentTimeMillis());
        // Location runs asynchronously: onReceive returns at once, and sign runs later from the
        // listener.
        LocationUtil.create(context.getApplicationContext()).setCustomLocationListener(new LocationUtil.SimpleCustomLocationListener() {
            @Override
            public void onLocationValid(AMapLocation location) {
                sign(context, location);
            }

            // An error sends nothing, and the next attempt waits for the interval to pass again.
            @Override
            public void onLocationError() {
            }
        }).startLocation();
    }

    private static void sign(Context context, AMapLocation location) {
        CurrentUser user = CurrentUser.newInstance(context);
        ParamsNotEmpty params = new ParamsNotEmpty();
        params.put("latitude", String.valueOf(location.getLatitude()));
        params.put("longitude", String.valueOf(location.getLongitude()));
        params.put("location", location.getAddress());
        params.put("checkType", "keep");
        // Uses the OUT_ID last stored by the check-in screen, or an empty default when none was
        // stored.
        params.put("outId", SharedPreferencesUtil.getString(context, "OUT_ID", ""));
        params.put("remark", "");
        params.put("regJobNo", user.getJobNumber());
        params.put("memberCode", user.getMemberCode());
        // The reply is only logged. Success or failure changes no state, since the timestamp was
        // already advanced.
        DefaultAsyncHttpClient.post(ApiConst.URL_SIGN_OUT, new RequestParams(params.getParams()), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                LogUtil.logInfo("keep response=" + new String(responseBody));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtil.logException("keep statusCode=" + statusCode, error);
            }
        });
    }
}
