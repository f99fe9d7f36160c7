/*
 * Keeps the server base URL used by every request. The URL is read from and written to shared
 * preferences, and endpoint paths are joined onto it. buildUrl goes to the mock server instead
 * when both develop mode and mock mode are on. getFileDownloadUrl adds a doubly encoded file name
 * to the download endpoint.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.content.Context;

import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.SharedPreferencesUtil;

import java.net.URLEncoder;

public class ApiConst {
    private static String mockBaseUrl ="http://192.168.2.163:8080/mockjsdata/10";
    public static String baseUrl = "http://www.server.example";
    /**
     * Static fields start in the order they are declared, so baseUrl already holds its literal
     * here. Both defaultBaseUrl and initialBaseUrl therefore keep that literal even after the URL
     * is changed later.
     */
    public static final String defaultBaseUrl = getDefaultBaseUrl();
    public static final String initialBaseUrl = baseUrl;

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void loadBaseUrl(Context context) {
        // Falls back to the default when nothing has been saved under this key; it is called from
        // MyApplication.onCreate.
        ApiConst.baseUrl = SharedPreferencesUtil.getString(context, "learn_learn_URL_MAIN", defaultBaseUrl);
    }

    public static void saveBaseUrl(String url, Context context) {
        ApiConst.baseUrl = url;
        SharedPreferencesUtil.putString(context, "learn_learn_URL_MAIN", url);
    }

    public static String buildUrl(String url) {
        if (!MyStringUtil.isBlank(url)){
            // Every space is removed, not only the leading and trailing ones. For example, "/a
            // b.ht" becomes "/ab.ht".
            url=url.replaceAll(" ","");
        }
        if (MyUtils.isDevelopMode(MyApplication.getAppContext()) && MyUtils.isMockEnabled()) {
            return mockBaseUrl + url;
        } else {
            return baseUrl + url;
        }
    }

    public static String getFileDownloadUrl(String fileName){
        String builder = buildUrl("/Util/FileDownUploadController/fileDown.ht")
                + "?get=get&selcurFile=";
        try {
            // URLEncoder turns a space into '+', and the second pass turns '+' into %2B. So "a b"
            // ends up as "a%2Bb". If encoding fails, the URL ends at "selcurFile=".
            builder += URLEncoder.encode(URLEncoder.encode(fileName, "utf-8"), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder;
    }

    private static String getDefaultBaseUrl() {

        return baseUrl;
    }
}
