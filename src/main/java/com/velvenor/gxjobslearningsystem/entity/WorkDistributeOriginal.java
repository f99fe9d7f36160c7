/*
 * Binds BaseArray to WorkDistribute elements and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class WorkDistributeOriginal extends BaseArray<WorkDistribute> {
}
