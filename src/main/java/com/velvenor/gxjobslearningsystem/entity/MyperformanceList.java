package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

/**
 * 我的考试成绩列表实体
 */
public class MyperformanceList extends BaseOriginal<Myperformance> {
}
