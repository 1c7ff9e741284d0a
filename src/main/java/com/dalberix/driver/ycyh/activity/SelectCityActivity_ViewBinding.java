/*
 * Links SelectCityActivity to its view tree: it fills the two layout fields, routes back-button
 * clicks to back(), and undoes both in unbind.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class SelectCityActivity_ViewBinding   implements Unbinder {
  private SelectCityActivity target;

  private View getBackView;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // This form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the view tree or the view is not a LinearLayout.
    target.loactionLayout = Utils.findRequiredViewAsType(source, R.id.loaction_layout, "field 'loactionLayout'", LinearLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.get_back, "method 'back'");
    getBackView = view;
    // Clicks are passed through ButterKnife's debouncing listener to target.back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loactionLayout = null;
    target.hotLayout = null;

    // The listener is removed so the back view no longer holds the activity.
    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
