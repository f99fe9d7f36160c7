/*
 * Typed BaseArray holding rProductPriceSub rows; it declares no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class rProductPriceSubListOriginal extends BaseArray<rProductPriceSub> {
}
