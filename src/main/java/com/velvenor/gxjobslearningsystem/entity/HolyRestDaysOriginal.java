package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseObject;

/**
 * Binds BaseObject to HolyRestDays and adds no members of its own.
 */
public class HolyRestDaysOriginal extends BaseObject<HolyRestDays> {
}
