/*
 * Formats chart axis values as money labels with thousands grouping, one decimal place and a
 * trailing " 元".
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MoneyAxisValueFormatter implements IAxisValueFormatter {
    private DecimalFormat mFormat;

    public MoneyAxisValueFormatter() {
        // Exactly one fraction digit and at least one integer digit, so 0f gives "0.0 元" and 1500f
        // gives "1,500.0 元".
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " 元";
    }
}
