/*
 * Wraps one ZTreeNode in the BaseObject response type.
 */
package com.velvenor.manageproject.base;

public class ZTreeNodeDetailOriginal extends BaseObject<ZTreeNode> {
}
