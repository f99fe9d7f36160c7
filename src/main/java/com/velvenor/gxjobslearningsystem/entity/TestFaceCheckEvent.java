/*
 * Carries the face check message text, fixed at construction and read through getMessage.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 考试人脸核验结果事件
 */
public class TestFaceCheckEvent {
    private String message;

    public TestFaceCheckEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
