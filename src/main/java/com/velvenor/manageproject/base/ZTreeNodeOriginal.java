/*
 * Wraps ZTreeNode in the BaseListEntity response type.
 */
package com.velvenor.manageproject.base;

public class ZTreeNodeOriginal extends BaseListEntity<ZTreeNode> {
}
