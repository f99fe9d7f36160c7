/*
 * Fixes BaseArray's type parameter to rBuyappSub in a named, member-less subclass.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

@SuppressWarnings("unused")
public class BuyappSubOriginal extends BaseArray<rBuyappSub> {

}
