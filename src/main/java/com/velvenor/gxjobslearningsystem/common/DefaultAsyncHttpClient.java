/*
 * A single shared AsyncHttpClient with a 100-second timeout that follows redirects. Each post
 * first attaches the current cookie string, then logs the request, then sends the params to the
 * URL resolved by ApiConst.
 */
package com.velvenor.gxjobslearningsystem.common;

import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class DefaultAsyncHttpClient {
    /**
     * createClient also assigns the field itself, and the initializer then stores the same
     * returned object.
     */
    private static AsyncHttpClient client = createClient();
    private static AsyncHttpClient createClient(){
        client = new AsyncHttpClient();
        client.setTimeout(100*1000);
        client.setEnableRedirects(true, true);
        return client;
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler){
        // The header is set on the shared client before every post, so each request carries the
        // cookies RequestManager holds at that moment.
        client.addHeader("Cookie",RequestManager.getCookieString());
        LogUtil.logVerbose("url=",ApiConst.buildUrl(url));
        LogUtil.logObject("params=",params);
        LogUtil.logObject("postman=",MyStringUtil.formatMapBody(params));
        LogUtil.logObject("paramsJson=",MyStringUtil.toJson(params));
        client.post(ApiConst.buildUrl(url), params, responseHandler);
    }
}
