/*
 * Binds BaseEntity to EnterpriseList, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseEntity;

public class EnterpriseListOriginal extends BaseEntity<EnterpriseList> {
}
