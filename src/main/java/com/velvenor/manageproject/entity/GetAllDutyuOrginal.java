/*
 * Binds BaseOriginal to GetAllDuty and adds no members of its own.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

public class  GetAllDutyuOrginal extends BaseOriginal<GetAllDuty> {

}
