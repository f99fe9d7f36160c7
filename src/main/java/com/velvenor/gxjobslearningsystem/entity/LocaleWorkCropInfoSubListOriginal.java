/*
 * Typed BaseArray of LocaleWorkCropInfoSub rows that adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class LocaleWorkCropInfoSubListOriginal extends BaseArray<LocaleWorkCropInfoSub> {
}
