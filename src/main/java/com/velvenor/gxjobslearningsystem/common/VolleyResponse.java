/*
 * Base listener for Volley string requests that runs shared handling before handing results to the
 * subclass hooks onVolleyResponse and onVolleyError. Both callbacks dismiss the progress dialog
 * through MyUtils, record the outcome in state and log. A success body containing the XHTML
 * namespace, or an error message mentioning too many redirects, is treated as an expired login and
 * shows a dialog that restarts the app at SplashActivity. Exceptions thrown by the hooks are
 * caught and logged, and a JSONException on success also triggers onJsonException.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.R;
import com.velvenor.gxjobslearningsystem.base.BaseOriginal;
import com.velvenor.gxjobslearningsystem.ui.SplashActivity;
import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.MyUtils;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;

import org.json.JSONException;

/**
 * 接收volley请求响应后的统一处理
 */
public abstract class VolleyResponse implements Response.ErrorListener, Response.Listener<String> {
    private static final int STATE_IS_EXCUTE = 0;
    private static final int STATUS_RESPONSE = 1;
    private static final int STATUS_ERROR = 2;
    private Context mContext;
    /**
     * Starts at STATE_IS_EXCUTE and is set to STATUS_RESPONSE or STATUS_ERROR as soon as either
     * callback arrives, before any subclass hook runs; getState exposes it.
     */
    private int state = STATE_IS_EXCUTE;

    @Deprecated
    public static <T> BaseOriginal<T> inflate(String jsonStr) {
        return new Gson().fromJson(jsonStr, new TypeToken<BaseOriginal<T>>() {
        }.getType());
    }

    /**
     * 一定要传入mcontext,否则请求失败后无法弹出重新登陆提示
     */
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        changeState(STATUS_ERROR);
        MyUtils.dismissProgressDialog();
        LogUtil.logException("error", error);
        if (error != null && error.networkResponse != null) {
            LogUtil.logInfo("HttpStatusCode=" + error.networkResponse.statusCode);
            // A 302 status is only logged here; nothing else reacts to it.
            if (error.networkResponse.statusCode == 302) {
                LogUtil.logInfo("302重定向");
            }
        }
        if (error != null && error.getMessage() != null) {
            String erorMessage = error.getMessage();
            LogUtil.logError("erorMessage=" + erorMessage);
            // An error message containing "Too many redirects" is taken as a lost login and opens
            // the re-login dialog. The toast and onVolleyError still run afterwards.
            if (erorMessage.contains("Too many redirects")) {
                reLogin();
            }
        }
        // Subclasses return false from ifToastError to silence these toasts. Without a
        // networkResponse, only the exact TimeoutError class gets the timeout text and other
        // errors get the no-connection text. An HTTP error response also shows the no-connection
        // text.
        if (ifToastError() && error != null) {
            if (error.networkResponse == null) {
                if (error.getClass().equals(TimeoutError.class)) {
                    ToastUtil.showToastResId(R.string.learn_timeOutError);
                } else {
                    ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
                }
            } else {
                ToastUtil.showToastResId(R.string.learn_noConnectionToServer);
            }
        }
        try {
            onVolleyError(error);
        } catch (Exception e) {
            LogUtil.logException("onErrorResponse", e);
        }
    }

    private void changeState(int state) {
        this.state = state;
    }

    @Override
    public void onResponse(String response) {
        // Dismissing first means the progress dialog closes even when the body is rejected or
        // parsing fails.
        MyUtils.dismissProgressDialog();
        changeState(STATUS_RESPONSE);
        LogUtil.logInfoTagged("response=", response);
        // 返回的是html页面说明登录已失效
        if (response != null && response.contains("http://www.w3.org/1999/xhtml")) {
            reLogin();
            return;
        }
        try {
            onVolleyResponse(response);
        } catch (JSONException error) {
            LogUtil.logException("Jsonerror=", error);
            onJsonException();
        } catch (Exception extra) {
            LogUtil.logException("error=", extra);
        }
    }

    protected void onJsonException() {
        ToastUtil.showToastResId(R.string.learn_wrong_data);
    }

    private void reLogin() {
        // The dialog cannot be dismissed. OK calls AppManager.finishAllActivity and then starts
        // SplashActivity from mContext.
        new AlertDialog.Builder(mContext).setMessage(R.string.learn_loginLoseEficacy).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppManager.getInstance().finishAllActivity();
                mContext.startActivity(new Intent(mContext, SplashActivity.class));
            }
        }).setCancelable(false).show();
    }

    public int getState() {
        return state;
    }

    public abstract void onVolleyError(VolleyError error);

    public abstract void onVolleyResponse(String response) throws JSONException;

    public boolean ifToastError() {
        return true;
    }
}
