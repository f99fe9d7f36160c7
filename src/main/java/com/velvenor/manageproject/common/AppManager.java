/*
 * Keeps a process-wide stack of open activities, so that one activity can be closed or all can be
 * closed at once. Activities are expected to register themselves with addActivity and leave
 * through finishActivity.
 */
package com.velvenor.manageproject.common;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities so that they can be closed together, for example on logout.
 */
public class AppManager {
	/**
	 * Static, so every caller shares one stack whichever instance it holds.
	 */
	private static Stack<Activity> activityStack;
	private static AppManager instance;

	private AppManager() {
	}

	/**
	 * Creates the instance on the first call, with no locking.
	 */
	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		// Duplicates are not checked. An activity added twice stays in the stack once after a
		// single remove.
		activityStack.add(activity);
	}

	public void finishActivity(Activity activity) {
		if (activity != null && activityStack != null) {
			// The activity is removed even if it is already finishing, so the stack never keeps
			// it.
			activityStack.remove(activity);
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}

	public void finishAllActivity() {
		if (activityStack == null) {
			return;
		}
		for (Activity activity : activityStack) {
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		// Clears the stack after the loop, so no activity is removed while it is being iterated.
		activityStack.clear();
	}
}
