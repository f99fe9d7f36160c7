package com.velvenor.gxjobslearningsystem.entity;

import android.content.Context;

/**
 * Single shared holder of per-category counts. It is created by the first newInstance call and
 * kept for the life of the process. reduce never takes a count below zero.
 */
public class HintNumber {
    /**
     * Type codes for reduce. 6 and 7 are private, so other classes must pass the bare number to
     * reach those two counts.
     */
    private static final int PERSON_PALN = 6;
    private static final int DEPT_PLAN = 7;
    public static final int MESSAGE = 0;
    public static final int TASK = 1;
    public static final int APPROVE = 2;
    public static final int ANNOUNCEMENT = 3;
    private static final int WORKPROCESS = 4;
    private static final int SCORE = 5;
    private static HintNumber sHintNumber;
    private int mTaskNumber;
    private int mMessageNumber;
    private int mPlanApproveNumber;
    private int mAnnouncementNumber;
    private int mWorkprocessNumber;
    private int mScoreNumber;
    private int mPersonPlanNumber;
    private int mDeptPlanNumber;
    /**
     * Holds the application context rather than the caller's, so the shared instance does not keep
     * an Activity alive.
     */
    private Context mAppContext;

    private HintNumber(int taskNumber, int messageNumber, int planApproveNumber,
                       int announcementNumber, int workprocessNumber, Context context) {
        mTaskNumber = taskNumber;
        mMessageNumber = messageNumber;
        mPlanApproveNumber = planApproveNumber;
        mAppContext = context;
        mAnnouncementNumber = announcementNumber;
        mWorkprocessNumber = workprocessNumber;
    }

    private HintNumber(int taskNumber, int messageNumber, int planApproveNumber, Context context) {
        mTaskNumber = taskNumber;
        mMessageNumber = messageNumber;
        mPlanApproveNumber = planApproveNumber;
        mAppContext = context;
    }

    /**
     * Counts are applied only when no instance exists yet. Later calls ignore them and return the
     * existing instance, so use the setters to change counts.
     */
    public static HintNumber newInstance(Context context, int taskNumber
            , int messageNumber, int planApproveNumber) {
        if (sHintNumber == null) {
            sHintNumber = new HintNumber(taskNumber, messageNumber, planApproveNumber, context
                    .getApplicationContext());
        }
        return sHintNumber;
    }

    /**
     * Same first-call rule. fWorkPlanNumber becomes the work process count.
     */
    public static HintNumber newInstance(Context context, int taskNumber
            , int messageNumber, int planApproveNumber, int announceNumber, int fWorkPlanNumber) {
        if (sHintNumber == null) {
            sHintNumber = new HintNumber(taskNumber, messageNumber, planApproveNumber,
                    announceNumber, fWorkPlanNumber, context.getApplicationContext());
        }
        return sHintNumber;
    }

    /**
     * If this is the first call, every count starts at zero.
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

    public void setmAnnouncementNumber(int announcementNumber) {
        mAnnouncementNumber = announcementNumber;
    }

    public int getmWorkprocessNumber() {
        return mWorkprocessNumber;
    }

    public void setmWorkprocessNumber(int pWorkprocessNumber) {
        mWorkprocessNumber = pWorkprocessNumber;
    }

    public int getmScoreNumber() {
        return mScoreNumber;
    }

    public void setmScoreNumber(int scoreNumber) {
        mScoreNumber = scoreNumber;
    }

    public int getmPersonPlanNumber() {
        return mPersonPlanNumber;
    }

    public void setmPersonPlanNumber(int personPlanNumber) {
        mPersonPlanNumber = personPlanNumber;
    }

    public int getmDeptPlanNumber() {
        return mDeptPlanNumber;
    }

    public void setmDeptPlanNumber(int deptPlanNumber) {
        mDeptPlanNumber = deptPlanNumber;
    }

    /**
     * Lowers the matching count by one. A type outside 0 to 7 changes nothing.
     */
    public void reduce(int type) {
        if (type == MESSAGE) {
            mMessageNumber = reduceNumber(mMessageNumber);
        } else if (type == TASK) {
            mTaskNumber = reduceNumber(mTaskNumber);
        } else if (type == APPROVE) {
            mPlanApproveNumber = reduceNumber(mPlanApproveNumber);
        } else if (type == ANNOUNCEMENT) {
            mAnnouncementNumber = reduceNumber(mAnnouncementNumber);
        } else if (type == WORKPROCESS) {
            mWorkprocessNumber = reduceNumber(mWorkprocessNumber);
        } else if (type == SCORE) {
            mScoreNumber = reduceNumber(mScoreNumber);
        } else if (type == PERSON_PALN) {
            mPersonPlanNumber = reduceNumber(mPersonPlanNumber);
        } else if (type == DEPT_PLAN) {
            mDeptPlanNumber = reduceNumber(mDeptPlanNumber);
        }
    }

    /**
     * Floors at zero: 3 gives 2, 0 gives 0, and a negative count stored through a setter, such as
     * -2, becomes 0.
     */
    private int reduceNumber(int number) {
        if (number > 0) {
            return number - 1;
        } else {
            return 0;
        }
    }
}
