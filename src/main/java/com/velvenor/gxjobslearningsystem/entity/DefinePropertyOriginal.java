/*
 * Gives a BaseArray of DefineProperty elements its own type, adding no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class DefinePropertyOriginal extends BaseArray<DefineProperty> {
}
