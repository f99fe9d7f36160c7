package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseArray;

/**
 * 对象相关列表
 */
public class DDictionaryListOriginal extends BaseArray<DDictionary>{
}
