/*
 * Parses a list response as an array of ZTreeNode; used as the list type by ZTreeListActivity's
 * params.
 */
package com.velvenor.manageproject.base;

public class ZTreeNodeListOriginal extends BaseArray<ZTreeNode>{
}
