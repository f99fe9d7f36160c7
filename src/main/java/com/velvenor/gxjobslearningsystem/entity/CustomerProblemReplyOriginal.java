package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 回复信息返回结果
 */
public class CustomerProblemReplyOriginal extends BaseArray<CustomerProblemReply> {
}
