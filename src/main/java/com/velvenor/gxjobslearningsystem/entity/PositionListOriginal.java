package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 岗位集合.
 */
public class PositionListOriginal extends BaseArray<Position> {

}
