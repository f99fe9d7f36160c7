/*
 * Fragment that opens a server page in a WebView with scripts and DOM storage turned on. initView
 * runs the parent setup first, then configures the WebView and loads the address built from
 * H5_PAGE followed by geturl(). A subclass must therefore have its query string ready by then.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.common.ApiConst;

/**
 * 显示服务器H5页面的Fragment:页面地址加上子类给出的查询串(geturl)
 */
public abstract class BaseH5WebviewFragemnt extends BaseFragment {
    /**
     * 服务器上的文档阅读页
     */
    public static final String H5_PAGE = "/h5/pdfView.html";

    protected WebView mWebView;

    @Override
    protected int initLayoutId() {
        return R.layout.learn_fragment_h5_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mWebView = (WebView) view.findViewById(R.id.wv_h5);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(ApiConst.buildUrl(H5_PAGE) + geturl());
    }

    /**
     * 页面地址后的查询串,如 "?pdfPath=a.pdf"
     */
    public abstract String geturl();
}
