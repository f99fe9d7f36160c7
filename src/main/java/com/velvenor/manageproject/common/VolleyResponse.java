/*
 * Adapts Volley's success and error listeners to two simpler callbacks that subclasses implement.
 * Before either callback runs, the code dismisses the shared progress indicator, records the
 * outcome in state and logs it. A reply that looks like an HTML page, or an error reporting too
 * many redirects, is taken as a lost login and opens a re-login dialog. Exceptions thrown by the
 * subclass callbacks are caught and logged here, so they never reach Volley.
 */
package com.velvenor.manageproject.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.ui.SplashActivity;
import com.velvenor.manageproject.utils.LogUtil;
import com.velvenor.manageproject.utils.MyUtils;
import com.velvenor.manageproject.utils.ToastUtil;

import org.json.JSONException;

public abstract class VolleyResponse implements Response.ErrorListener, Response.Listener<String> {
    /**
     * state holds STATE_IS_EXCUTE until a callback runs, then STATUS_RESPONSE or STATUS_ERROR;
     * getState lets callers tell whether the request has finished and how.
     */
    private static final int STATUS_RESPONSE = 1;
    private static final int STATUS_ERROR = 2;
    private static final int STATE_IS_EXCUTE = 0;


    /**
     * reLogin builds its dialog on this context, so setContext must be called first with an
     * Activity context, which AlertDialog needs.
     */
    private Context mContext;
    private int state = STATE_IS_EXCUTE;

    @Deprecated
    public static <T> BaseOriginal<T> inflate(String response) {
        return new Gson().fromJson(response, new TypeToken<BaseOriginal<T>>() {
        }.getType());
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public abstract void onVolleyResponse(String response) throws JSONException;

    @Override
    public void onErrorResponse(VolleyError error) {
        changeState(VolleyResponse.STATUS_ERROR);
        MyUtils.dismissProgress();
        LogUtil.logException("error", error);
        if (error != null && error.networkResponse != null) {
            LogUtil.logWarn("HttpStatusCode=" + error.networkResponse.statusCode);
            if (error.networkResponse.statusCode == 302) {
                LogUtil.logWarn("302重定向");
            }
        }
        if (error != null && error.getMessage() != null) {
            String errorMessage = error.getMessage();
            LogUtil.logInfo("erorMessage=" + errorMessage);
            // A redirect loop is read as a lost login and opens the re-login dialog. The error
            // toast below still shows, and onVolleyError still runs.
            if (errorMessage.contains("Too many redirects")) {
                reLogin();
            }
        }
        // Subclasses return false from ifToastError to silence these toasts. Only a TimeoutError
        // with no network response gets the timeout text; every other error, including one with an
        // HTTP status, gets the no-connection text.
        if (ifToastError() && error != null) {
            if (error.networkResponse == null) {
                if (error.getClass().equals(TimeoutError.class)) {
                    ToastUtil.showToastResource(R.string.timeOutError);
                } else {
                    ToastUtil.showToastResource(R.string.noConnectionToServer);
                }
            } else {
                ToastUtil.showToastResource(R.string.noConnectionToServer);
            }
        }
        try {
            onVolleyError(error);
        } catch (Exception e) {
            LogUtil.logException("onErrorResponse", e);
        }
    }

    private void changeState(int status) {
        state = status;
    }

    @Override
    public void onResponse(String response) {
        MyUtils.dismissProgress();
        changeState(STATUS_RESPONSE);
        LogUtil.logWarnWithTag("response=", response);
        // A reply containing the XHTML namespace is an HTML page rather than data, so the user is
        // sent to re-login and onVolleyResponse is skipped.
        if (response != null && response.contains("http://www.w3.org/1999/xhtml")) {
            reLogin();
            return;
        }
        try {
            onVolleyResponse(response);
        } catch (JSONException e) {
            LogUtil.logException("Jsonerror=", e);
            onJsonException();
        } catch (Exception e) {
            LogUtil.logException("error=", e);
        }
    }

    protected void onJsonException() {
        ToastUtil.showToastResource(R.string.wrong_data);
    }

    /**
     * The dialog cannot be cancelled. Its OK button closes every activity through AppManager and
     * restarts the app at SplashActivity.
     */
    private void reLogin() {
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.loginLoseEficacy)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppManager.getAppManager().finishAllActivity();
                        mContext.startActivity(new Intent(mContext, SplashActivity.class));
                    }
                }).setCancelable(false).show();
    }

    public int getState() {
        return state;
    }

    public boolean ifToastError() {
        return true;
    }
    public abstract void onVolleyError(VolleyError error);
}
