/*
 * Handles a Volley response whose body is a JSON array of hint entries. It parses the array with
 * Gson and copies each entry's count onto every FunctionObject in the configured function map
 * whose hint code equals the entry's message value. After the whole array is processed it notifies
 * the callback. Errors are ignored and no error toast is shown.
 */
package com.velvenor.manageproject.entity;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.manageproject.base.FunctionObject;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.utils.ConfigUtil;
import com.velvenor.manageproject.utils.MyStringUtil;

import java.util.HashMap;

public class HintResponse extends VolleyResponse {
    private HashMap<Integer, FunctionObject> mMap;
    private CallBack mCallBack;

    public HintResponse(Context context, CallBack callBack) {
        // The map is fetched once here, and counts are later written into the FunctionObject
        // instances it holds.
        mMap = ConfigUtil.getInstance(context).getFunctionMap();
        mCallBack = callBack;
    }

    @Override
    public void onVolleyResponse(String response) {
        // Each item's message and count are parsed to int with 0 as the fallback. Every map value
        // is scanned for each item, so several FunctionObjects sharing one hint code all receive
        // the count.
        HintNumberOriginal[] hintNumberArray = new Gson().fromJson(response, HintNumberOriginal[].class);
        for (HintNumberOriginal item:hintNumberArray) {
            int message=MyStringUtil.toInt(item.getMessage(), 0);
            int count=MyStringUtil.toInt(item.getCount(), 0);
            for (FunctionObject object : mMap.values()) {
                if(message==object.getHintCode()){
                    object.setHintNumber(count);
                }
            }
        }
        if(mCallBack!=null){
            mCallBack.onSuccess();
        }
    }

    /**
     * Does nothing on failure, so the callback is never invoked when the request fails.
     */
    @Override
    public void onVolleyError(VolleyError error) {

    }
    public interface CallBack{
        void onSuccess();
    }
    @Override
    public boolean ifToastError() {
        return false;
    }
}
