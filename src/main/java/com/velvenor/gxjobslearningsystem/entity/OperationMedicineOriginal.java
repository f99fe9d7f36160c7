/*
 * Fixes the BaseArray wrapper's element type to OperationMedicine and adds no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class OperationMedicineOriginal extends BaseArray<OperationMedicine> {
}
