/*
 * Binds BaseArray to ReplyOtherListBean, giving a concrete type for a list of reply items.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ReplyOtherOriginal extends BaseArray<ReplyOtherListBean> {
}
