/*
 * Connects the order-list screen's widgets to fields of OrderManagaActivity and sends clicks from
 * seven views to the activity's single OnItemClick handler. The constructor finds each view by id
 * under a root view, stores it in the target's field, and for clickable views attaches a
 * debouncing listener. Each clickable view is also kept in a private field so that unbind can
 * detach its listener after the target's fields have been cleared. A binding is built once, and
 * unbind may run only once afterwards.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalberix.driver.R;

public class OrderManagaActivity_ViewBinding implements Unbinder {
  private OrderManagaActivity target;

  /**
   * These private copies exist because unbind nulls the target's fields before it detaches the
   * listeners, and the back button has no target field at all.
   */
  private View tvSearchView;
  private View tvTodayView;
  private View tvYearView;
  private View tvWeekView;
  private View tvOneMonthView;
  private View tvThreeMonthView;
  private View backView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public OrderManagaActivity_ViewBinding(OrderManagaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws if the id is absent or the view has a different type, which stops
   * binding part way with the earlier fields already assigned.
   */
  public OrderManagaActivity_ViewBinding(final OrderManagaActivity target, View source) {
    this.target = target;

    // The target's fields are written directly from another class, so they cannot be private in
    // OrderManagaActivity.
    target.tv_Title = Utils.findRequiredViewAsType(source,R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source,R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    target.et_Input = Utils.findRequiredViewAsType(source, R.id.et_Input, "field 'et_Input'", EditText.class);
    // The view is looked up once and then cast, so the same instance becomes the field and the
    // click source; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_Search, "field 'tv_Search' and method 'OnItemClick'");
    target.tv_Search = Utils.castView(view, R.id.tv_Search, "field 'tv_Search'", TextView.class);
    tvSearchView = view;
    // The debouncing listener drops a second click that arrives before the library re-enables
    // clicks on the main thread, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so OnItemClick has to tell the views apart
        // by v's id.
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Today, "field 'tv_Today' and method 'OnItemClick'");
    target.tv_Today = Utils.castView(view, R.id.tv_Today, "field 'tv_Today'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Year, "field 'tv_Year' and method 'OnItemClick'");
    target.tv_Year = Utils.castView(view, R.id.tv_Year, "field 'tv_Year'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Week, "field 'tv_Week' and method 'OnItemClick'");
    target.tv_Week = Utils.castView(view, R.id.tv_Week, "field 'tv_Week'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_OneMonth, "field 'tv_OneMonth' and method 'OnItemClick'");
    target.tv_OneMonth = Utils.castView(view, R.id.tv_OneMonth, "field 'tv_OneMonth'", TextView.class);
    tvOneMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ThreeMonth, "field 'tv_ThreeMonth' and method 'OnItemClick'");
    target.tv_ThreeMonth = Utils.castView(view, R.id.tv_ThreeMonth, "field 'tv_ThreeMonth'", TextView.class);
    tvThreeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source,R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.List_view, "field 'recyclerView'", RecyclerView.class);
    // The back view is bound only for clicks, so backView is the one reference that unbind can use
    // to detach it.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderManagaActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any later use of these fields in the activity gets null rather than
    // views from the old layout.
    target.tv_Title = null;
    target.tv_LeftText = null;
    target.et_Input = null;
    target.tv_Search = null;
    target.tv_Today = null;
    target.tv_Year = null;
    target.tv_Week = null;
    target.tv_OneMonth = null;
    target.tv_ThreeMonth = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvYearView.setOnClickListener(null);
    tvYearView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvOneMonthView.setOnClickListener(null);
    tvOneMonthView = null;
    tvThreeMonthView.setOnClickListener(null);
    tvThreeMonthView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
