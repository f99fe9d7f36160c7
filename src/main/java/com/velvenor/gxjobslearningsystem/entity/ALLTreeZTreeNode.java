/*
 * Binds BaseOriginal to TreeZTreeNode and adds no members of its own.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseOriginal;

public class ALLTreeZTreeNode extends BaseOriginal<TreeZTreeNode> {
	
}
