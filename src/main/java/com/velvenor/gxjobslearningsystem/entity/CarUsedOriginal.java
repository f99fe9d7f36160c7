/*
 * Fixes BaseArray's type parameter to CarUsed in a named, member-less subclass.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

@SuppressWarnings("unused")
public class CarUsedOriginal extends BaseArray<CarUsed> {
}
