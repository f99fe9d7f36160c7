/*
 * Sends GET and POST requests through one static AsyncHttpClient shared by every caller. Each call
 * first sets the Cookie header from RequestManager.getCookie and turns the relative path into a
 * full URL with ApiConst.getAbsoluteUrl. POST also logs the URL and its parameters in three forms
 * before sending. cancelAllRequest stops requests on that same client.
 */
package com.velvenor.manageproject.common;

import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyStringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class DefaultAsyncHttpClient {
    private static final String TAG = "DefaultAsyncHttpClient";
    private static AsyncHttpClient client = init();

    private static AsyncHttpClient init() {
        client = new AsyncHttpClient();
        // 100000 milliseconds, so a request may wait up to 100 seconds.
        client.setTimeout(100000);
        client.setEnableRedirects(true,true);
        return client;
    }

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        // The header stays on the shared client, so each call refreshes it with the current cookie
        // before sending.
        client.addHeader("Cookie", RequestManager.getCookie());
        client.get(ApiConst.getAbsoluteUrl(url), params, responseHandler);
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.addHeader("Cookie",RequestManager.getCookie());
        LogUtil.logVerbose("url=",ApiConst.getAbsoluteUrl(url));
        LogUtil.logObject("params=",params);
        LogUtil.logObject("postman=",MyStringUtil.extractMapContent(params));
        LogUtil.logObject("paramsJson=",MyStringUtil.toJson(params));
        client.post(ApiConst.getAbsoluteUrl(url), params, responseHandler);
    }

    public static void cancelAllRequest() {
        client.cancelAllRequests(true);
    }
}
