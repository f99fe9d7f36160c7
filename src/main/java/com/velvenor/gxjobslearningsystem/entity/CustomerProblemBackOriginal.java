package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 客户回访信息实体类
 */
public class CustomerProblemBackOriginal extends BaseArray<CustomerProblemBack> {
}
