package com.velvenor.manageproject.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The progress reply of a project: result 1 for success, the stage records and the stage summary.
 */
public class BaseProgressOriginal<T> implements Serializable {
    private int result;
    private String message;
    private ArrayList<T> rows;
    private StageData stageData;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<T> getRows() {
        return rows;
    }

    public void setRows(ArrayList<T> rows) {
        this.rows = rows;
    }

    public StageData getStageData() {
        return stageData;
    }

    public void setStageData(StageData stageData) {
        this.stageData = stageData;
    }

    public static class StageData implements Serializable {
        private String finishedStage;
        private String runingStage;
        private String futureStage;

        public String getFinishedStage() {
            return finishedStage;
        }

        public void setFinishedStage(String finishedStage) {
            this.finishedStage = finishedStage;
        }

        public String getRuningStage() {
            return runingStage;
        }

        public void setRuningStage(String runingStage) {
            this.runingStage = runingStage;
        }

        public String getFutureStage() {
            return futureStage;
        }

        public void setFutureStage(String futureStage) {
            this.futureStage = futureStage;
        }
    }
}
