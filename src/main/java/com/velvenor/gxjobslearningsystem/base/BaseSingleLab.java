/*
 * Keeps one list for the whole process. The first call to get creates the only instance and stores
 * the application context; later calls return that same instance whatever context or element type
 * they use.
 */
package com.velvenor.gxjobslearningsystem.base;

import android.content.Context;

import java.util.ArrayList;

/**
 * 用于只需要显示一个list
 * <p>
 * 使用方法:
 * BaseSingleLab listLab = BaseSingleLab.get(getActivity());
 * listLab.addAll(list);
 * 又或是
 * ArrayList<你想装的数据的数据类型> list = (ArrayList<你想装的数据的数据类型>) listLab.getTs();
 */

public class BaseSingleLab<T> {
    private static BaseSingleLab sTLib;
    private Context mAppContext;
    private ArrayList<T> mTs;

    private BaseSingleLab(Context appContext) {
        mAppContext = appContext;
        mTs = new ArrayList<>();
    }

    public static BaseSingleLab get(Context c) {
        if (sTLib == null) {
            sTLib = new BaseSingleLab(c.getApplicationContext());
        }
        return sTLib;
    }

    /**
     * Returns the backing list itself, so a change made through it is seen by every caller of get.
     */
    public ArrayList<T> getTs() {
        return mTs;
    }

    public void addAll(ArrayList<T> list) {
        mTs.addAll(list);
    }

    public void removeAll() {
        mTs.clear();
    }

}
