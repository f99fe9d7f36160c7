package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): turns an axis value into its label (older form).
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
