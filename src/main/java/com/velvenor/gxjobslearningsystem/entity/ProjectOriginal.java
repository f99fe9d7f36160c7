package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

/**
 * 返回的原始数据，用于泛型
 */
public class ProjectOriginal extends BaseEntity<RProjectListMain>{


}
