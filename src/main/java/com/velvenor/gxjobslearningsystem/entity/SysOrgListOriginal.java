/*
 * Declares a BaseArray typed to SysOrg, adding no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseArray;

public class SysOrgListOriginal extends BaseArray<SysOrg> {
}
