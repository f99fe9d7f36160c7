/*
 * Typed BaseArray of RDeviceList elements that adds nothing of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class RDeviceListListOriginal extends BaseArray<RDeviceList> {

}
