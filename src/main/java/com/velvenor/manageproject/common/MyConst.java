/*
 * Shared string constants: boolean text, an empty string, and three build flavor names.
 */
package com.velvenor.manageproject.common;

/**
 * 一些常用的字符串常量
 */
public class MyConst {

    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String EMPTY = "";

    public static final String FLAVOR_TJ2 = "tj2";
    public static final String FLAVOR_NM = "neimeng";
    public static final String FLAVOR_GONGDI = "gongdi";

}
