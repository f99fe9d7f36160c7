/*
 * Binds BaseOriginal to RProjectDutyPersonMain, adding no members.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

public class RProjectDutyPersonMainOriginal extends BaseOriginal<RProjectDutyPersonMain> {
}
