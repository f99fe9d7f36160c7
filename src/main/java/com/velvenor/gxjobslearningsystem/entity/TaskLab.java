/*
 * Keeps one shared in-memory list of Task objects in a static instance, created on the first call
 * to get and holding the application context. Callers fill the list with addAll, read it with
 * getTasks and empty it with removeAll.
 */
package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

import java.util.ArrayList;

public class TaskLab {
    private static TaskLab sTaskLib;
    private Context mAppContext;
    private ArrayList<Task> mTasks;

    private TaskLab(Context appContext) {
        mAppContext=appContext;
        mTasks=new ArrayList<>();
    }

    /**
     * Only the first call uses its argument; later calls return the same instance and ignore c.
     */
    public static TaskLab get(Context c){
        if(sTaskLib==null) {
            sTaskLib = new TaskLab(c.getApplicationContext());
        }
        return sTaskLib;
    }

    /**
     * Returns the live list, not a copy, so any change a caller makes is seen through every other
     * reference to this instance.
     */
    public ArrayList<Task> getTasks() {
        return mTasks;
    }

    public void addAll(ArrayList<Task> tasks){
        mTasks.addAll(tasks);
    }

    public void removeAll(){
        mTasks.clear();
    }
}
