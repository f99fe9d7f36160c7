/*
 * Binds BaseOriginal to RowsBean as its type argument and declares no members.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class GuideMenuNewList extends BaseOriginal<RowsBean> {

}
