/*
 * Adds the stage names to BaseOriginal's reply. They sit in a nested object with getters only.
 */
package com.velvenor.manageproject.base;

/**
 * A list reply that also carries the names of the finished, running and future stages of the
 * project (appGetListNow.ht).
 */
public class BaseProgressOriginal<T> extends BaseOriginal<T> {
    /**
     * No setter exists, so stageData is filled only by writing the field directly, and it stays
     * null when the reply has none.
     */
    private StageData stageData;

    public StageData getStageData() {
        return stageData;
    }

    public static class StageData implements java.io.Serializable {
        private String finishedStage;
        /**
         * The field name is kept exactly as written because the incoming key is matched to it.
         */
        private String runingStage;
        private String futureStage;

        public String getFinishedStage() {
            return finishedStage;
        }

        public String getRuningStage() {
            return runingStage;
        }

        public String getFutureStage() {
            return futureStage;
        }
    }
}
