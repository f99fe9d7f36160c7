package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.BaseOriginal;

/**
 * Binds BaseOriginal to DlLineTwo; declares no members of its own.
 */
public class DlLineTwoOriginal extends BaseOriginal<DlLineTwo> {
}
