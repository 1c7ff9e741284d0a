package com.dalberix.driver.ycyh.activity;

import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.AppTest;
import com.github.mikephil.charting.charts.BarChart;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class ChartActivityTest extends AppTest {

    @Test
    public void chartGetsItsThirtyBars() {
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class).setup().get();
        BarChart chart = activity.findViewById(R.id.chart);
        assertEquals(30, chart.getData().getDataSets().get(0).getEntries().size());
    }
}
