package com.tencent.mm.sdk.openapi;

import android.content.Intent;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) IWXAPI: only the members the app calls.
 */
public interface IWXAPI {
    /**
     * Hands a WeChat intent to the handler; returns false when the intent is not from WeChat.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
