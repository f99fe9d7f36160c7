/*
 * Fixes BaseOriginal's row type to AllWithDuty, so the class itself records the generic type.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

public class AllWithDutyOriginal extends BaseOriginal<AllWithDuty> {

}
