/*
 * Keeps one app-wide Volley request queue, image loader with its bitmap cache, retry policy and
 * cookie manager in static fields. init must run first: addRequest, cancelAll, ClearCookie and
 * getCookie use those fields without a null check. getRequestQueue and getRetryPolicy create
 * fallbacks lazily, while the cache and image-loader getters throw IllegalStateException if init
 * has not run.
 */
package com.velvenor.manageproject.common;

import android.app.ActivityManager;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Volley网络请求封装类
 */
public class RequestManager {
	private static final String TAG = "RequestManager";
	private static RequestQueue mRequestQueue;
	private static DefaultRetryPolicy mRetryPolicy;
	private static BitmapLruCache mBitmapLruCahce;
	private static ImageLoader mImageLoader;
	public static CookieManager sCookieManager;//表示cookies管理

	private RequestManager() {}
	/**
	 * 清除cookie
	 */
	public static void ClearCookie(){
		sCookieManager.getCookieStore().removeAll();
	}
	/**
	 * 此方法能取出bitmapLruCache 方便查看缓存情况
	 */
	public static BitmapLruCache getBitmapLruCache() {
		if (mBitmapLruCahce == null) {
			throw new IllegalStateException("bitmapLruCache not initialized");
		}
		return mBitmapLruCahce;
	}

	public static DefaultRetryPolicy getRetryPolicy() {
		if(mRetryPolicy==null){
			// Fallback used before init: a 10-second timeout, zero retries and a backoff
			// multiplier of 1. init replaces it with a 15-second version.
			mRetryPolicy=new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(10), 0 , 1);
		}

		return mRetryPolicy;
	}

	/**
	 * 初始化网络请求队列
	 *
	 * @param context 上下文
	 */
	public static void init(Context context) {

		sCookieManager = new CookieManager();//表示cookies管理
		// Installed as the process-wide default, so connections made through HttpURLConnection
		// store and send cookies through this manager.
		CookieHandler.setDefault(sCookieManager);//设置cookie管理器

		mRequestQueue = Volley.newRequestQueue(context);
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		int memClass = am.getMemoryClass();// 每个app获取的内存
		// One eighth of the per-app memory class, in bytes. For example, 64 MB gives
		// 1024*1024*64/8 = 8,388,608 bytes.
		int cacheSize = 1024 * 1024 * memClass / 8;
		mBitmapLruCahce = new BitmapLruCache(cacheSize);
		mImageLoader = new ImageLoader(mRequestQueue, mBitmapLruCahce);
		mRetryPolicy=new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(15), 0 , 1);
	}

	/**
	 * @return RequesQueue
	 */
	public static RequestQueue getRequestQueue(Context context) {
		if (mRequestQueue == null) {
			// Uses the application context, so the long-lived queue holds no reference to an
			// activity.
			mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return mRequestQueue;

	}

	/**
	 * Adds the {@link Request} to the {@link RequestQueue}. See {@link RequestQueue}
	 *
	 * @param request {@link Request}
	 * @param tag tag
	 */
	public static void addRequest(Request<?> request, Object tag) {
		// A null tag leaves the request untagged, so cancelAll cannot reach it by tag.
		if (tag != null) {
			request.setTag(tag);
		}
		mRequestQueue.add(request);
	}

	/**
	 * See {@link RequestQueue#cancelAll(Object)}
	 *
	 * @param tag tag
	 */
	public static void cancelAll(Object tag) {
		mRequestQueue.cancelAll(tag);
	}

	/**
	 * @return {@link ImageLoader}如果没有初始化，会抛出异常
	 */
	public static ImageLoader getImageLoader() {
		if (mImageLoader == null) {
			throw new IllegalStateException("ImageLoader not initialized");
		}
		return mImageLoader;
	}

	/**
	 * Builds a Cookie header value in which the JSESSIONID part always comes first. For example,
	 * SERVERID=b seen before JSESSIONID=a still gives "JSESSIONID=a;SERVERID=b". With neither
	 * cookie present, the result is an empty string.
	 */
	public static String getCookie() {
		List<HttpCookie> cookies = sCookieManager.getCookieStore().getCookies();
		String JSESSIONID = "";
		for (HttpCookie cookie : cookies) {
			if(cookie.getName().equalsIgnoreCase("JSESSIONID")){
				JSESSIONID = "JSESSIONID=" + cookie.getValue() + JSESSIONID;
			}

			if(cookie.getName().equalsIgnoreCase("SERVERID")){
				JSESSIONID += ";SERVERID=" + cookie.getValue();
			}
		}
		return JSESSIONID;
	}
}
