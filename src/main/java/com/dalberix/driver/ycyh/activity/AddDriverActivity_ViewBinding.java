/*
 * Binds AddDriverActivity's layout views into its fields and routes clicks on five views to its
 * OnItemClick. The constructor finds each required view, casts it and stores it in the target. It
 * keeps its own reference to each clickable view so that unbind can later detach the listeners and
 * null every field. The get_back view is kept only here, since the activity has no field for it.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class AddDriverActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; becomes null once unbind has run.
   */
  private AddDriverActivity target;

  /**
   * Clickable views are held here because unbind must remove their listeners after the target's
   * fields are cleared.
   */
  private View viewTvCommit;

  private View viewTvDriverCarType;

  private View viewTvCarNum;

  private View viewRlDriver;

  private View viewGetBack;

  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what appears in the error if a required view is missing or has
    // another type.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Commit, "field 'tv_Commit' and method 'OnItemClick'");
    target.tv_Commit = Utils.castView(view, R.id.tv_Commit, "field 'tv_Commit'", TextView.class);
    viewTvCommit = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    target.et_DriverName = Utils.findRequiredViewAsType(source, R.id.et_DriverName, "field 'et_DriverName'", EditText.class);
    target.et_PasOrCode = Utils.findRequiredViewAsType(source, R.id.et_PasOrCode, "field 'et_PasOrCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_DriverCarType, "field 'tv_DriverCarType' and method 'OnItemClick'");
    target.tv_DriverCarType = Utils.castView(view, R.id.tv_DriverCarType, "field 'tv_DriverCarType'", TextView.class);
    viewTvDriverCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CarNum, "field 'tv_CarNum' and method 'OnItemClick'");
    target.tv_CarNum = Utils.castView(view, R.id.tv_CarNum, "field 'tv_CarNum'", TextView.class);
    viewTvCarNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    target.et_Mobile = Utils.findRequiredViewAsType(source, R.id.et_Mobile, "field 'et_Mobile'", EditText.class);
    target.ll_Driver = Utils.findRequiredViewAsType(source, R.id.ll_Driver, "field 'll_Driver'", LinearLayout.class);
    target.iv_Driver = Utils.findRequiredViewAsType(source, R.id.iv_Driver, "field 'iv_Driver'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_Driver, "field 'rl_Driver' and method 'OnItemClick'");
    target.rl_Driver = Utils.castView(view, R.id.rl_Driver, "field 'rl_Driver'", RelativeLayout.class);
    viewRlDriver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
    // get_back only gets a listener and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    viewGetBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnItemClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddDriverActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.tv_Commit = null;
    target.et_DriverName = null;
    target.et_PasOrCode = null;
    target.tv_DriverCarType = null;
    target.tv_CarNum = null;
    target.et_Mobile = null;
    target.ll_Driver = null;
    target.iv_Driver = null;
    target.rl_Driver = null;

    // Each listener is cleared before its reference is dropped, so the views no longer point back
    // at the activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvDriverCarType.setOnClickListener(null);
    viewTvDriverCarType = null;
    viewTvCarNum.setOnClickListener(null);
    viewTvCarNum = null;
    viewRlDriver.setOnClickListener(null);
    viewRlDriver = null;
    viewGetBack.setOnClickListener(null);
    viewGetBack = null;
  }
}
