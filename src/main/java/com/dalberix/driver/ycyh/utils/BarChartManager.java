package com.dalberix.driver.ycyh.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * 柱状图：把一组柱子画在给定的 BarChart 上。
 */
public class BarChartManager {
    private final BarChart barChart;

    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
    }

    /**
     * 单色柱状图，label 为图例文字。
     */
    public void showBarChart(List<BarEntry> entries, String label, int color) {
        BarDataSet dataSet = new BarDataSet(entries, label);
        dataSet.setColor(color);
        barChart.setData(new BarData(dataSet));
        barChart.invalidate();
    }
}
