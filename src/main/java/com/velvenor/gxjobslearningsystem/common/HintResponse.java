/*
 * The response handler for the home page's unread counts. It parses an array of code/count pairs
 * and writes each count onto the FunctionObjects in the config's function map whose hint code
 * matches. It then stores the sum of codes 7 and 8 on function 33 and notifies the callback.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.content.Context;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.velvenor.gxjobslearningsystem.entity.FunctionObject;
import com.velvenor.gxjobslearningsystem.entity.HintNumberOriginal;
import com.velvenor.gxjobslearningsystem.utils.ConfigUtil;
import com.velvenor.gxjobslearningsystem.utils.MyStringUtil;

import java.util.HashMap;

/**
 * 主页获取消息数量逻辑
 */
public class HintResponse extends VolleyResponse {
    private HashMap<Integer, FunctionObject> hintMap;
    private CallBack callBack;

    public HintResponse(Context context, CallBack c) {
        hintMap = ConfigUtil.getInstance(context).getFunctionMap();
        callBack = c;
    }

    @Override
    public void onVolleyError(VolleyError error) {

    }

    @Override
    public void onVolleyResponse(String response) {
        HintNumberOriginal[] numberArray = new Gson().fromJson(response, HintNumberOriginal[].class);
        int noticeNumber = 0;
        for (HintNumberOriginal number : numberArray) {
            // A message or count that isn't numeric becomes 0, so the entry contributes nothing.
            int messageCode = MyStringUtil.toIntOrDefault(number.getMessage(), 0);
            int msgNumber = MyStringUtil.toIntOrDefault(number.getCount(), 0);
            // Codes 7 and 8 are added together. For example, counts 2 and 3 give noticeNumber 5.
            if (messageCode == 7) {
                noticeNumber += msgNumber;
            }
            if (messageCode == 8) {
                noticeNumber += msgNumber;
            }
            // Every function with a matching hint code gets the count. If the response repeats a
            // code, the last entry's count is the one that stays.
            for (FunctionObject func : hintMap.values()) {
                if (messageCode == func.getHintCode()) {
                    func.setHintNumber(msgNumber);
                }
            }
        }
        // This runs after the loop, so it overrides any count the loop set on function 33. It
        // needs key 33 to be present in the function map.
        hintMap.get(33).setHintNumber(noticeNumber);
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    @Override
    public boolean ifToastError() {
        return false;
    }
    public interface CallBack{
        void onFinish();
    }
}
