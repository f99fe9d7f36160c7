/*
 * Toasts the server's message and, on success, closes the owning activity with RESULT_OK. A
 * network error shows a generic failure toast and leaves the activity open.
 */
package com.velvenor.manageproject.common;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.neimeng.R;
import com.velvenor.manageproject.utils.ToastUtil;

import org.json.JSONException;

public class SimpleReturnResponse extends SimpleResponse {
    private BaseVolleyActivity mActivity;

    /**
     * Private, so every instance has an activity to finish.
     */
    private SimpleReturnResponse(){}

    public SimpleReturnResponse(BaseVolleyActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onVolleyError(VolleyError error) {
        super.onVolleyError(error);
        ToastUtil.showToastResource(R.string.failure_operation);
    }

    @Override
    public void onVolleyResponse(String response) throws JSONException {
        // Calls super first so that isSuccess reflects this reply; the reply is then parsed again
        // to get its message.
        super.onVolleyResponse(response);
        ToastUtil.showToast(inflate(response).getMessage());
        if(isSuccess()){
            mActivity.setResult(Activity.RESULT_OK);
            mActivity.finish();
        }
    }

}
