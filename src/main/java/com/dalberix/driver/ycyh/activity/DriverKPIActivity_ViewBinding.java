/*
 * Fills DriverKPIActivity's title, back label and divider from the layout, and wires the back
 * button to OnItemClick with a debouncing listener. The unbind method clears the three fields and
 * the listener, and it throws if called a second time.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class DriverKPIActivity_ViewBinding implements Unbinder {
  private DriverKPIActivity target;

  private View viewGetBack;

  public DriverKPIActivity_ViewBinding(DriverKPIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverKPIActivity_ViewBinding(final DriverKPIActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // The divider is bound as a plain View, since the activity only changes its visibility.
    target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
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
    DriverKPIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the binding single-use, so a repeat unbind call throws.
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.v_Line = null;

    // Removes the listener through this class's own reference, because the activity has no field
    // for the back button.
    viewGetBack.setOnClickListener(null);
    viewGetBack = null;
  }
}
