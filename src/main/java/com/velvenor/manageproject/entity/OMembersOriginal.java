/*
 * Binds OMembers as the type parameter of BaseOriginal and adds nothing else.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

public class OMembersOriginal extends BaseOriginal<OMembers>
{

}
