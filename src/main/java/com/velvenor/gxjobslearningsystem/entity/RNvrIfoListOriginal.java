/*
 * Typed BaseArray holding RNvrIfo elements, with no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class RNvrIfoListOriginal extends BaseArray<RNvrIfo> {
}
