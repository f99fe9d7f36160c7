/*
 * Binds BaseEntity to rDistributionMain and marks it Serializable, adding no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

import java.io.Serializable;

public class DeliveryLProductsist extends BaseEntity<rDistributionMain>implements Serializable {
}
