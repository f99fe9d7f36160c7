/*
 * Binds BaseArray to EventCategory items, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class EventCategoryOriginal extends BaseArray<EventCategory> {
}
