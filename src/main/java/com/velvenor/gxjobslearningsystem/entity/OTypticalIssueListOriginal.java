package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 光字牌问答列表 原始实体
 */
public class OTypticalIssueListOriginal extends BaseArray<OTypticalIssue>{
}
