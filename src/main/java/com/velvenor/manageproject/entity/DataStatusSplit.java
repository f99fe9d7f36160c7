/*
 * Maps status codes to a display label and a colour through one shared static table. The static
 * initializer fills the table once, when the class is first loaded, and nothing else in the class
 * reads or changes it.
 */
package com.velvenor.manageproject.entity;

import com.velvenor.manageproject.base.StatusProperty;
import com.velvenor.manageproject.neimeng.R;

import java.util.HashMap;

public class DataStatusSplit {
    /**
     * Keys are strings, so lookups need the text form: taskMap.get("10") finds an entry, but
     * taskMap.get(10) returns null. An unknown code such as "7" also returns null. The map is
     * public and mutable, and a repeated put for the same key replaces its entry.
     */
    public static HashMap<String, StatusProperty> taskMap = new HashMap<>();


    static {
        taskMap.put("0", new StatusProperty("\u6302\u8d77", R.color.red));
        taskMap.put("1", new StatusProperty("\u6b63\u5728\u8fd0\u884c", R.color.primary));
        taskMap.put("2", new StatusProperty("\u7ed3\u675f", R.color.primary));
        taskMap.put("3", new StatusProperty("\u4eba\u5de5\u7ed3\u675f", R.color.red));
        taskMap.put("4", new StatusProperty("\u8349\u7a3f", R.color.red));
        taskMap.put("5", new StatusProperty("\u8ffd\u56de", R.color.red));
        taskMap.put("6", new StatusProperty("\u9a73\u56de", R.color.red));
        taskMap.put("10", new StatusProperty("\u903b\u8f91\u5220\u9664", R.color.red));
        taskMap.put("bebacked", new StatusProperty("\u9a73\u56de\u5904\u7406", R.color.red));
        taskMap.put("-1", new StatusProperty("\u5f85\u529e", R.color.primary));
        taskMap.put("21", new StatusProperty("\u8f6c\u529e", R.color.brown));
        taskMap.put("15", new StatusProperty("\u6c9f\u901a\u610f\u89c1", R.color.orange));

        taskMap.put("26", new StatusProperty("\u4ee3\u7406", R.color.brown));
        taskMap.put("38", new StatusProperty("\u6d41\u8f6c\u610f\u89c1", R.color.red));
    }
}
