/*
 * Runs get, remove and add on a List inside try blocks. A failure gives null or false plus a
 * printed stack trace, never a thrown exception.
 */
package com.velvenor.gxjobslearningsystem.utils;

import java.util.List;

/**
 * 功能: 操作List
 */
@SuppressWarnings("unused")
public class MyArrayUtil {

    /**
     * 功能 调用List的get方法，出现异常时返回null
     * 参数：[list, id]
     * 返回值：T
     */
    public static <T> T getItem(List<T> list, int id) {
        // Any exception, such as a bad index or a null list, gives null. A null result cannot be
        // told apart from a stored null.
        T t;
        try {
            t = list.get(id);
        } catch (Exception e) {
            t = null;
            // The trace goes to standard error, not through LogUtil, so LogUtil.setEnabled(false)
            // does not hide it.
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 功能 调用List的remove方法，出现异常时返回null
     * 参数：[list, id]
     * 返回值：T
     */
    public static <T> T removeItem(List<T> list, int id) {
        // Failure gives null, the same way as getItem.
        T t;
        try {
            // Because id is an int, this calls remove by position, not remove by element; id 2
            // removes the third item.
            t = list.remove(id);
        } catch (Exception e) {
            t = null;
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 功能 调用List的add方法，出现异常时返回false
     * 参数：[list, obj]
     * 返回值：boolean
     */
    public static <T> boolean addItem(List<T> list,T obj) {
        // False covers both a thrown exception and a list that did not accept the element.
        boolean isSuccess;
        try {
             // An unmodifiable list throws here, and that comes back as false.
             isSuccess= list.add(obj);
        } catch (Exception e) {
            isSuccess = false;
            e.printStackTrace();
        }
        return isSuccess;
    }
}
