/*
 * Binds BaseObject to a single ZTreeNode and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseObject;

public class ZTreeNodeDetailOriginal extends BaseObject<ZTreeNode> {
}
