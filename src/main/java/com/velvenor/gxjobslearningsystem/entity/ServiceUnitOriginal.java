/*
 * Gives a ServiceUnit-typed form of BaseEntity, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class ServiceUnitOriginal extends BaseEntity<ServiceUnit> {
}
