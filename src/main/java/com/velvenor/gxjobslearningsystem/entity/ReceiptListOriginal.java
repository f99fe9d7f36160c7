/*
 * Fixes BaseEntity's type parameter to RProInvoiceRecd and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class ReceiptListOriginal extends BaseEntity<RProInvoiceRecd> {
}
