// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting.charts.BarChart), not served.
// A view that draws the bars of its BarData: value axes with grid lines left and right, x labels
// at the bottom or top, a legend and a description under the chart. Each part can be switched off
// through getXAxis()/getAxisLeft()/getAxisRight()/getLegend()/getDescription().
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {

    private static final int Y_STEPS = 5;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private BarData data;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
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

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = paint.getFontSpacing();
        if (data == null || data.getDataSets().isEmpty() || data.getDataSets().get(0).getEntries().isEmpty()) {
            paint.setColor(0xff999999);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("暂无图表数据", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        // Value and x ranges.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (axisLeft.getAxisMinimum() != null) {
            minY = axisLeft.getAxisMinimum();
        }
        if (maxY <= minY) {
            maxY = minY + 1;
        }
        float half = data.getBarWidth() / 2;
        float xFrom = xAxis.getAxisMinimum() != null ? xAxis.getAxisMinimum() : minX - half;
        float xTo = maxX + half;

        // The plot area, leaving room for the parts that are on.
        String widest = format(maxY).length() >= format(minY).length() ? format(maxY) : format(minY);
        float labelWidth = paint.measureText(widest) + 6 * dp;
        float footer = legend.isEnabled() || description.isEnabled() ? textHeight + 6 * dp : 0;
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xLabels = xAxis.isEnabled() ? textHeight + 4 * dp : 0;
        RectF plot = new RectF(
                getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth : 4 * dp),
                getPaddingTop() + (xBottom ? 0 : xLabels) + textHeight / 2,
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? labelWidth : 4 * dp),
                getHeight() - getPaddingBottom() - footer - (xBottom ? xLabels : 0));
        float scaleX = plot.width() / (xTo - xFrom);
        float scaleY = plot.height() / (maxY - minY);

        if (drawGridBackground) {
            paint.setColor(0xfff0f0f0);
            canvas.drawRect(plot, paint);
        }

        // Value axes: grid lines and labels.
        paint.setStrokeWidth(dp);
        for (int i = 0; i <= Y_STEPS; i++) {
            float value = minY + (maxY - minY) * i / Y_STEPS;
            float y = plot.bottom - (value - minY) * scaleY;
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()
                    || axisRight.isEnabled() && axisRight.isDrawGridLinesEnabled()) {
                paint.setColor(0xffdddddd);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
            paint.setColor(0xff666666);
            if (axisLeft.isEnabled()) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(format(value), plot.left - 3 * dp, y + textHeight / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(format(value), plot.right + 3 * dp, y + textHeight / 3, paint);
            }
        }

        // Bars.
        float zeroY = plot.bottom - (Math.max(0, minY) - minY) * scaleY;
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getEntries()) {
                float left = plot.left + (e.getX() - half - xFrom) * scaleX;
                float top = plot.bottom - (e.getY() - minY) * scaleY;
                canvas.drawRect(left, Math.min(top, zeroY), left + data.getBarWidth() * scaleX, Math.max(top, zeroY), paint);
            }
        }

        // x labels (and grid lines), thinned out so that they do not overlap.
        if (xAxis.isEnabled()) {
            paint.setColor(0xff666666);
            paint.setTextAlign(Paint.Align.CENTER);
            float labelY = xBottom ? plot.bottom + textHeight : plot.top - textHeight / 2;
            float lastRight = -Float.MAX_VALUE;
            for (BarEntry e : data.getDataSets().get(0).getEntries()) {
                float x = plot.left + (e.getX() - xFrom) * scaleX;
                String label = format(e.getX());
                float w = paint.measureText(label);
                if (x - w / 2 > lastRight + 4 * dp) {
                    canvas.drawText(label, x, labelY, paint);
                    lastRight = x + w / 2;
                }
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(0xffdddddd);
                    canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                    paint.setColor(0xff666666);
                }
            }
        }

        // Legend on the left and description on the right of the bottom line.
        float baseLine = getHeight() - getPaddingBottom() - textHeight / 3;
        if (legend.isEnabled()) {
            float x = getPaddingLeft() + 4 * dp;
            paint.setTextAlign(Paint.Align.LEFT);
            for (BarDataSet set : data.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().isEmpty()) {
                    continue;
                }
                float box = textHeight * 0.6f;
                paint.setColor(set.getColor());
                canvas.drawRect(x, baseLine - box, x + box, baseLine, paint);
                x += box + 4 * dp;
                paint.setColor(0xff333333);
                canvas.drawText(set.getLabel(), x, baseLine, paint);
                x += paint.measureText(set.getLabel()) + 10 * dp;
            }
        }
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setColor(0xff333333);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 4 * dp, baseLine, paint);
        }
    }

    private static String format(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value);
    }
}
