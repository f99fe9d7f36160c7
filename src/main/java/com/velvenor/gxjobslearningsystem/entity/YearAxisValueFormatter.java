/*
 * Labels chart axis ticks with the float value followed by a year suffix. The axis argument is not
 * used.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class YearAxisValueFormatter implements IAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Float concatenation keeps the decimal, so 2020f becomes "2020.0 年".
        return value +" 年";
    }
}
