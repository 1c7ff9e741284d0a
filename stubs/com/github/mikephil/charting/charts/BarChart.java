// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.charts.BarChart), not served.
// A view that draws the bars of its BarData, scaled to fill the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    /** Bar width in x units. */
    private static final float BAR_WIDTH = 0.85f;

    private final Paint paint = new Paint();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        float xFrom = minX - BAR_WIDTH / 2;
        float scaleX = (getWidth() - getPaddingLeft() - getPaddingRight()) / (maxX + BAR_WIDTH / 2 - xFrom);
        float scaleY = (getHeight() - getPaddingTop() - getPaddingBottom()) / (maxY - minY);
        float bottom = getHeight() - getPaddingBottom();
        float zeroY = bottom + minY * scaleY;
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float left = getPaddingLeft() + (e.getX() - BAR_WIDTH / 2 - xFrom) * scaleX;
                float top = bottom - (e.getY() - minY) * scaleY;
                canvas.drawRect(left, Math.min(top, zeroY), left + BAR_WIDTH * scaleX, Math.max(top, zeroY), paint);
            }
        }
    }
}
