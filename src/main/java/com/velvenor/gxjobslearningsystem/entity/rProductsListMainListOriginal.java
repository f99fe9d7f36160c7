/*
 * Typed BaseArray holding rProductsListMain records; it declares no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class rProductsListMainListOriginal extends BaseArray<rProductsListMain> {
}
