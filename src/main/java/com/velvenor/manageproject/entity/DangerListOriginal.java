/*
 * Binds BaseOriginal's type parameter to DangerList, adding no members.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

public class DangerListOriginal extends BaseOriginal<DangerList> {
}
