package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 客户投诉信息返回结果
 */
public class CustomerProblemOriginal extends BaseArray<CustomerProblem> {
}
