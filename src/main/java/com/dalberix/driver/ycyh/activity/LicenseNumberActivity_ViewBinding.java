/*
 * Binds LicenseNumberActivity to its layout: the constructor finds the title, left-text and
 * plate_numb views, and wires get_back to GetBack and affirm to Affirm through debouncing click
 * listeners. unbind clears the activity's view fields and detaches both listeners, and it may run
 * only once.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class LicenseNumberActivity_ViewBinding implements Unbinder {
  private LicenseNumberActivity target;

  private View getBackView;

  private View affirmView;

  public LicenseNumberActivity_ViewBinding(LicenseNumberActivity target) {
    // Uses the activity window's decor view as the search root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public LicenseNumberActivity_ViewBinding(final LicenseNumberActivity target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // plate_numb must be an EditText; a missing view or one of a different type makes binding fail
    // here instead of later in onCreate.
    target.plateNumb = Utils.findRequiredViewAsType(source, R.id.plate_numb, "field 'plateNumb'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.get_back, "method 'GetBack'");
    getBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.GetBack();
      }
    });
    // The same local variable is reused for the second button; each view is also kept in its own
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.affirm, "method 'Affirm'");
    affirmView = view;
    // Debouncing keeps a quick double tap from calling Affirm twice, which would otherwise set the
    // result and call finish a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Affirm();
      }
    });
  }

  @Override
  public void unbind() {
    LicenseNumberActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind is detected and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.plateNumb = null;

    // Removing the listeners drops their references to the activity, which the anonymous classes
    // hold through the final target parameter.
    getBackView.setOnClickListener(null);
    getBackView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
