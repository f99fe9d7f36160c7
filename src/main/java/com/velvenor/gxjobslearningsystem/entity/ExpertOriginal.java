/*
 * Binds BaseArray to Expert as its type argument and declares no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class ExpertOriginal extends BaseArray<Expert> {
}
