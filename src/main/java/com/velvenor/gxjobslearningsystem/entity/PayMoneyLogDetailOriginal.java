/*
 * Names BaseObject specialised to a single PayMoneyLog, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseObject;

public class PayMoneyLogDetailOriginal extends BaseObject<PayMoneyLog> {
}
