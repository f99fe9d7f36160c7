package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) BaseReq: a request WeChat sends to the app.
 */
public abstract class BaseReq {
}
