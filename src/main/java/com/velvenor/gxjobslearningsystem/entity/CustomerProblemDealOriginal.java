package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 问题处理信息返回结果
 */
public class CustomerProblemDealOriginal extends BaseArray<CustomerProblemDeal> {
}
