/*
 * Fixes BaseEntity's type parameter to RProInvoiceRecdSub and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class ReceiptDetailOriginal extends BaseEntity<RProInvoiceRecdSub> {
}
