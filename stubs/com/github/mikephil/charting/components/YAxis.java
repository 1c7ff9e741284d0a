// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.YAxis), not served.
// A value axis at the left or right of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
