/*
 * Pairs a status label with its display colours, all fixed at construction.
 */
package com.velvenor.gxjobslearningsystem.entity;

/**
 * 数据状态的显示文字和颜色
 */
public class StatusProperty {
    private String statusName;
    private int textColor;
    private int backgroundColor;

    /**
     * The two-argument form leaves backgroundColor at 0.
     */
    public StatusProperty(String statusName, int textColor) {
        this.statusName = statusName;
        this.textColor = textColor;
    }

    public StatusProperty(String statusName, int textColor, int backgroundColor) {
        // Chains to the two-argument constructor first, then adds the background colour.
        this(statusName, textColor);
        this.backgroundColor = backgroundColor;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getTextColor() {
        return textColor;
    }
}
