/*
 * Configures a WebView for in-app pages: it syncs cookies through MyUtils, enables JavaScript, DOM
 * storage, file access and an app cache in the app's cache directory, and installs a client that
 * keeps navigation inside the view. Page start can show a loading message and page finish
 * dismisses it, while a load error swaps in a bundled error page.
 */
package com.velvenor.manageproject.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.neimeng.R;

public class WebViewUtil {
    @SuppressLint("SetJavaScriptEnabled")
    public static void setupWebView(final BaseVolleyActivity activity, WebView webView, final boolean showProgress) {
        // If either argument is null the WebView is left unconfigured.
        if (webView == null || activity == null) {
            return;
        }
        // Runs before the settings and client are applied, so it comes before any load the caller
        // starts afterwards.
        MyUtils.syncCookies(activity);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);//设置缓冲大小为8M
        String cacheDirPath = activity.getApplicationContext().getCacheDir().getAbsolutePath();//设置应用缓存路径
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setAppCacheEnabled(true);//开启缓存功能
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is loaded in this same WebView, and returning true tells the WebView
                // the app handled it, so no external browser opens.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showProgress) {
                    MyUtils.showProgressMessage(activity, activity.getString(R.string.loading));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("", "Finished loading URL: " + url);
                // Dismissed on every page finish, even when showProgress was false.
                MyUtils.dismissProgress();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("", "Error: " + description);

                // Replaces the failed page with the bundled error.html asset.
                webView.loadUrl("file:///android_asset/error.html");

            }
        });
    }
}
