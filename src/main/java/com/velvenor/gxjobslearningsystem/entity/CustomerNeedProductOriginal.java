package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 客户需求信息结果集实体类
 */
public class CustomerNeedProductOriginal extends BaseArray<CustomerNeed> {
}
