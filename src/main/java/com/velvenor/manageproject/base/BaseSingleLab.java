/*
 * Keeps a list of items for the life of the process in one lazily created instance. The first get
 * call builds it from the application context, and later calls return that same instance whatever
 * context they pass, so all callers share one list for every T.
 */
package com.velvenor.manageproject.base;

import android.content.Context;

import java.util.ArrayList;

/**
 * 超级简单的临时存储类
 * 当Lab中的数据重要，并且不能再次从网络等获取到的时候，就不要轻易使用本类
 */
public class BaseSingleLab<T> {

    private Context mAppContext;
    private static BaseSingleLab sInstance;
    private ArrayList<T> mTs;

    private BaseSingleLab(Context context) {
        mAppContext = context;
        mTs = new ArrayList<>();
    }

    public static BaseSingleLab get(Context context) {
        if (sInstance == null) {
            sInstance = new BaseSingleLab<>(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns the live list, so changes the caller makes to it are seen by every other caller.
     */
    public ArrayList<T> getTs() {
        return mTs;
    }

    public void addAll(ArrayList<T> ts) {
        mTs.addAll(ts);
    }

    public void removeAll() {
        mTs.clear();
    }
}
