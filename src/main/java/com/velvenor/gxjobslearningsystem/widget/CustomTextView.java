/*
 * A TextView whose background can be set to a solid colour with rounded corners.
 */
package com.velvenor.gxjobslearningsystem.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带圆角纯色背景的标签文字
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置背景颜色
     */
    public void setSolidColor(int color) {
        GradientDrawable background = new GradientDrawable();
        // The radius is 4dp converted to pixels, such as 8px at density 2. Each call builds a new
        // drawable that replaces the whole background.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 4);
        background.setColor(color);
        setBackgroundDrawable(background);
    }
}
