/*
 * Requests temporary upload credentials and stores them on the current user. fetchToken posts an
 * empty parameter map and parses the reply as BaseOriginal<AliUploadToken>. It then copies the key
 * id, key secret, security token and expiration into CurrentUser. A reply without data, or a
 * failed request, leaves the stored values unchanged.
 */
package com.velvenor.manageproject.utils;

import android.annotation.SuppressLint;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvenor.manageproject.base.BaseOriginal;
import com.velvenor.manageproject.base.BaseVolleyActivity;
import com.velvenor.manageproject.base.CurrentUser;
import com.velvenor.manageproject.common.ApiConst;
import com.velvenor.manageproject.common.VolleyResponse;
import com.velvenor.manageproject.entity.AliUploadToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class AliTokenUtil
{
    /**
     * The response callback reads this static field rather than the argument, so when calls
     * overlap, each reply is saved through the most recently passed activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static BaseVolleyActivity activity;

    public static void fetchToken(BaseVolleyActivity mActivity)
    {
        activity = mActivity;
        String url = ApiConst.getAbsoluteUrl("/VodTokenTest/VodTokenManager");
        HashMap<String, String> params = new HashMap<>();
        mActivity.volleyPost(url, params, new VolleyResponse(){
            @Override
            public void onVolleyResponse(String response){
                Gson gson = new Gson();
                Type type = new TypeToken<BaseOriginal<AliUploadToken>>(){}.getType();
                AliUploadToken uploadToken = gson.<BaseOriginal<AliUploadToken>>fromJson(response, type).getData();
                if (uploadToken == null) {
                    return;
                }
                CurrentUser currentUser = CurrentUser.newInstance(activity);
                currentUser.setALiYunAccessKeyId(uploadToken.getTempAccessKeyId());
                currentUser.setALiYunAccessKeySecret(uploadToken.getTempAccessKeySecret());
                currentUser.setALiYunSecurityToken(uploadToken.getTempSecurityToken());
                currentUser.setALiYunExpiration(uploadToken.getExpiration());

            }

            @Override
            public void onVolleyError(VolleyError error) {}

            @Override
            public boolean ifToastError()
            {
                return false;
            }
        });


    }

}
