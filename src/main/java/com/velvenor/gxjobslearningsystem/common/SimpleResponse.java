/*
 * Minimal VolleyResponse that only records an outcome code: 3 on a network error, otherwise what
 * getResult() returns for the parsed BaseOriginal.
 */
package com.velvenor.gxjobslearningsystem.common;

import com.android.volley.VolleyError;

import org.json.JSONException;

public class SimpleResponse extends VolleyResponse {
    private int result;

    private void setResult(int result) {
        this.result = result;
    }

    @Override
    public void onVolleyError(VolleyError error) {
        setResult(3);
    }

    @Override
    public void onVolleyResponse(String response) throws JSONException {
        setResult(inflate(response).getResult());
    }
}
