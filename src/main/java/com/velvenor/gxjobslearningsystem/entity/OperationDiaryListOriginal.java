/*
 * Fixes the BaseArray wrapper's element type to OperationDiary and adds no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class OperationDiaryListOriginal extends BaseArray<OperationDiary>{
}
