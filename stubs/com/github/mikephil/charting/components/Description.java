// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.components.Description), not served.
// A text drawn in the bottom right corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
