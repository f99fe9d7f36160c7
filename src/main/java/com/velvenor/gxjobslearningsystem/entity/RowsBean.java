/*
 * Holds one courseware row: id, title, content, form, index name, level, picture, type name and a
 * list of highlight strings, all read-only after filling.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 课件列表的一行
 */
public class RowsBean implements Serializable {
    private String id;
    private String bookTitle;
    private String bookContent;
    private String bookForm;
    private String bookIndexName;
    /**
     * bookLevel is a primitive double, so a missing level reads as 0.0, not null.
     */
    private double bookLevel;
    private String bookPicture;
    private String bookTypeName;
    /**
     * May be null when the row has no highlights, and null is distinct from an empty list.
     */
    private ArrayList<String> highlightList;

    public String getId() {
        return id;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public String getBookContent() {
        return bookContent;
    }

    public String getBookForm() {
        return bookForm;
    }

    public String getBookIndexName() {
        return bookIndexName;
    }

    public double getBookLevel() {
        return bookLevel;
    }

    public String getBookPicture() {
        return bookPicture;
    }

    public String getBookTypeName() {
        return bookTypeName;
    }

    public ArrayList<String> getHighlightList() {
        return highlightList;
    }
}
