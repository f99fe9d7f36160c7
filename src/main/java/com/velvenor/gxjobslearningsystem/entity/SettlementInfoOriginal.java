/*
 * Gives a SettlementInfo-typed form of BaseArray, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class SettlementInfoOriginal extends BaseArray<SettlementInfo> {
}
