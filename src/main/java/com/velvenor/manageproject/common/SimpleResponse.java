/*
 * Volley response that records an integer result: either parsed from the reply through inflate, or
 * 3 on a network error. isSuccess is true only for 1, and result is 0 before any callback.
 */
package com.velvenor.manageproject.common;

import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * 主要是用于获取String Result返回值的对象，result是当成返回值参考的，需要根据具体业务逻辑去修改
 */
public class SimpleResponse extends VolleyResponse {
    private static final int ERROR = 3;
    private int result;

    public int getResult() {
        return result;
    }

    private void setResult(int result) {
        this.result = result;
    }

    @Override
    public void onVolleyError(VolleyError error) {
        setResult(ERROR);
    }

    @Override
    public void onVolleyResponse(String response) throws JSONException {
        // If inflate throws a JSONException, result keeps its previous value.
        setResult(inflate(response).getResult());
    }

    public boolean isSuccess() {
        return result == 1;
    }
}
