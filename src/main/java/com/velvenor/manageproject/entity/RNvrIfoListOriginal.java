package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseArray;

/** nvr信息列表 */
public class RNvrIfoListOriginal extends BaseArray<RNvrIfo>{

}
