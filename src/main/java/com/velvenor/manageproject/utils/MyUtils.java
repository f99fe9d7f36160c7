/*
 * Static helpers used across the app: one shared progress dialog for activities, small persisted
 * stores (flags in shared preferences, and a name map and a path list written as objects to files
 * under FileUtil's base directory), device and network queries, status-label styling for
 * TextViews, HTML image resizing, WebView cookie sync, view scale animations and AMap navigation
 * launch. Most methods stand alone. The shared state is the static progressDialog, which
 * showProgressMessage creates or reuses and dismissProgress clears. The save methods load the
 * whole file first and then rewrite it. The version getters both go through getPackageInfo.
 */
package com.velvenor.manageproject.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import com.amap.api.maps2d.AMapException;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.NaviPara;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.DataStatus;
import com.velvenor.manageproject.base.StatusProperty;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.MyApplication;
import com.velvenor.manageproject.common.RequestManager;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.LoginActivity;
import com.velvenor.manageproject.widget.CustomProgressDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyUtils {
    /**
     * Holds at most one dialog for the whole process. It keeps its owner activity so a later call
     * from a different activity can tell the dialog is not its own.
     */
    private static CustomProgressDialog progressDialog;

    public static void showProgressById(Activity activity, int messageId) {
        // A null activity or a zero resource id shows nothing, so getString is never called with
        // an invalid id.
        if (activity == null || messageId == 0) {
            return;
        }
        String message = activity.getString(messageId);
        showProgressMessage(activity, message);
    }

    public static void showProgressMessage(Activity activity, String message) {
        // One dialog is shared by all callers. A dialog owned by another activity is dropped and
        // a new one is built for the calling activity.
        if (progressDialog != null && progressDialog.getOwnerActivity() != activity) {
            dismissProgress();
            progressDialog = null;
        }
        // This is reached with null either on first use, after dismissProgress, or after a dialog
        // owned by another activity was dropped. In each case a fresh dialog is tied to the
        // caller.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(activity);
            progressDialog.setOwnerActivity(activity);
        }
        // Any failure while showing, for example on an activity that is finishing, is swallowed,
        // and the dialog stays in the field.
        try {
            progressDialog.setMessage(message);
            progressDialog.show();
        } catch (Exception e) {
        }
    }
    public static void showLoading(Activity activity) {
        showProgressById(activity, R.string.loading);
        // The result of isFastClick is discarded; only its side effect, if any, matters here.
        BtnClickUtil.isFastClick();

    }
    public static int getScreenHeight(Activity activity) {

        // Returns 0 when there is no activity, so callers must not divide by the result unchecked.
        if (activity == null) return 0;

        //获得屏幕的高度
        Resources resources = activity.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Clearing the field after dismiss makes the next showProgressMessage build a new dialog
     * instead of reusing a dismissed one.
     */
    public static void dismissProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
    /**
     * The context argument is not used; the application context supplies the ConnectivityManager.
     * The check returns true only if background data is allowed and some network is active.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)  MyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity.getBackgroundDataSetting() && connectivity.getActiveNetworkInfo() != null;
    }

    public static boolean isValidUrl(String url) {
        // The URL must have an http, ftp or https scheme, then a dotted host ending in a 2 to 6
        // letter suffix or a four-part numeric address, then optional ports and an optional path.
        // matches() requires the whole string to fit, so surrounding spaces make it fail.
        String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(url).matches();
    }
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density; //像素密度；dpi/160
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values. For
        // example, 10dp at density 1.5 gives 15.5, which becomes 15.
        return (int) (dpValue * scale + 0.5f);
    }

    public static boolean isDevelopMode(Context context) {
        if (context == null) return false;
        return SharedPreferencesUtil.getBoolean(context, "KEY_DEVELOP", false);
    }

    public static void setDevelopMode(Context context, boolean isDevelopMode) {
        if (context == null) return;
        SharedPreferencesUtil.putBoolean(context, "KEY_DEVELOP", isDevelopMode );
    }

    /**
     * Any read or cast failure, including a missing file, returns null rather than throwing, so
     * callers must handle null.
     */
    public static LinkedHashMap<String, String> loadNameMap() {
        LinkedHashMap<String, String> nameMap = null;
        try {
            nameMap = (LinkedHashMap<String, String>) FileUtil.readObject(new File(FileUtil.getBaseDir(), "name.xinpuda"));
        } catch (Exception e) {}
        return nameMap;
    }

    /**
     * This is a read-modify-write of the whole file. An empty key or value is ignored, and an
     * existing key is overwritten in place. LinkedHashMap keeps that key's original insertion
     * position.
     */
    public static void saveNameMapping(String key, String value) {

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) return;
        LinkedHashMap<String, String> nameMap = loadNameMap();
        if (nameMap == null) {
            nameMap = new LinkedHashMap<>();
        }

        nameMap.put(key, value);
        FileUtil.writeObject(nameMap, new File(FileUtil.getBaseDir(), "name.xinpuda"));
    }

    public static void savePath(String path) {
        if (TextUtils.isEmpty(path)) return;
        ArrayList<String> pathList =  loadPathList();
        if (pathList == null) {
            pathList = new ArrayList<>();
        }

        // A path already stored returns early and does not rewrite the file.
        if (pathList.contains(path)) return;
        pathList.add(path);
        // The list is passed through a HashSet to remove duplicates. This also discards insertion
        // order, so the saved list comes back in hash order rather than the order the paths were
        // added.
        HashSet<String> set = new HashSet<>(pathList);
        pathList.clear();
        pathList.addAll(set);
        FileUtil.writeObject(pathList, new File(FileUtil.getBaseDir(), "path.xinpuda"));
    }

    public static ArrayList<String> loadPathList() {
        ArrayList<String> pathList = null;
        try {
            pathList = (ArrayList<String>) FileUtil.readObject(new File(FileUtil.getBaseDir(), "path.xinpuda"));
        } catch (Exception e) {}
        return pathList;
    }
    /**
     * Each top-level JSON value is read with getString, so numbers, booleans and nested objects
     * are stored as their string form. On a parse error the method returns whatever the fresh
     * ParamsNotEmpty holds, without any entries from the input.
     */
    public static HashMap<String, String> jsonToMap(String json) {
        ParamsNotEmpty map = new ParamsNotEmpty();
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logInfo("json解析异常");
            return map.getParams();
        }
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value;
            try {
                value = object.getString(key);
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
                // A key whose value cannot be read is skipped, and the remaining keys are still
                // copied.
                continue;
            }
            map.put(key, value);
        }
        return map.getParams();
    }

    public static void applyStatusStyle(Context context, TextView statusTextView, String statusValue) {
        applyStatusStyleWithText(context, statusTextView, statusValue, null, null);
    }
    public static void applyStatusStyle(Context context, TextView statusTextView, String statusValue, HashMap<String, StatusProperty> statusMap) {
        applyStatusStyleWithText(context, statusTextView, statusValue, null, statusMap);
    }
    /**
     * A null or empty statusMap falls back to DataStatus.map. The colour comes from the matched
     * StatusProperty, or dark_grey when there is no match. The text is the property's status name
     * only when a property matched and statusText is null; otherwise statusText is used as given.
     * For example, an unknown value with a null statusText sets null text in dark grey.
     */
    public static void applyStatusStyleWithText(Context context, TextView statusTextView, String statusValue, String statusText, HashMap<String, StatusProperty> statusMap) {
        if (statusTextView == null || context == null) return;
        if (statusMap == null || statusMap.size() == 0) {
            statusMap = DataStatus.map;
        }
        StatusProperty statusProperty = null;
        if (statusValue != null && statusMap.containsKey(statusValue)) {
            statusProperty = statusMap.get(statusValue);
        }
        statusTextView.setTextColor(context.getResources().getColor(statusProperty != null ? statusProperty.getTextColor() : R.color.dark_grey));
        statusTextView.setText(statusProperty != null && statusText == null ? statusProperty.getStatusName() : statusText);
    }

    /**
     * A missing colour resource falls back to dark_grey, so callers always get a real colour
     * value.
     */
    public static int getColorSafe(Context context, int colorResId) {
        int color = 0;
        try {
            color = context.getResources().getColor(colorResId);
        } catch (Resources.NotFoundException e) {
            ThrowableExtension.printStackTrace(e);
            color = context.getResources().getColor(R.color.dark_grey);
        }
        return color;
    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // getPackageInfo returns null on failure. The resulting NullPointerException is caught
            // here, so the result is an empty string.
            versionName = getPackageInfo(context).versionName;
        } catch (Exception e) {}
        return versionName;
    }

    public static int getVersionCode(Context context) {

        int versionCode = 0;
        try {
            // The same null case ends up here, and the version code stays 0.
            versionCode = getPackageInfo(context).versionCode;
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = context.getPackageManager();
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return packageInfo;
    }

    public static String getPackageName(Context context) {
        if (context == null) return "";
        return context.getPackageName();
    }

    /**
     * Returns null only for a null context. A null MAC address from WifiInfo becomes an empty
     * string.
     */
    public static String getMacAddress(Context context) {
        if (context == null) {
            return null;
        }
        String macAddress;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        macAddress = info.getMacAddress();
        if (macAddress == null) {
            macAddress = "";
        }
        return macAddress;
    }

    public static String getDeviceId(Context context) {
        // The ID is cached in shared preferences under DEVICE_ID. Only a non-empty ID is saved, so
        // while the device reports none, every call queries TelephonyManager again and shows the
        // toast again.
        String deviceId = SharedPreferencesUtil.getString(context, "DEVICE_ID", "");
        if (TextUtils.isEmpty(deviceId)) {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();//获取智能设备唯一编号
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "";
                ToastUtil.showToastResource(R.string.imisNotNull);
            } else {
                SharedPreferencesUtil.putString(context, "DEVICE_ID", deviceId);
            }
        }
        return deviceId;
    }

    /**
     * Returns null unless the Wi-Fi network is currently connected. Connectivity is checked
     * through the application context, and the WifiInfo comes from the given context.
     */
    public static WifiInfo getWifiInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isWiFiConnected = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
        WifiInfo wifiInfo = null;
        if (isWiFiConnected) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); //获取wifi管理服务
            wifiInfo = wifiManager.getConnectionInfo();//获取Wifi连接信息
        }
        return wifiInfo;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); //获取wifi管理服务
        return wifiManager.isWifiEnabled();//判断wifi是否开启
    }

    /**
     * Yields "ssid,bssid" with the quotes stripped from the SSID. It yields an empty string when
     * the info is null, either field is empty, or the BSSID is all zeros, which marks a connection
     * without a real access point.
     */
    public static String describeWifi(WifiInfo info) {
        if (info == null) return "";
        String bssid = info.getBSSID();
        String ssidZZ = info.getSSID();
        if (TextUtils.isEmpty(bssid) || TextUtils.isEmpty(ssidZZ)) return "";
        if (bssid.equals("00:00:00:00:00:00")) return "";
        ssidZZ = ssidZZ.replaceAll("\"", "");
        LogUtil.logWarn("ssid+\",\"+bssid");
        return ssidZZ + "," + bssid;
    }
    public static boolean isTj2Flavor() {
        return MyStringUtil.equalsTrimmed("neimeng", "tj2");
    }
    public static boolean isGongdiFlavor() {
        return MyStringUtil.equalsTrimmed("neimeng", "gongdi");
    }

    public static boolean isNeimengFlavor() {
        return MyStringUtil.equalsTrimmed("neimeng", "neimeng");
    }
    public static boolean isBugtagsEnabled(Context context) {
        String KEY_IS_BUGTAGS = "KEY_IS_BUGTAGS";
        boolean isTrue = SharedPreferencesUtil.getBoolean(context, KEY_IS_BUGTAGS, false);
        return isTrue || !isTrue;
    }

    public static boolean isPushEnabled(Context context) {
        String KEY_PUSH = "KEY_IS_PUSH";
        boolean isTrue = SharedPreferencesUtil.getBoolean(context, KEY_PUSH, false);
        return isTrue || !isTrue;
    }

    public static boolean isLogEnabled(Context context) {
        boolean isLogOn = SharedPreferencesUtil.getBoolean(context, "KEY_IS_LOG", false);
        return isLogOn;
    }

    /**
     * Lists the class names of every activity declared for this package. Returns null both when
     * none are declared and when the package lookup fails.
     */
    public static ArrayList<String> getActivityNames(Activity activity) {
        try {
            ActivityInfo[] activityInfos = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities;
            // 列出所有包含的所有Activity class的名字
            if (activityInfos == null || activityInfos.length == 0) {
                return null;
            }
            ArrayList<String> strings = new ArrayList<>();
            for (ActivityInfo activityInfo : activityInfos) {
                strings.add(activityInfo.name);
            }
            return strings;
        } catch (PackageManager.NameNotFoundException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return null;
    }

    public static boolean isMockEnabled() {
        boolean isOk = SharedPreferencesUtil.getBoolean(MyApplication.getAppContext(), "KEY_IS_MOCK", false);
        return isOk;
    }

    /**
     * Parses the HTML with Jsoup and sets width to 100% and height to auto on every img element,
     * so images scale to the container width. The re-serialized document is returned, and empty
     * input gives an empty string.
     */
    public static String resizeHtmlImages(String html) {
        if (TextUtils.isEmpty(html)) return "";
        final Document doc = Jsoup.parse(html);
        final Elements elements = doc.select("img");
        if (!elements.isEmpty()) {
            for (final Element el : elements) {
                // Set image with to 100%, height to auto
                elements.attr("width", "100%");
                elements.attr("height", "auto");
            }
        }
        return doc.toString();
    }

    public static boolean syncCookies(Context context) {
        if (context == null) return false;
        // Before Lollipop, CookieSyncManager must be created before CookieManager is used; later
        // versions do not need it.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(ApiConst.getUrlMain(), RequestManager.getCookie());
        // Success is judged by reading the cookie back from the WebView store for the main URL,
        // not by the value passed to setCookie.
        if (TextUtils.isEmpty(cookieManager.getCookie(ApiConst.getUrlMain()))) {
            return false;
        } else {
            return true;
        }
    }

    /**功能描述：出现广告词动画
     */
    public static void zoomIn(final View view, float dist) {
        // The pivot is the bottom-centre of the view, so the scale grows upward from the bottom
        // edge.
        view.setPivotY(view.getHeight());//获取视图高度
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX",
                dist, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY",
                dist, 1f);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY",
                view.getTranslationY(), 0);
        // Chaining play(translationY).with(scaleX) and play(scaleX).with(scaleY) makes all three
        // animators start together for 300 ms. The view scales from dist up to 1 while sliding
        // from its current translationY back to 0.
        mAnimatorSet.play(translationY).with(scaleX);
        mAnimatorSet.play(scaleX).with(scaleY);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.start();//Start animations.
    }

    /**
     * Mirrors zoomIn with the same bottom-centre pivot: the view scales from 1 down to dist over
     * 300 ms. translationY is animated from 0 to 0, which holds the view at no offset.
     */
    public static void zoomOut(final View view, float dist) {
        view.setPivotY(view.getHeight());//获取视图高度
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX",
                1f, dist);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY",
                1f, dist);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY",
                0, 0);
        mAnimatorSet.play(translationY).with(scaleX);
        mAnimatorSet.play(scaleX).with(scaleY);
        mAnimatorSet.setDuration(300);
        mAnimatorSet.start();
    }

    /**
     * Reads the ro.product.cpu.abi system property through reflection. The result is null if the
     * lookup fails.
     */
    public static String getCpuAbi() {
        Object[] objArr = {"ro.product.cpu.abi"};
        String result = invokeStaticMethod("android.os.SystemProperties", "get",
                objArr);
        return result;
    }
    /**
     * Only a method taking a single String parameter is looked up. The receiver passed to invoke
     * is ignored for a static method, so args must hold exactly one String. Any reflection failure
     * or a non-String return yields null.
     */
    public static String invokeStaticMethod(String className, String methodName,
                                            Object[] args) {
        String result;
        try {
            Class clazz = Class.forName(className);
            Method method = clazz.getDeclaredMethod(methodName,
                    new Class[]{String.class});
            result = (String) method.invoke(clazz, args);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            result = null;
        }
        return result;
    }

    /**
     * The steps run in order: both coordinate strings must be non-empty, they must parse to a
     * point, and the AMap app must be installed before navigation opens. Each failing step shows a
     * toast and stops.
     */
    public static void startAmapNavi(Context context, String latitude, String longitude) {
        if (MyStringUtil.isEmptyOrNullLiteral(latitude) || MyStringUtil.isEmptyOrNullLiteral(longitude)) {
            ToastUtil.showToast("经纬度不能为空!");
            return;
        }
        NaviPara naviPara = new NaviPara();
        //设置终点位置
        LatLng endPoint = parseLatLng(latitude, longitude);
        if (endPoint == null) {
            ToastUtil.showToast("经纬度解析异常!");
            return;
        }
        naviPara.setTargetPoint(endPoint);
        try {
            if (isAppInstalled("com.autonavi.minimap")) {
                AMapUtils.openAMapNavi(naviPara, context);
            } else {
                ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
            }
        } catch (AMapException e) {
            ThrowableExtension.printStackTrace(e);
            ToastUtil.showToast("请下载安装高德地图客户端完成导航!");
        }
    }
    /**
     * Asks the package manager whether the app is installed.
     */
    public static boolean isAppInstalled(String appPackageName) {
        try {
            // Flag 0 requests only the basic package record; lookup failure is the only signal
            // used.
            MyApplication.getAppContext().getPackageManager().getPackageInfo(appPackageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A coordinate that parses to exactly 0 is treated as invalid, so a latitude of "0" returns
     * null even though it is a real value.
     */
    public static LatLng parseLatLng(String latitude, String longitude) {
        double mLatitude = MyStringUtil.toDouble((Object) latitude);
        double mLongitude = MyStringUtil.toDouble((Object) longitude);
        if (mLatitude == 0 || mLongitude == 0) {
            return null;
        }
        return new LatLng(mLatitude, mLongitude);
    }

    /**
     * Starts the login screen on top of the current activity without finishing it or clearing the
     * back stack.
     */
    public static void gotoLogin(BaseVolleyActivity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));

    }

    /**
     * Builds an Application object for another package with the given cookie manager. It attaches
     * a themed wrapper of the given context through the hidden Application.attach method and then
     * calls onCreate. attach must run first so onCreate has a base context. On any Throwable the
     * error is logged and the application is still returned, possibly unattached.
     */
    public static com.velvenor.gxjobslearningsystem.common.MyApplication createApplication(Context context, java.net.CookieManager cookieManager) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, android.R.style.Theme);
        com.velvenor.gxjobslearningsystem.common.MyApplication app = new com.velvenor.gxjobslearningsystem.common.MyApplication(cookieManager, "com.velvenor.manageproject.neimeng");
        try {
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, contextThemeWrapper);
            app.onCreate();
        } catch (Throwable e) {
            Log.e("errorMessage", e.toString());
        }
        return app;
    }

}
