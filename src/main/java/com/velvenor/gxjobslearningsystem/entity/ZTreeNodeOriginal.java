/*
 * Binds BaseListEntity to ZTreeNode elements and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseListEntity;

public class ZTreeNodeOriginal extends BaseListEntity<ZTreeNode> {
}
