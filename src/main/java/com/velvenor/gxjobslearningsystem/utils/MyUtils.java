/*
 * Gathers Android helpers used across the app. It covers one shared progress dialog, network and
 * Wi-Fi queries, and flags stored through SharedPreferencesUtil. It also keeps two serialized
 * files in the app directory, an account-to-name map and a path list, which are read whole,
 * changed and written back on each update. Other helpers read package metadata, prepare HTML and
 * cookies for web views, and run scale animations. The dialog is static state: showProgressDialog
 * creates or reuses it and dismissProgressDialog releases it, so each show should be balanced by a
 * dismiss on the UI thread.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.MyApplication;
import com.velvenor.gxjobslearningsystem.common.RequestManager;
import com.velvenor.gxjobslearningsystem.widget.CustomProgressDialog;

import java.io.File;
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

public class MyUtils
{

    /**
     * Holds the one dialog reused across calls. It is null when none has been created or after a
     * dismiss.
     */
    private static CustomProgressDialog progressDialog;

    public static void showProgressDialogById(Activity activity, int id)
    {
        // An id of 0 names no resource, so no dialog is shown.
        if (activity == null || id == 0)
        {
            return;
        }
        showProgressDialog(activity, activity.getString(id));
    }

    public static void showProgressDialog(Activity activity, String message)
    {
        // One dialog is shared by all callers. A dialog owned by another activity is dropped and
        // a new one is built for the calling activity.
        if (progressDialog != null && progressDialog.getOwnerActivity() != activity)
        {
            dismissProgressDialog();
            progressDialog = null;
        }
        if (progressDialog == null)
        {
            progressDialog = CustomProgressDialog.createDialog(activity);
            progressDialog.setOwnerActivity(activity);
        }
        // Exceptions from setMessage or show are ignored, so the dialog can stay created without
        // being visible.
        try
        {
            progressDialog.setMessage(message);
            progressDialog.show();
        } catch (Exception e)
        {

        }
    }

    public static int getScreenHeight(Activity activity)
    {
        // Returns 0 when there is no activity to measure.
        if (activity == null) return 0;
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public static void showLoadingDialog(Activity activity)
    {
        showProgressDialogById(activity, R.string.learn_loading);
        BtnClickUtil.isFastClick();
    }

    public static void dismissProgressDialog()
    {
        try
        {
            if (progressDialog != null)
            {
                // Clearing the field after dismiss makes the next show build a fresh dialog.
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public static boolean isNetworkAvailable(Context context)
    {
        // Always queries the application context's connectivity service.
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // True only when the background data setting is on and some network is active. This does
        // not prove the network can reach the internet.
        if (cm.getBackgroundDataSetting())
        {
            if (cm.getActiveNetworkInfo() == null)
            {
                return false;
            }
            else
            {
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    /*验证URL是否合法*/
    public static boolean isValidUrl(String url)
    {
        // The URL must start with http, https or ftp. The host is either a dotted name ending in a
        // 2 to 6 letter suffix or four dot-separated groups of 1 to 3 digits. The port group may
        // repeat and the path is optional. The whole string must match, so a bare host with no dot
        // fails, and a null url throws.
        String regex = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?";
        return Pattern.compile(regex).matcher(url).matches();
    }

    public static boolean isTextViewEmpty(TextView textView)
    {
        // textView must be non-null. Whitespace-only text counts as empty.
        return textView.getText().toString().trim().isEmpty();
    }

    public static boolean isDevelopMode(Context context)
    {
        if (context == null) return false;
        return SharedPreferencesUtil.getBoolean(context, "learn_KEY_DEVELOP", false);
    }

    public static void setDevelopMode(Context context, boolean flag)
    {
        if (context == null) return;
        SharedPreferencesUtil.putBoolean(context, "learn_KEY_DEVELOP", flag);
    }

    public static LinkedHashMap<String, String> loadNameMap()
    {
        try
        {
            // Any read failure, or content that is not the expected map, is caught and gives null.
            LinkedHashMap<String, String> map = (LinkedHashMap<String, String>) FileUtil.readObject(new File(FileUtil.getAppDir(), "name.xinpuda"));
            return map;
        } catch (Exception e)
        {
            return null;
        }
    }

    /**
     * 保存名称映射关系
     *
     * @param account
     * @param name
     */
    public static void saveNameMapping(String account, String name)
    {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) return;
        // Read-modify-write of the whole file. An existing account is overwritten in place, and a
        // new one is appended in insertion order.
        LinkedHashMap<String, String> map = loadNameMap();
        if (map == null)
        {
            map = new LinkedHashMap<String, String>();
        }
        map.put(account, name);
        FileUtil.writeObject(map, new File(FileUtil.getAppDir(), "name.xinpuda"));
    }

    public static boolean removeNameMapping(String key)
    {
        if (TextUtils.isEmpty(key)) return false;
        LinkedHashMap<String, String> map = loadNameMap();
        if (map == null)
        {
            return false;
        }
        map.remove(key);
        return FileUtil.writeObject(map, new File(FileUtil.getAppDir(), "name.xinpuda"));
    }

    public static boolean clearNameMap()
    {
        // Deletes the whole map file rather than emptying it, so loadNameMap gives null
        // afterwards.
        return FileUtil.deleteFile(new File(FileUtil.getAppDir(), "name.xinpuda"));
    }

    public static void addPath(String path)
    {
        if (TextUtils.isEmpty(path)) return;
        ArrayList<String> list = loadPathList();
        if (list == null)
        {
            list = new ArrayList<String>();
        }
        // A path already present returns early without rewriting the file.
        if (list.contains(path)) return;
        list.add(path);
        // Round-tripping through a HashSet removes duplicates but leaves the stored order to the
        // set's iteration order, not insertion order.
        HashSet<String> set = new HashSet<String>(list);
        list.clear();
        list.addAll(set);
        FileUtil.writeObject(list, new File(FileUtil.getAppDir(), "path.xinpuda"));
    }

    public static ArrayList<String> loadPathList()
    {
        try
        {
            ArrayList<String> list = (ArrayList<String>) FileUtil.readObject(new File(FileUtil.getAppDir(), "path.xinpuda"));
            return list;
        } catch (Exception e)
        {
            return null;
        }
    }

    public static HashMap<String, String> parseJsonToMap(String json)
    {
        // How ParamsNotEmpty filters entries is defined in that class. This method only feeds it
        // key and value pairs.
        ParamsNotEmpty params = new ParamsNotEmpty();

        JSONObject jsonObject;
        try
        {
            // Invalid JSON is logged and returns the parameters of a ParamsNotEmpty with nothing
            // put into it.
            jsonObject = new JSONObject(json);
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
            LogUtil.logError("json解析异常");
            return params.getParams();
        }
        Iterator<String> it = jsonObject.keys();
        while (it.hasNext())
        {
            String key = it.next();
            String value = "";
            try
            {
                // getString gives numbers, booleans and nested values back as text. A key whose
                // value cannot be read is skipped.
                value = jsonObject.getString(key);
            } catch (JSONException e)
            {
                ThrowableExtension.printStackTrace(e);
                continue;
            }
            params.put(key, value);
        }
        return params.getParams();
    }

    public static int getColorSafe(Context context, int res)
    {
        int color = 0;
        try
        {
            color = context.getResources().getColor(res);
        } catch (Resources.NotFoundException e)
        {
            ThrowableExtension.printStackTrace(e);
            // A missing resource falls back to the app's dark grey.
            color = context.getResources().getColor(R.color.learn_dark_grey);
        }
        return color;
    }

    public static String getVersionName(Context context)
    {
        try
        {
            PackageInfo pi = getPackageInfo(context);
            // A failed lookup makes pi null, and the resulting exception is caught so the method
            // returns "".
            return pi.versionName;
        } catch (Exception e)
        {

            return "";
        }
    }

    public static int getVersionCode(Context context)
    {
        try
        {
            PackageInfo pi = getPackageInfo(context);
            return pi.versionCode;
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
        return 0;
    }

    private static PackageInfo getPackageInfo(Context context)
    {
        try
        {
            // Returns null when the lookup fails, so callers must catch or check.
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return pi;
        } catch (Exception e)
        {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }

    public static String getDeviceId(Context context)
    {
        String deviceId = SharedPreferencesUtil.getString(context, "learn_DEVICE_ID", "");
        // The id is cached in preferences after the first success. Later calls skip
        // TelephonyManager, which needs the phone-state permission.
        if (TextUtils.isEmpty(deviceId))
        {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
            if (TextUtils.isEmpty(deviceId))
            {
                // An empty id shows a toast and is not cached, so the next call queries again.
                deviceId = "";
                ToastUtil.showToastResId(R.string.learn_imisNotNull);
            }
            else
            {
                SharedPreferencesUtil.putString(context, "learn_DEVICE_ID", deviceId);
            }
        }
        return deviceId;
    }

    public static WifiInfo getWifiConnectionInfo(Context context)
    {
        ConnectivityManager connManager = (ConnectivityManager) MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Wi-Fi details are returned only while Wi-Fi is connected; otherwise the result is null.
        if (connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected())
        {
            // 获取当前wifi连接信息
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return wifiManager.getConnectionInfo();
        }
        return null;
    }

    public static boolean isWifiEnabled(Context context)
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    public static String getWifiDescriptor(WifiInfo wifiInfo)
    {
        if (wifiInfo == null) return "";
        String wifiMacAddress = wifiInfo.getBSSID();
        String wifiName = wifiInfo.getSSID();

        // Returns "" when either the SSID or the BSSID is missing.
        if (TextUtils.isEmpty(wifiMacAddress) || TextUtils.isEmpty(wifiName)) return "";
        if (wifiMacAddress.equals("00:00:00:00:00:00")) return "";
        // Android reports SSIDs wrapped in quotes, which are stripped so the result reads
        // name,bssid.
        wifiName = wifiName.replaceAll("\"", "");
        LogUtil.logInfo("ssid+\",\"+bssid");
        return wifiName + "," + wifiMacAddress;
    }

    public static boolean isSpecialBuild()
    {
        return MyStringUtil.isEqual("tj2", "weijia");
    }

    public static Spanned getAppNameHtml(Context context)
    {
        if (context == null) return null;
        String appName = context.getResources().getString(R.string.learn_app_name);
        if (appName.contains("+"))
        {
            // Every "+" is wrapped in sup tags, so it renders as a superscript once passed through
            // Html.fromHtml.
            appName = appName.replace("+", "<sup>+</sup>");
        }
        return Html.fromHtml(appName);
    }

    public static boolean isBugtagsEnabled(Context context)
    {
        boolean result = SharedPreferencesUtil.getBoolean(context, "learn_KEY_IS_BUGTAGS", false);
        if (result || !result)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isPushEnabled(Context context)
    {
        boolean result = SharedPreferencesUtil.getBoolean(context, "learn_KEY_IS_PUSH", false);
        if (result || !result)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isLogEnabled(Context context)
    {
        return SharedPreferencesUtil.getBoolean(context, "learn_KEY_IS_LOG", false);
    }

    public static ArrayList<String> getActivityClassNames(Activity activity)
    {
        PackageInfo packageInfo = null;
        try
        {
            // Lists the activities declared for this package. Returns null when the lookup fails
            // or none are declared.
            packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e)
        {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
        ActivityInfo[] activities = packageInfo.activities;
        if (activities == null || activities.length == 0) return null;
        ArrayList<String> list = new ArrayList<String>();
        for (ActivityInfo activityInfo : activities)
        {
            list.add(activityInfo.name);
        }
        return list;
    }

    public static boolean isMockEnabled()
    {
        // Read through the application context, so no caller context is needed.
        boolean b = SharedPreferencesUtil.getBoolean(MyApplication.getAppContext(), "learn_KEY_IS_MOCK", false);
        return b;
    }

    public static String fitImagesInHtml(String sourceHtml)
    {
        if (TextUtils.isEmpty(sourceHtml)) return "";
        // Jsoup wraps a fragment in a full html, head and body document, so the output is a whole
        // document even when there are no images.
        Document doc = Jsoup.parse(sourceHtml);
        Elements elements = doc.select("img");
        if (elements.isEmpty())
        {
            return doc.toString();
        }
        for (Element element : elements)
        {
            // Afterwards every img in the document has width 100% and height auto, so images
            // shrink to the web view's width.
            elements.attr("width", "100%");
            elements.attr("height", "auto");
        }
        return doc.toString();
    }
    /**
     * 同步Cookie到webView
     * @param context
     * @return 是否成功
     */
    public static boolean syncWebCookies(Context context)
    {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            // Before Lollipop, CookieSyncManager must exist before CookieManager is used.
            CookieSyncManager.createInstance(context);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager == null) return false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            // Session cookies are cleared first so the cookie set below is what remains for the
            // session.
            cookieManager.removeSessionCookie();
        }
        else
        {
            cookieManager.removeSessionCookies(null);             //清除会话cookie
        }

        // The app's HTTP session cookie header is copied onto the API base URL for the web view.
        String cookieStr = RequestManager.getSessionCookieHeader();
        cookieManager.setCookie(ApiConst.getBaseUrl(), cookieStr);

        String cookie = cookieManager.getCookie(ApiConst.getBaseUrl());

        // Success means some cookie is stored for the base URL after setting, not that it matches
        // the one just set.
        if (TextUtils.isEmpty(cookie))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public static void animateScaleIn(View view, float scale)
    {
        // The pivot is the bottom centre, so the view grows upward from its base.
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animZoomX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1);
        ObjectAnimator animZoomY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1);
        ObjectAnimator animMove =  ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), 0f);
        // The two play-with chains make move, X scale and Y scale start together, over 300 ms.
        set.play(animMove).with(animZoomX);
        set.play(animZoomX).with(animZoomY);
        //设置动画执行时间，单位毫秒
        set.setDuration(300);
        //开始执行动画
        set.start();
    }
    /**
     * The view shrinks from full size to scale around its bottom centre and keeps that scale
     * afterwards. translationY animates from 0 to 0, so it is pinned at zero throughout.
     */
    public static void animateScaleOut(View view, float scale)
    {
        view.setPivotY(view.getHeight());
        view.setPivotX(view.getWidth() / 2);

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animZoomX = ObjectAnimator.ofFloat(view, "scaleX", 1, scale);
        ObjectAnimator animZoomY = ObjectAnimator.ofFloat(view, "scaleY", 1, scale);
        ObjectAnimator animMove = ObjectAnimator.ofFloat(view, "translationY", 0, 0f);
        set.play(animMove).with(animZoomX);
        set.play(animZoomX).with(animZoomY);
        //设置动画执行时间，单位毫秒
        set.setDuration(300);
        //开始执行动画
        set.start();
    }
}
