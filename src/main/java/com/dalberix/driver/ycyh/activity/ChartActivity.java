/*
 * Shows a bar chart of order counts under a "流水查询" header. In initView, the title and back texts
 * and the status bar colour are set first; then the chart data is built and handed to the chart.
 * The title views and the chart are filled by ChartActivity_ViewBinding, which also sends
 * back-button clicks to OnItemClick. Two EventBus handlers react to logout and new-order events on
 * the main thread.
 */
package com.dalberix.driver.ycyh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.LineData;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.base.BaseActivity;
import com.dalberix.driver.ycyh.event.ExitEvent;
import com.dalberix.driver.ycyh.event.PushOrderEvent;
import com.dalberix.driver.ycyh.utils.BarChartManager;
import com.dalberix.driver.ycyh.utils.MyLog;
import com.dalberix.driver.ycyh.utils.SPUtils;
import com.dalberix.driver.ycyh.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChartActivity extends BaseActivity {
    TextView tv_Title;
    TextView tv_LeftText;
    BarChart mChart;

    LineData data;

    private BarData mBarData;

    @Override
    protected int getLayout() {
        return R.layout.activity_chart;
    }

    @Override
    protected void initView() {
        super.initView();

        tv_Title.setText("流水查询");
        tv_LeftText.setText("返回");

        StatusBarUtil.createTranslucentStatusBarView(this,1);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(mContext,R.color.bg_fb));

        // initData must run before initBarChart, because initBarChart passes mBarData to the
        // chart; in the other order the chart would get null.
        initData();
        initBarChart();
    }

    private void initData() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Builds 30 bars with x from 0 to 29 and random heights: Math.random() is in [0,1), so
        // each y is in [0,30), for example 0.5 gives 15.
        for (int i = 0; i < 30; i++) {
            float y = (float) (Math.random() * 30);
            BarEntry recordEntry = new BarEntry(i, y);
            entries.add(recordEntry);
        }

        // The dataset label "订单数" is what the chart legend shows for these bars.
        BarDataSet barRecordDataSet = new BarDataSet(entries, "订单数");

        mBarData = new BarData(barRecordDataSet);
    }


    private void initBarChart() {
        mChart.setData(mBarData);

    }

    /**
     * Builds a different, fixed series through BarChartManager: twelve bars at x 1 to 12 with
     * heights between 5 and 8, an empty label and a single blue colour.
     */
    private void showBarChartAlong() {
        BarChartManager barChartManager = new BarChartManager(mChart);
        List<BarEntry> barEntryLists = new ArrayList<>();
        barEntryLists.add(new BarEntry(1f, 8f));
        barEntryLists.add(new BarEntry(2f, 5f));
        barEntryLists.add(new BarEntry(3f, 6f));
        barEntryLists.add(new BarEntry(4f, 6.0f));
        barEntryLists.add(new BarEntry(5f, 7f));
        barEntryLists.add(new BarEntry(6f, 8f));
        barEntryLists.add(new BarEntry(7f, 8f));
        barEntryLists.add(new BarEntry(8f, 5f));
        barEntryLists.add(new BarEntry(9f, 6f));
        barEntryLists.add(new BarEntry(10f, 6.0f));
        barEntryLists.add(new BarEntry(11f, 7f));
        barEntryLists.add(new BarEntry(12f, 8f));
        barChartManager.showBarChart(barEntryLists, "", Color.parseColor("#47a1fa"));
    }



    /**
     * Only the back button is handled; any other view id passed in does nothing.
     */
    void OnItemClick(View v) {
        if (v.getId() == R.id.get_back) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(ExitEvent event) {
        // Only type 1 acts: it opens the login screen and overwrites the saved token. This
        // activity is not finished here.
        if(event.getType()==1) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);

            SPUtils.put(mContext, "token", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(PushOrderEvent event) {

        // Every push is logged with its order id, whatever its type.
        MyLog.e("push------------------>" + event.getOrderId());
        // Type 1 returns to MainActivity and closes this chart screen; other types are only
        // logged.
        if(event.getType()==1) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);

            finish();
        }
    }
}
