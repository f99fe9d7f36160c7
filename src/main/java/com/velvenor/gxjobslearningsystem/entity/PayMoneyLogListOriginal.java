/*
 * Names BaseArray specialised to PayMoneyLog elements, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class PayMoneyLogListOriginal extends BaseArray<PayMoneyLog> {
}
