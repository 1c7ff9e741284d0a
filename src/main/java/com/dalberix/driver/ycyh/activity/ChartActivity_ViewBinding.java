/*
 * Fills ChartActivity's title texts and bar chart from the layout, and wires the back button to
 * OnItemClick with a debouncing listener. The unbind method nulls the three fields and removes the
 * listener, and it throws if called a second time.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.dalberix.driver.R;

public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  private View viewGetBack;

  public ChartActivity_ViewBinding(ChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // The view with id chart must be a BarChart, or this lookup fails when the screen opens.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
    // The back button is looked up only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    viewGetBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    // Clearing the target first makes the binding single-use: any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.mChart = null;

    // Uses the reference held here, because ChartActivity has no field for the back button.
    viewGetBack.setOnClickListener(null);
    viewGetBack = null;
  }
}
