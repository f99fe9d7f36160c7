/*
 * Binds BaseArray to ReceviceOrderLog, giving a concrete type for a list of order log entries.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ReceviceOrderLogListOriginal extends BaseArray<ReceviceOrderLog> {
}
