package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

/**
 * 一月中每天的考勤信息
 */

public class MonthAttendance extends BaseArray<FormDetail> {

}
