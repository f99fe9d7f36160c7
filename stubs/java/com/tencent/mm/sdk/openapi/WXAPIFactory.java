package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) WXAPIFactory. WeChat is an outside app;
 * the API made here takes an intent carrying a response bundle (the int extras
 * "_wxapi_command_type" and "_wxapi_baseresp_errcode") as WeChat's reply and hands it to
 * onResp; any other intent is not from WeChat.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || handler == null || !intent.hasExtra("_wxapi_command_type")) {
                    return false;
                }
                // Every reply becomes a plain BaseResp carrying only errCode, whatever its command
                // type, while the WeChat SDK builds the response class of that type from the
                // bundle.
                BaseResp resp = new BaseResp() {
                };
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
