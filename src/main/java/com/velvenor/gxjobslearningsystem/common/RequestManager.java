/*
 * Keeps process-wide Volley state in static fields: one request queue, an image loader backed by
 * an LRU bitmap cache, a retry policy, and a CookieManager installed as the JVM-wide default
 * CookieHandler. init is meant to run first, because addToRequestQueue, cancelAll and the cookie
 * getters use requestQueue or cookieManager without a null check. getRequestQueue and
 * getRetryPolicy instead create their objects on demand. The cookie getters read the shared cookie
 * store to rebuild session values for the host in ApiConst's base URL.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Volley请求管理
 */
public class RequestManager {

    private static RequestQueue requestQueue;  //volley的队列
    private static ImageLoader imageLoader;   //图片加载器
    private static BitmapLruCache bitmapCache;   //图片cache
    public static CookieManager cookieManager;  //cookieManager
    private static DefaultRetryPolicy retryPolicy;

    public static DefaultRetryPolicy getRetryPolicy() {
        if (retryPolicy == null) {
            // Lazy default of a 10 second timeout, zero retries and backoff multiplier 1. init
            // overwrites it with a 15 second policy, so which one callers get depends on whether
            // init has run.
            retryPolicy = new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(10), 0, 1f);
        }
        return retryPolicy;
    }

    /**
     * 初始化Cookie管理、请求队列和图片加载器，需在发起请求前调用。
     */
    public static void init(Context context, CookieManager cm) {
        // A null argument gets a new in-memory CookieManager; passing one in lets the caller
        // choose its store and accept policy.
        if (cm == null) {
            cookieManager = new CookieManager();
        } else {
            cookieManager = cm;
        }
        CookieHandler.setDefault(cookieManager);
        requestQueue = Volley.newRequestQueue(context);
        // The memory class is in megabytes, so a class of 64 gives 1024*1024*64/8 = 8388608 as the
        // cache size.
        int memClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        //使用八分之一的可用内存作为图片缓存
        int cacheSize = 1024 * 1024 * memClass / 8;
        bitmapCache = new BitmapLruCache(cacheSize);
        imageLoader = new ImageLoader(requestQueue, bitmapCache);
        retryPolicy = new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15), 0, 1f);
    }

    public static RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            // This fallback uses the application context, so the queue does not keep the passed
            // Activity alive. It installs no cookie handling and no image loader.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Adds the specified request to the global queue, if tag is specified then it is set on the request.
     */
    public static void addToRequestQueue(Request<?> req, Object tag) {
        // A null tag leaves whatever tag the request already had.
        if (null != tag) {
            req.setTag(tag);
        }
        requestQueue.add(req);
    }

    /**
     * Cancels all pending requests by the specified TAG, it is important to specify a TAG so that the pending/ongoing requests can be cancelled.
     */
    public static void cancelAll(Object tag) {
        requestQueue.cancelAll(tag);
    }

    public static ImageLoader getImageLoader() {
        if (imageLoader != null) {
            return imageLoader;
        } else {
            throw new IllegalStateException("ImageLoader not initialized");
        }
    }

    /**
     * Builds a cookie string from JSESSIONID and SERVERID cookies whose domain passes
     * MyStringUtil.containsSubstring against ApiConst.baseUrl, and returns "" when none match. A
     * JSESSIONID match replaces the whole string, so store order matters: [JSESSIONID=b,
     * SERVERID=a] gives "JSESSIONID=b;SERVERID=a", while [SERVERID=a, JSESSIONID=b] gives
     * "JSESSIONID=b".
     */
    public static String getCookieString() {
        List<HttpCookie> cookies = cookieManager.getCookieStore().getCookies();
        String cookieStr = "";
        for (HttpCookie httpCookie : cookies) {
            if (MyStringUtil.containsSubstring(ApiConst.baseUrl, httpCookie.getDomain())) {
                if (httpCookie.getName().equalsIgnoreCase("JSESSIONID")) {
                    cookieStr = "JSESSIONID=" + httpCookie.getValue();
                }
                if (httpCookie.getName().equalsIgnoreCase("SERVERID")) {
                    cookieStr += ";SERVERID=" + httpCookie.getValue();
                }
            }
        }
        return cookieStr;
    }

    /**
     * Yields "JSESSIONID=<value>", or "" rather than null when no session cookie is found.
     */
    public static String getSessionCookieHeader() {
        String sessionStr = "";
        String sessionId = getSessionId();
        if (sessionId != null) {
            sessionStr = "JSESSIONID=" + sessionId;
        }
        return sessionStr;
    }

    /**
     * Gets JSESSIONID cookie's value. If not exists, return null.
     *
     * @return the value of cookie, or null
     */
    public static String getSessionId() {
        String sessionId = null;
        HttpCookie cookie = getSessionCookie();
        if (cookie != null) {
            sessionId = cookie.getValue();
        }
        return sessionId;
    }

    /**
     * Stricter than getCookieString: the cookie path must also pass containsSubstring against
     * ApiConst.getBaseUrl(), and the first match in store order is returned. A null or empty store
     * gives null.
     */
    public static HttpCookie getSessionCookie() {
        List<HttpCookie> cookies = cookieManager.getCookieStore().getCookies();
        if (cookies == null || cookies.size() == 0) {
            return null;
        }
        for (HttpCookie cookie : cookies) {
            if (MyStringUtil.isEqualIgnoreCase(cookie.getName(), "JSESSIONID") &&
                    MyStringUtil.containsSubstring(ApiConst.getBaseUrl(), cookie.getDomain()) &&
                    MyStringUtil.containsSubstring(ApiConst.getBaseUrl(), cookie.getPath())) {
                return cookie;
            }
        }
        return null;
    }
}
