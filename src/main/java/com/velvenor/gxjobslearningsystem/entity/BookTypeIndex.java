/*
 * Pairs two lists of TreeZTreeNode, bookIndex and bookType, on a BaseModel. The accessors pass the
 * list references in and out as they are, so changes a caller makes to a returned list show up
 * here, and either list is null until set.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.velvenor.gxjobslearningsystem.base.BaseModel;

import java.util.ArrayList;

public class BookTypeIndex extends BaseModel{
    private ArrayList<TreeZTreeNode> bookIndex;
    private ArrayList<TreeZTreeNode> bookType;

    public ArrayList<TreeZTreeNode> getBookIndex() {
        return bookIndex;
    }

    public void setBookIndex(ArrayList<TreeZTreeNode> bookIndex) {
        this.bookIndex = bookIndex;
    }

    public ArrayList<TreeZTreeNode> getBookType() {
        return bookType;
    }

    public void setBookType(ArrayList<TreeZTreeNode> bookType) {
        this.bookType = bookType;
    }

}
