/*
 * Binds BaseEntity to RequisitionDetail, giving a concrete wrapper type for one requisition
 * record.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class RequisitionTripOriginal extends BaseEntity<RequisitionDetail> {
}
