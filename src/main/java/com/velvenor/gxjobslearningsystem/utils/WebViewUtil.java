/*
 * Prepares a WebView for in-app pages: it syncs cookies, enables JavaScript, DOM storage, file
 * access and an app cache, then installs a client that keeps navigation inside the view. The
 * client ties page loads to the shared progress dialog in MyUtils and replaces failed loads with a
 * local error page.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;

public class WebViewUtil {
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(final BaseVolleyActivity activity, final WebView mWebView, final boolean showDialog) {
        if (mWebView == null || activity == null) {
            return;
        }
        MyUtils.syncWebCookies(activity);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 is 8,388,608 bytes, kept in the app cache directory.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        webSettings.setAppCachePath(activity.getApplicationContext().getCacheDir()
                .getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        //滚动条属性
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link is loaded into this same view and true is returned, so no outside
                // browser is opened.
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The dialog is shown only when showDialog is set, but onPageFinished dismisses it
                // in every case.
                if (showDialog) {
                    MyUtils.showProgressDialog(activity, activity.getString(R.string.learn_loading));
                }

            }

            public void onPageFinished(WebView view, String url) {
                Log.i("", "Finished loading URL: " + url);
                MyUtils.dismissProgressDialog();

            }

            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Log.e("", "Error: " + description);
                // A failed load is replaced by the bundled error page from the app's assets.
                mWebView.loadUrl("file:///android_asset/error.html");

            }
        });
    }

}
