package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 返回的原始数据，用于泛型
 */
public class ProjectLedgerOriginal extends BaseArray<ProjectLedger>{

}
