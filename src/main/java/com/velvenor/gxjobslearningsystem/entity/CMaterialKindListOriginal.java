package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 材料分类实体数组类
 */
@SuppressWarnings("unused")
public class CMaterialKindListOriginal extends BaseArray<CMaterialKind> {

}
