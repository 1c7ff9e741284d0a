// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.data.BarDataSet), not served.
// A list of bars drawn in one colour (the label, a legend text, is not drawn).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {

    private final List<BarEntry> entries;
    private int color = 0xff8ab4f8;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }
}
