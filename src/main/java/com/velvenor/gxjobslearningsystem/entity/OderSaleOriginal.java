/*
 * Binds the generic BaseListEntity wrapper to OderSaleContent elements and adds no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseListEntity;

public class OderSaleOriginal extends BaseListEntity<OderSaleContent> {

}
