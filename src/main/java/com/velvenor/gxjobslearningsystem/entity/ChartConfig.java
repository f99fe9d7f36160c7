/*
 * Bundles the MPAndroidChart value formatters for a chart's x and y axes with an optional title,
 * for the code that sets up the chart to apply.
 */
package com.velvenor.gxjobslearningsystem.entity;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class ChartConfig{
    private IAxisValueFormatter xAxis;
    private IAxisValueFormatter yAxis;
    private String title;

    /**
     * Leaves title null, so callers that show a title must handle null or use the three-argument
     * form.
     */
    public ChartConfig(IAxisValueFormatter xAxis, IAxisValueFormatter yAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public ChartConfig(IAxisValueFormatter xAxis, IAxisValueFormatter yAxis, String title) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * There is a lower-case x after get, so the bean property name is xAxis.
     */
    public IAxisValueFormatter getxAxis() {
        return xAxis;
    }

    public void setxAxis(IAxisValueFormatter xAxis) {
        this.xAxis = xAxis;
    }

    public IAxisValueFormatter getyAxis() {
        return yAxis;
    }

    public void setyAxis(IAxisValueFormatter yAxis) {
        this.yAxis = yAxis;
    }
}
