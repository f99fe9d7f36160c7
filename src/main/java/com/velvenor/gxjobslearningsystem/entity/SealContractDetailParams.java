/*
 * Extends BaseParams for DealerUserSealContract, adding a saved flag, six showMenu flags and an
 * int operation code. All of this state is plain fields behind getters and setters. Nothing in
 * this class reads the flags or acts on the code, so any combination can be set in any order.
 */
package com.velvenor.gxjobslearningsystem.entity;

public class SealContractDetailParams extends BaseParams<DealerUserSealContract>{

    /**
     * The six codes run from 1 to 6. mOperationCode has no initializer, so it reads 0, which
     * matches none of them, until setOperationCode is called; setOperationCode accepts any int
     * without checking it against these values.
     */
    public static final int OPERATION_CODE_SUBMIT = 1;
    public static final int OPERATION_CODE_LOCK = 2;
    public static final int OPERATION_CODE_UNLOCK = 3;
    public static final int OPERATION_CODE_CONFIRM_BACK = 4;
    public static final int OPERATION_CODE_DAMAGE = 5;
    public static final int OPERATION_CODE_LATE_FEE = 6;

    private boolean isSaved;
    private boolean showMenuConfirm;
    private boolean showMenuRun;
    private boolean showMenuStop;
    private boolean showMenuAlter;
    private boolean showMenuDelete;
    private boolean mShowMenuWorkTask;
    private int mOperationCode;


    public SealContractDetailParams(){}

    /**
     * Builds a DealerUserSealContract whose only field set here is the given id, then passes it to
     * the inherited setItem.
     */
    public SealContractDetailParams(String id){
        DealerUserSealContract dealerUserSealContract=new DealerUserSealContract();
        dealerUserSealContract.setId(id);
        setItem(dealerUserSealContract);
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public boolean isShowMenuConfirm() {
        return showMenuConfirm;
    }

    public void setShowMenuConfirm(boolean showMenuConfirm) {
        this.showMenuConfirm = showMenuConfirm;
    }

    public boolean isShowMenuRun() {
        return showMenuRun;
    }

    public void setShowMenuRun(boolean showMenuRun) {
        this.showMenuRun = showMenuRun;
    }

    public boolean isShowMenuStop() {
        return showMenuStop;
    }

    public void setShowMenuStop(boolean showMenuStop) {
        this.showMenuStop = showMenuStop;
    }

    public boolean isShowMenuAlter() {
        return showMenuAlter;
    }

    public void setShowMenuAlter(boolean showMenuAlter) {
        this.showMenuAlter = showMenuAlter;
    }

    public boolean isShowMenuDelete() {
        return showMenuDelete;
    }

    public void setShowMenuDelete(boolean showMenuDelete) {
        this.showMenuDelete = showMenuDelete;
    }

    public int getOperationCode() {
        return mOperationCode;
    }

    public void setOperationCode(int operationCode) {
        this.mOperationCode = operationCode;
    }

    public boolean isShowMenuWorkTask() {
        return mShowMenuWorkTask;
    }

    public void setShowMenuWorkTask(boolean showMenuWorkTask) {
        mShowMenuWorkTask = showMenuWorkTask;
    }
}
