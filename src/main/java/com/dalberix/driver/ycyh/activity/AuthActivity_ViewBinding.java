/*
 * Connects an AuthActivity to its layout: the constructor finds the title, left text, right
 * container and right icon by id and stores them in the activity's fields. It also sends clicks on
 * the right container, the back button and the two auth entries to the activity's OnItemClick. The
 * views that got listeners are kept here so unbind can detach them, and unbind may run only once.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View llRightView;

  private View getBackView;

  private View llAuthServicesView;

  private View llAuthUsrView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity when
   * this runs.
   */
  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    View view;
    // ll_Right is looked up once and used both as a typed field and as a click source, which is
    // why it is kept in llRightView.
    view = Utils.findRequiredView(source, R.id.ll_Right, "field 'll_Right' and method 'OnItemClick'");
    target.ll_Right = Utils.castView(view, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    llRightView = view;
    // The debouncing listener ignores clicks that follow too quickly, so a burst of taps makes one
    // OnItemClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_AuthServices, "method 'OnItemClick'");
    llAuthServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_AuthUsr, "method 'OnItemClick'");
    llAuthUsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.ll_Right = null;
    target.iv_Right = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    llRightView.setOnClickListener(null);
    llRightView = null;
    getBackView.setOnClickListener(null);
    getBackView = null;
    llAuthServicesView.setOnClickListener(null);
    llAuthServicesView = null;
    llAuthUsrView.setOnClickListener(null);
    llAuthUsrView = null;
  }
}
