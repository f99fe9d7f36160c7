package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

/**
 * 我的学习列表实体
 */
public class MystudyList extends BaseOriginal<Mystudy> {
}
