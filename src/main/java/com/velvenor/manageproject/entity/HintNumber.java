/*
 * Keeps badge counts for each category in one process-wide instance. The first call to any
 * newInstance overload creates it and stores the application context, and every later call returns
 * that same object and ignores its count arguments. Counts change through the setters or through
 * reduce, which lowers the count chosen by a type code by one and never goes below zero.
 * Categories that the constructors do not set start at 0.
 */
package com.velvenor.manageproject.entity;

import android.content.Context;

public class HintNumber {
    /**
     * Type codes for reduce. The first four are public; codes 4 to 7 are private, so outside
     * callers can only reach them by passing the raw int.
     */
    public static final int MESSAGE = 0;
    public static final int TASK = 1;
    public static final int APPROVE = 2;
    public static final int ANNOUNCEMENT = 3;
    private static final int WORKPROCESS = 4;
    private static final int SCORE = 5;
    private static final int PERSON_PALN = 6;
    private static final int DEPT_PLAN = 7;
    /**
     * The shared instance, created lazily by the first newInstance call and reused afterward.
     */
    private static HintNumber sHintNumber;
    private int mMessageNumber;
    private int mTaskNumber;
    private int mPlanApproveNumber;
    private int mAnnouncementNumber;
    private int mWorkprocessNumber;
    private int mScoreNumber;
    private int mPersonPlanNumber;
    private int mDeptPlanNumber;
    /**
     * Holds the application context taken from the caller's Context, so the long-lived instance
     * does not keep an Activity reference.
     */
    private Context mAppContext;

    /**
     * Sets task, message, approve, announcement and workprocess counts; score, person plan and
     * dept plan stay 0.
     */
    private HintNumber(int taskNumber, int messageNumber, int planApproveNumber, int AnnouncementNumber, int WorkprocessNumber, Context appContext) {
        mTaskNumber = taskNumber;
        mMessageNumber = messageNumber;
        mPlanApproveNumber = planApproveNumber;
        mAppContext = appContext;
        mAnnouncementNumber = AnnouncementNumber;
        mWorkprocessNumber = WorkprocessNumber;
    }

    /**
     * Sets only task, message and approve counts; every other count stays 0.
     */
    private HintNumber(int taskNumber, int messageNumber, int planApproveNumber, Context appContext) {
        mTaskNumber = taskNumber;
        mMessageNumber = messageNumber;
        mPlanApproveNumber = planApproveNumber;
        mAppContext = appContext;
    }

    /**
     * The counts apply only when no instance exists yet. For example, after newInstance(ctx) has
     * run, newInstance(ctx, 5, 2, 1) still returns the instance with task, message and approve at
     * 0, so use the setters to change counts later.
     */
    public static HintNumber newInstance(Context context, int taskNumber, int messageNumber, int planApproveNumber) {
        if (sHintNumber == null) {
            sHintNumber = new HintNumber(taskNumber, messageNumber, planApproveNumber, context.getApplicationContext());
        }
        return sHintNumber;
    }

    /**
     * 各种小红点数量
     */
    public static HintNumber newInstance(Context context, int taskNumber, int messageNumber, int planApproveNumber, int AnnouncementNumber, int WorkprocessNumber) {
        if (sHintNumber == null) {
            sHintNumber = new HintNumber(taskNumber, messageNumber, planApproveNumber, AnnouncementNumber, WorkprocessNumber, context.getApplicationContext());
        }
        return sHintNumber;
    }

    /**
     * Creates the instance with every count at zero if none exists; otherwise returns the existing
     * one unchanged.
     */
    public static HintNumber newInstance(Context context) {
        if (sHintNumber == null) {
            sHintNumber = new HintNumber(0, 0, 0, context.getApplicationContext());
        }
        return sHintNumber;
    }

    public int getTaskNumber() {
        return mTaskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        mTaskNumber = taskNumber;
    }

    public int getMessageNumber() {
        return mMessageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        mMessageNumber = messageNumber;
    }

    public int getPlanApproveNumber() {
        return mPlanApproveNumber;
    }

    public void setPlanApproveNumber(int planApproveNumber) {
        mPlanApproveNumber = planApproveNumber;
    }


    public int getmAnnouncementNumber() {
        return mAnnouncementNumber;
    }

    public void setmAnnouncementNumber(int mAnnouncementNumber) {
        this.mAnnouncementNumber = mAnnouncementNumber;
    }

    public int getmWorkprocessNumber() {
        return mWorkprocessNumber;
    }

    public void setmWorkprocessNumber(int mWorkprocessNumber) {
        this.mWorkprocessNumber = mWorkprocessNumber;
    }

    public int getmScoreNumber() {
        return mScoreNumber;
    }

    public void setmScoreNumber(int mScoreNumber) {
        this.mScoreNumber = mScoreNumber;
    }

    public int getmPersonPlanNumber() {
        return mPersonPlanNumber;
    }

    public void setmPersonPlanNumber(int mPersonPlanNumber) {
        this.mPersonPlanNumber = mPersonPlanNumber;
    }

    public int getmDeptPlanNumber() {
        return mDeptPlanNumber;
    }

    public void setmDeptPlanNumber(int mDeptPlanNumber) {
        this.mDeptPlanNumber = mDeptPlanNumber;
    }

    /**
     * Lowers the count that matches the type code by one. For example, reduce(TASK) with a task
     * count of 3 leaves 2, and with 0 it leaves 0; a type outside 0 to 7 changes nothing.
     */
    public void reduce(int type) {
        switch (type) {
            case MESSAGE:
                mMessageNumber = reduceNumber(mMessageNumber);
                break;
            case TASK:
                mTaskNumber = reduceNumber(mTaskNumber);
                break;
            case APPROVE:
                mPlanApproveNumber = reduceNumber(mPlanApproveNumber);
                break;
            case ANNOUNCEMENT:
                mAnnouncementNumber = reduceNumber(mAnnouncementNumber);
                break;
            case WORKPROCESS:
                mWorkprocessNumber = reduceNumber(mWorkprocessNumber);
                break;
            case SCORE:
                mScoreNumber = reduceNumber(mScoreNumber);
                break;
            case PERSON_PALN:
                mPersonPlanNumber = reduceNumber(mPersonPlanNumber);
                break;
            case DEPT_PLAN:
                mDeptPlanNumber = reduceNumber(mDeptPlanNumber);
                break;
            default:
                break;
        }

    }

    /**
     * Clamps at zero: 5 becomes 4, 0 stays 0, and a negative value such as -2 also becomes 0.
     */
    private int reduceNumber(int number) {
        if (number > 0) {
            return number - 1;
        } else {
            return 0;
        }
    }
}
