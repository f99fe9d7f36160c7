/*
 * Requests temporary upload credentials through an activity's POST helper. It copies the access
 * key id, secret, security token and expiration into the CurrentUser for that activity. The values
 * are stored only once the response arrives, and a failed request writes nothing and shows
 * nothing.
 */
package com.velvenor.gxjobslearningsystem.utils;

import android.annotation.SuppressLint;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.gxjobslearningsystem.base.BaseOriginal;
import com.velvenor.gxjobslearningsystem.base.BaseVolleyActivity;
import com.velvenor.gxjobslearningsystem.common.ApiConst;
import com.velvenor.gxjobslearningsystem.common.VolleyResponse;
import com.velvenor.gxjobslearningsystem.entity.AliUploadToken;
import com.velvenor.gxjobslearningsystem.entity.CurrentUser;

import java.util.HashMap;

/**
 * 阿里云token获取
 */
public class AliTokenUtil {
    /**
     * Overwritten on every call; the callback reads this field, so it uses whichever activity was
     * passed most recently.
     */
    @SuppressLint("StaticFieldLeak")
    private static BaseVolleyActivity activity;

    public static void fetchAliToken(BaseVolleyActivity mActivity) {
        activity = mActivity;
        String url = ApiConst.buildUrl("/VodTokenTest/VodTokenManager");
        // The request carries no parameters.
        HashMap<String, String> params = new HashMap<>();
        activity.volleyPost(url, params, new VolleyResponse() {

            @Override
            public void onVolleyResponse(String response) {
                Gson gson = new Gson();
                // Parsed as a BaseOriginal wrapper whose data part holds the token fields.
                BaseOriginal<AliUploadToken> data = gson.fromJson(response,
                        new TypeToken<BaseOriginal<AliUploadToken>>() {
                        }.getType());
                AliUploadToken dataItem = data.getData();
                CurrentUser user = CurrentUser.newInstance(activity);
                user.setALiYunAccessKeyId(dataItem.getTempAccessKeyId());
                user.setALiYunAccessKeySecret(dataItem.getTempAccessKeySecret());
                user.setALiYunSecurityToken(dataItem.getTempSecurityToken());
                user.setALiYunExpiration(dataItem.getExpiration());

            }

            @Override
            public boolean ifToastError() {
                // Returning false suppresses the error toast; together with the empty
                // onVolleyError, a failure stays silent.
                return false;
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {

            }
        });
    }
}
