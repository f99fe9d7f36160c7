/*
 * Binds BaseOriginal's type parameter to EmergencyDisposalEntity, adding no members.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

public class EmergencyDisposalOriginal extends BaseOriginal<EmergencyDisposalEntity> {
}
