package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): a bar chart. It keeps its settings and draws the bars of its
 * data plainly (no axes, labels, animation or zoom). Only the members the app calls.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private float fromX;
    private float groupSpace;
    private float barSpace;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Empty here, while MPAndroidChart widens the x range by half a bar at each end.
     */
    public void setFitBars(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    public void fitScreen() {
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * Places the bars of each series side by side in groups, the first group starting at fromX.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Unlike MPAndroidChart, which throws when there is no data or fewer than two data sets
        // and shifts each entry's x, this only keeps the spacing. onDraw places bars by their
        // index in each set and ignores entry x.
        this.fromX = fromX;
        this.groupSpace = groupSpace;
        this.barSpace = barSpace;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float maxY = 0f;
        int groups = 0;
        for (BarDataSet set : data.getDataSets()) {
            groups = Math.max(groups, set.getEntries().size());
            for (BarEntry entry : set.getEntries()) {
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (groups == 0 || maxY <= 0f) {
            return;
        }
        float groupWidth = data.getGroupWidth(groupSpace, barSpace);
        float unit = getWidth() / (fromX + groups * groupWidth);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            for (int g = 0; g < set.getEntries().size(); g++) {
                float left = (fromX + g * groupWidth + groupSpace / 2f + s * (data.getBarWidth() + barSpace)) * unit;
                float top = getHeight() * (1f - set.getEntries().get(g).getY() / maxY);
                canvas.drawRect(left, top, left + data.getBarWidth() * unit, getHeight(), paint);
            }
        }
    }
}
