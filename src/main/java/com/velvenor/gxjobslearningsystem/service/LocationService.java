package com.velvenor.gxjobslearningsystem.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.text.format.DateFormat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;
import com.velvenor.gxjobslearningsystem.ui.AttendancePagerActivity;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Foreground service that receives location fixes and posts a "keep" attendance record at most
 * once per internalTime.
 */
public class LocationService extends Service {
    private static Notification notification;
    public AMapLocationClient locationClient;
    private MyLocationListener locationListener;
    private PowerManager.WakeLock wakeLock;
    private long lastAutoSignMillis;
    private long internalTime;

    public LocationService() {
        // A stored value of 0 means the first fix after start is uploaded straight away.
        lastAutoSignMillis = SharedPreferencesUtil.getLong(MyApplication.getAppContext(), "learn_LAST_AUTO_SIGN_MILLIS", 0);
        // Defaults to 1800000 ms, that is 30 minutes between uploads.
        internalTime = SharedPreferencesUtil.getInt(MyApplication.getAppContext(), "learn_INTERNAL_TIME", 1800000);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.logInfoTagged("LocationService", "onStartCommand-----------------");
        // onStartCommand can arrive every minute from AlarmReceiver; these checks keep a single
        // client and notification.
        if (locationClient == null) {
            initLocationClient();
        }
        if (!locationClient.isStarted()) {
            locationClient.startLocation();
            LogUtil.logInfo("startLocation");
        }
        if (notification == null) {
            initNotification();
        }
        // Called on every start so the service stays in the foreground under id 1.
        startForeground(1, notification);
        return super.onStartCommand(intent, 1, startId);
    }

    @Override
    public void onCreate() {
        LogUtil.logInfoTagged("LocationService", "oncreate-----------------");
        acquireWakeLock();
        // The notification is built and startForeground is called before location starts, so the
        // service is in the foreground from creation.
        initNotification();
        startForeground(1, notification);
        initLocationClient();
        locationClient.startLocation();
        LogUtil.logInfo("startLocation");
        super.onCreate();
    }

    protected void initLocationClient() {
        locationListener = new MyLocationListener();
        locationClient = new AMapLocationClient(this.getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // Battery-saving mode, with address lookup so getAddress can fill the location parameter.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setNeedAddress(true);
        // internalTime only throttles uploads in the listener; the client itself delivers fixes
        // every 60000 ms.
        LogUtil.logInfo("InternalTime=" + internalTime);
        locationOption.setInterval(60000L);
        locationClient.setLocationListener(locationListener);
        locationClient.setLocationOption(locationOption);
        LogUtil.logInfo("InitLocationClient");
    }

    private void initNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.learn_ic_launcher)
                .setContentTitle(getResources().getString(R.string.learn_hint_start_location_service))
                .setContentText(getResources().getString(R.string.learn_hint_setting_location_service))
                .setOngoing(true);
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for this
        // activity; the error notification uses the same code.
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, AttendancePagerActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(intent);
        notification = builder.build();
        LogUtil.logInfo("initNotification");
    }

    private Notification createErrorNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.learn_ic_launcher)
                .setContentTitle(getResources().getString(R.string.learn_error_sign_keep_title))
                .setContentText(getResources().getString(R.string.learn_error_sign_keep_message, DateFormat.format("HH:mm", System.currentTimeMillis()).toString()))
                .setAutoCancel(true);
        PendingIntent intent = PendingIntent.getActivity(this, 0, new Intent(this, AttendancePagerActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setContentIntent(intent);
        LogUtil.logInfo("initNotificationErrorNetwork");
        return builder.build();
    }

    @Override
    public void onDestroy() {
        // Stops updates, removes the listener and cancels pending requests for this service, so no
        // upload runs after destroy.
        locationClient.stopLocation();
        locationClient.unRegisterLocationListener(locationListener);
        RequestManager.cancelAll(this);
        stopForeground(true);
        releaseWakeLock();
        super.onDestroy();
    }

    private void handleLocation(AMapLocation aMapLocation) {
        // A null fix or a nonzero error code raises the error notification instead of uploading.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            showErrorNotification();
            return;
        }
        // When offline, the error is shown rather than a request being queued.
        if (!MyUtils.isNetworkAvailable(this)) {
            showErrorNotification();
            return;
        }
        StringRequest request = buildLocationRequest(aMapLocation);
        request.setRetryPolicy(RequestManager.getRetryPolicy());
        RequestManager.getRequestQueue(this).add(request);
    }

    private void showErrorNotification() {
        Notification notification = createErrorNotification();
        NotificationManager notificationManager = (NotificationManager) MyApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed id 111, so repeated errors replace one notification rather than stacking.
        notificationManager.notify(111, notification);
        // Acquired with ACQUIRE_CAUSES_WAKEUP and released at once, so the screen turns on
        // briefly.
        PowerManager.WakeLock netWakeLock = createNetErrorWakeLock();
        if (netWakeLock != null) {
            netWakeLock.release();
        }
    }

    private StringRequest buildLocationRequest(final AMapLocation aMapLocation) {
        ApiConst.loadBaseUrl(getApplicationContext());
        StringRequest request = new StringRequest(Request.Method.POST, ApiConst.buildUrl("/velvenorUI/hrManagement/standard/attendanceManage/AttendanceCheckOffLineController/save_andriod.ht"), createResponseListener(), createErrorListener()) {

            @Override
            protected Map<String, String> getParams() {
                // Params are built when Volley sends the request, so outId and the user fields
                // reflect their values at send time.
                HashMap<String, String> params = new HashMap<>();
                params.put("latitude", aMapLocation.getLatitude() + "");
                params.put("longitude", aMapLocation.getLongitude() + "");
                params.put("location", aMapLocation.getAddress());
                // checkType is always "keep" and remark always empty.
                params.put("checkType", "keep");
                params.put("outId", SharedPreferencesUtil.getString(MyApplication.getAppContext(), "learn_OUT_ID", ""));
                params.put("remark", "");
                params.put("regJobNo", CurrentUser.newInstance(LocationService.this).getJobNumber());
                params.put("memberCode", CurrentUser.newInstance(LocationService.this).getMemberCode());
                LogUtil.logInfoTagged("LocationService", "url=" + ApiConst.buildUrl("/velvenorUI/hrManagement/standard/attendanceManage/attendanceCheck/save_andriod.ht"));
                LogUtil.logInfoTagged("LocationService", "params=" + params.toString());
                return params;
            }
        };

        return request;
    }

    private Response.Listener<String> createResponseListener() {
        return new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                handleResponse(response);
            }

            public void handleResponse(String response) {
                LogUtil.logInfo("response=" + response);
            }
        };
    }

    public Response.ErrorListener createErrorListener() {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                LogUtil.logExceptionTagged("LocationService", "volleyError=" + volleyError.toString(), volleyError);
                // Any network or server error also raises the error notification.
                showErrorNotification();
            }
        };
    }

    private void acquireWakeLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "LocationService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    private PowerManager.WakeLock createNetErrorWakeLock() {
        // Stays null if creating or acquiring fails; the caller checks for null.
        PowerManager.WakeLock netWakeLock = null;
        try {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            netWakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "neterror");
            netWakeLock.acquire();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netWakeLock;
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            // Cleared after release, so a second call does nothing.
            wakeLock = null;
        }
    }

    /**
     * Runs on every fix; only the time check decides whether to upload.
     */
    public class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // With internalTime 1800000 and fixes every 60000 ms, about one fix in 30 is uploaded.
            if (System.currentTimeMillis() - lastAutoSignMillis >= internalTime) {
                // The timestamp advances even if the upload then fails, so the next attempt waits
                // a full interval.
                lastAutoSignMillis = System.currentTimeMillis();
                handleLocation(aMapLocation);
            }
        }
    }
}
