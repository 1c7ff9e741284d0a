/*
 * Connects DriverListActivity's annotated fields and its click handler to the views of a given
 * root view. The constructor finds each required view, casts it and assigns it to the matching
 * activity field. It also routes clicks on ll_AddDriver and get_back to OnItemClick through
 * debounced listeners. unbind clears those fields and listeners, and a second call fails.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalberix.driver.R;

public class DriverListActivity_ViewBinding implements Unbinder {
  private DriverListActivity target;

  private View llAddDriverView;
  private View getBackView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set when
   * this runs.
   */
  public DriverListActivity_ViewBinding(DriverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted text
    // names the field in that error message.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.List_view, "field 'recyclerView'", RecyclerView.class);
    target.et_Keyword = Utils.findRequiredViewAsType(source, R.id.et_Keyword, "field 'et_Keyword'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_AddDriver, "field 'll_AddDriver' and method 'OnItemClick'");
    target.ll_AddDriver = Utils.castView(view, R.id.ll_AddDriver, "field 'll_AddDriver'", LinearLayout.class);
    llAddDriverView = view;
    // The debouncing listener drops a repeat click that comes before it re-enables itself, so a
    // quick double tap does not open AddDriverActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // get_back has no activity field, and its view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DriverListActivity target = this.target;
    // Clearing target first makes any later unbind call hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.v_Line = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;
    target.et_Keyword = null;
    target.ll_AddDriver = null;

    // Detaching the listeners drops their references to the activity held by the anonymous
    // classes.
    llAddDriverView.setOnClickListener(null);
    llAddDriverView = null;
    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
