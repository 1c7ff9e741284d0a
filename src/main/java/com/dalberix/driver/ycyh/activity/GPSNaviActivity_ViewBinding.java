/*
 * Connects GPSNaviActivity to its layout: it looks up the title and left-text views and the
 * get_back view under a root view, and it sends clicks on get_back to the activity's OnItemClick.
 * unbind undoes all of this once.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class GPSNaviActivity_ViewBinding implements Unbinder {
  private GPSNaviActivity target;

  private View getBackView;

  public GPSNaviActivity_ViewBinding(GPSNaviActivity target) {
    // With no root given, the activity window's decor view is searched, so the whole content
    // layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public GPSNaviActivity_ViewBinding(final GPSNaviActivity target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    View view;
    // Fails at bind time if the layout has no get_back view, rather than later on click.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not call OnItemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GPSNaviActivity target = this.target;
    // A second unbind throws because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;

    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
