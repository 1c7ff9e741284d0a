package com.dalberix.driver.ycyh.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartActivityTest extends AppTest {

    @Test
    public void chartDrawsItsThirtyBars() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        BarChart chart = activity.findViewById(R.id.chart);
        BarDataSet bars = chart.getData().getDataSets().get(0);
        assertEquals(30, bars.getEntries().size());

        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        Bitmap picture = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(picture));
        int barPixels = 0;
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 400; y++) {
                if (picture.getPixel(x, y) == bars.getColor()) {
                    barPixels++;
                }
            }
        }
        assertTrue("bars drawn: " + barPixels, barPixels > 600 * 400 / 20);
    }
}
