/*
 * Items expose their classify id, name and pid as strings.
 */
package com.velvenor.manageproject.common;

public interface IClassifyItem {
    String getClassifyId();
    String getClassifyName();
    String getClassifyPid();
}
