/*
 * Holds one exam question entry: an id, the question content, its standard score, and the user's
 * and the right option ids as strings. The question content nests a list of options and a list of
 * attached documents. Every class in the tree is Serializable, which Java serialization needs
 * before the whole entry can pass through an Intent or a Bundle.
 */
package com.velvenor.gxjobslearningsystem.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 考试试题
 */
public class ExamDeatil implements Serializable {
    private String id;
    private ExQuestionListNewBean exQuestionListNew;
    private double stanrdScore;
    /**
     * Both option id fields are plain strings. Comparing the user's choice with the right one
     * means comparing or splitting this text, and nothing here does that.
     */
    private String userOptionIds;
    private String rightOptionIds;

    public String getId() {
        return id;
    }

    public ExQuestionListNewBean getExQuestionListNew() {
        return exQuestionListNew;
    }

    public double getStanrdScore() {
        return stanrdScore;
    }

    public String getUserOptionIds() {
        return userOptionIds;
    }

    public String getRightOptionIds() {
        return rightOptionIds;
    }

    /**
     * 试题内容
     */
    public static class ExQuestionListNewBean implements Serializable {
        private String questionForm;
        private String questionTitle;
        private String textInfo;
        private String questionModel;
        private ArrayList<QuestionListBean> questionList;
        private ArrayList<QuestionDocument> questionDocumentList;

        public String getQuestionForm() {
            return questionForm;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getTextInfo() {
            return textInfo;
        }

        public String getQuestionModel() {
            return questionModel;
        }

        public ArrayList<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public ArrayList<QuestionDocument> getQuestionDocumentList() {
            return questionDocumentList;
        }

        /**
         * 选项
         */
        public static class QuestionListBean implements Serializable {
            private String id;
            private String contentHtml;
            /**
             * isCorrent is kept as text, not a boolean, so checks compare strings.
             */
            private String isCorrent;

            public String getId() {
                return id;
            }

            public String getContentHtml() {
                return contentHtml;
            }

            public String getIsCorrent() {
                return isCorrent;
            }
        }

        /**
         * 试题附图
         */
        public static class QuestionDocument implements Serializable {
            /**
             * Only the path is held; loading the document is left to the caller.
             */
            private String documentPath;

            public String getDocumentPath() {
                return documentPath;
            }
        }
    }
}
