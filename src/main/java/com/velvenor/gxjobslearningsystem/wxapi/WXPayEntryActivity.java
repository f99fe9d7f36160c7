/*
 * Receives the result of a WeChat payment and passes it on inside the app. onCreate builds an
 * IWXAPI and routes the launching intent through handleIntent, and onNewIntent does the same for
 * any later intent. handleIntent then calls back onReq or onResp on this object. onResp reports
 * the error code in a toast and in a broadcast, then closes the activity.
 */
package com.velvenor.gxjobslearningsystem.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velvenor.gxjobslearningsystem.utils.LogUtil;
import com.velvenor.gxjobslearningsystem.utils.ToastUtil;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest delivery before it is dispatched
		// again.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override public void onReq(BaseReq req) {
		LogUtil.logObject("weChatParams=", req);
	}

	@Override public void onResp(BaseResp resp) {
		ToastUtil.showToast("onPayFinish, errCode = " + resp.errCode);
		// 显示notification
		Intent intent = new Intent("com.velveNor.managesystem.weijia.ACTION_SHOW_NOTIFICATION");
		intent.putExtra("com.velveNor.managesystem.weijia.EXTRA_ERRCODE", resp.errCode);
		// Only receivers that hold the given permission get this broadcast and its error code
		// extra.
		sendBroadcast(intent, "com.velveNor.managesystem.weijia.PERM_PRIVATE");
		finish();
	}
}
