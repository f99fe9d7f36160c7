/*
 * Keeps a process-wide registry of open activities: activities add and remove themselves, and
 * finishAllActivity finishes every one still running, then empties the stack. The single instance
 * is created lazily on the first getInstance call.
 */
package com.velvenor.gxjobslearningsystem.common;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理:打开的界面在此登记,可一次关闭全部或退出应用
 */
public class AppManager {
    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice stays listed once.
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用:关闭全部界面
     */
    public void exitApp() {
        finishAllActivity();
    }
}
