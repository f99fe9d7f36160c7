package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's (com.tencent.mm.sdk) BaseResp: the result WeChat returns, with its
 * error code (0 = success).
 */
public abstract class BaseResp {
    public int errCode;
}
