/*
 * Binds BaseArray to EvaluateLog items, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class EvaluateLogListOriginal extends BaseArray<EvaluateLog> {
}
