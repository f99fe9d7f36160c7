package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

/**
 * 我的岗位学时实体
 */
public class Mypostlist extends BaseOriginal<Mypost> {
}
