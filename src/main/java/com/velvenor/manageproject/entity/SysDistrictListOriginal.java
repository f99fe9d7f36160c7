package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseArray;

/**
 * 区域原始数据
 */
public class SysDistrictListOriginal extends BaseArray<SysDistrict>{
}
