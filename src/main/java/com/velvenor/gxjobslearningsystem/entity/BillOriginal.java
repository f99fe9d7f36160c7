/*
 * Binds BaseEntity to rOutappMain and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class BillOriginal extends BaseEntity<rOutappMain> {
}
