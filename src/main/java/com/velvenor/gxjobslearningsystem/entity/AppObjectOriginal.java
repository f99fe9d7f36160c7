package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

/**
 * 树目录对象实体
 */
public class AppObjectOriginal extends BaseEntity<DictionaryTreeContent> {
}
