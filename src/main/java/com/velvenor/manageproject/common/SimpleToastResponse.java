/*
 * Toasts the server's message for every parsed reply, whatever its result, and a generic failure
 * string on a network error. The superclass still records the result for callers to check.
 */
package com.velvenor.manageproject.common;

import com.android.volley.VolleyError;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ToastUtil;

import org.json.JSONException;

/**
 * 主要是用于获取String Result->msg对象的对象，该对象能直接toast出msg
 */
public class SimpleToastResponse extends SimpleResponse {

    @Override
    public void onVolleyError(VolleyError error) {
        super.onVolleyError(error);
        ToastUtil.showToastResource(R.string.failure_operation);
    }

    @Override
    public void onVolleyResponse(String response) throws JSONException {
        // Calls super first so the result is stored before the toast is shown.
        super.onVolleyResponse(response);
        ToastUtil.showToast(inflate(response).getMessage());
    }

}
