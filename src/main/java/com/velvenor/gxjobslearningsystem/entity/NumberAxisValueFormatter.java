/*
 * Labels chart axis values as grouped numbers with one decimal plus a yuan suffix.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class NumberAxisValueFormatter implements IAxisValueFormatter {

	private DecimalFormat mFormat;

	public NumberAxisValueFormatter() {
		// With this pattern, 1234.56f gives 1,234.6 and 0.04f gives 0.0.
		mFormat = new DecimalFormat("###,###,##0.0");
	}

	@Override
	public String getFormattedValue(float value, AxisBase axis) {
		return mFormat.format(value) + " 元";
	}
}
