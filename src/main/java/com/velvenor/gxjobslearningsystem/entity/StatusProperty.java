package com.velvenor.gxjobslearningsystem.entity;

/**
 * 数据状态的显示文字和颜色
 */
public class StatusProperty {
    private String name;
    private int colorId;

    public StatusProperty(String name, int colorId) {
        this.name = name;
        this.colorId = colorId;
    }

    public String getName() {
        return name;
    }

    public int getColorId() {
        return colorId;
    }
}
