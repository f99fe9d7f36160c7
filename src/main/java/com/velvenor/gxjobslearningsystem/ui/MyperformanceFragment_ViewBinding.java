/*
 * Binds MyperformanceFragment's chart field to the required BarChart view and nulls it on unbind,
 * which may run only once.
 */
package com.velvenor.gxjobslearningsystem.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.velvenor.gxjobslearningsystem.R;

public class MyperformanceFragment_ViewBinding implements Unbinder {
  private MyperformanceFragment target;

  public MyperformanceFragment_ViewBinding(MyperformanceFragment target, View source) {
    this.target = target;

    // Throws if R.id.chart is missing or is not a BarChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  public void unbind() {
    MyperformanceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
  }
}
