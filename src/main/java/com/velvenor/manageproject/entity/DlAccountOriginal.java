package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

/**
 * Binds BaseOriginal's type parameter to DlAccount, adding no members.
 */
public class DlAccountOriginal extends BaseOriginal<DlAccount> {
}
