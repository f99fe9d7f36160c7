/*
 * Filters a list by checking chosen fields, read by reflection, against a search key, and reads or
 * writes single named fields. searchList resolves the field names once through getDeclaredFields
 * on the first element, reads each item's values with getFieldValue(obj, Field), and keeps any
 * item where MyStringUtil.matchesSearch matches one of them. Lookups use getDeclaredField on the
 * object's own class, so private fields are reached but inherited ones are not. Each helper
 * signals bad input its own way, as null or "", so callers must check which applies.
 */
package com.velvenor.gxjobslearningsystem.utils;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class LocalSearch {

    /**
     * 列表cm中包含字符、key的对象被筛选出来
     *
     * @param key        搜索关键字
     * @param cm         带查找的列表
     * @param attributes 要查找的item的字段
     * @return 筛选后的列表，参数无效时返回null
     */
    public static <T> ArrayList<T> searchList(String key, ArrayList<T> cm, String[] attributes) {
        // An empty input list returns null, not an empty list, so callers must check for null.
        if (key == null || cm == null || cm.size() == 0 || attributes == null || attributes.length == 0)
            return null;
        ArrayList<T> retList = new ArrayList<T>();
        T cmi;
        String str;
        // Fields are resolved from the first element's class alone, and getDeclaredField sees no
        // inherited fields. An element of another class reads null for every field and never
        // matches.
        Field[] fields = getDeclaredFields(cm.get(0), attributes);
        if (fields == null || fields.length == 0) return null;
        boolean isContains;
        // Kept items follow the input order and are the same references, not copies.
        for (int i = 0; i < cm.size(); i++) {
            cmi = cm.get(i);
            isContains = false;
            // Every field is still read after a match. The flag only records whether any of them
            // matched.
            for (Field f : fields) {
                str = getFieldValue(cmi, f);
                // Null and unreadable values are skipped; one matching field is enough to keep the
                // item.
                if (str != null && MyStringUtil.matchesSearch(str, key)) {
                    isContains = true;
                }
            }
            if (isContains) {
                retList.add(cmi);
            }
        }
        // When nothing matches, an empty list is returned, not null.
        return retList;
    }

    /**
     * 获取指定对象中指定字段的值(转换为String后返回)
     *
     * @param obj 指定对象
     * @param f   指定字段
     * @return 获取字段值，错误返回null
     */
    public static <T> String getFieldValue(T obj, Field f) {
        if (f == null || obj == null) return null;
        // setAccessible lets private fields be read. The value then goes through toString, so an
        // Integer 42 becomes "42".
        f.setAccessible(true);
        try {
            // A null field value throws here and is returned as null.
            return f.get(obj).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取指定对象中指定字段的值
     *
     * @param obj       指定对象
     * @param attribute 指定字段
     * @return 字段的值，出错返回""，参数为null返回null
     */
    public static <T> String getFieldValue(T obj, String attribute) {
        if (attribute == null || obj == null) return null;
        java.lang.reflect.Field f;
        String str = "";
        try {
            // Returns "" for a missing field or a null value, but null for null arguments.
            f = obj.getClass().getDeclaredField(attribute);
            f.setAccessible(true);
            str = f.get(obj).toString();
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    /**
     * 将对象指定字段设置为指定值，并返回该对象
     *
     * @param obj       指定对象
     * @param attribute 指定字段
     * @param value     字段新值
     * @return 修改后对象
     */
    public static <T> T setFieldValue(T obj, String attribute, String value) {
        if (attribute == null || obj == null) return null;
        try {
            Field f = obj.getClass().getDeclaredField(attribute);
            f.setAccessible(true);
            // The value is always a String, so a field of another type makes set throw
            // IllegalArgumentException. That is caught here and leaves the object unchanged.
            f.set(obj, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns obj even when the set failed; null comes back only for null arguments.
        return obj;
    }

    /**
     * 获取对象中指定字段Field(获取所有不仅仅是public的)
     *
     * @param obj        指定对象
     * @param attributes 指定字段
     * @return 字段Field
     */
    public static <T> Field[] getDeclaredFields(T obj, String[] attributes) {
        if (obj == null || attributes == null || attributes.length == 0) return null;
        // The array always has one slot per name, even when some lookups fail.
        Field[] fields = new Field[attributes.length];
        Field f;
        try {
            // Lookup stops at the first missing name: earlier fields are kept and later slots stay
            // null. If the first name is missing the array is all null, and searchList still runs
            // and returns an empty list.
            for (int i = 0; i < attributes.length; i++) {
                // Each name is looked up on the runtime class of obj, here the first list element
                // when called from searchList.
                f = obj.getClass().getDeclaredField(attributes[i]);
                f.setAccessible(true);
                fields[i] = f;
            }
        } catch (Exception e) {
            // 字段不存在时保留已获取的部分
        }
        return fields;
    }
}
