/*
 * Binds BaseEntity to AttendanceSummaryQuery as its element type and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class AttendanceSummaryQueryOriginal extends BaseEntity<AttendanceSummaryQuery> {
}
