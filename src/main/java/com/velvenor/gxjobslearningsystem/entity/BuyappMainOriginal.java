/*
 * Fixes BaseArray's type parameter to rBuyappMain in a named, member-less subclass.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

@SuppressWarnings("unused")
public class BuyappMainOriginal extends BaseArray<rBuyappMain> {

}
