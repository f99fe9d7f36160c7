/*
 * Binds BaseArray to ScoreMonthAssign and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ScoreMonthAssignOriginal extends BaseArray<ScoreMonthAssign> {
}
