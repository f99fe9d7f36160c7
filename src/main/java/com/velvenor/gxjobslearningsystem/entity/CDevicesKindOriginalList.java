package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 设备分类实体返回数组
 */
@SuppressWarnings("unused")
public class CDevicesKindOriginalList extends BaseArray<CDevicesKind> {

}
