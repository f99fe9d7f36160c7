package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the chart's description text.
 */
public class Description extends ComponentBase {
}
