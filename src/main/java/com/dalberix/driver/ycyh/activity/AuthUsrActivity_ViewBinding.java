/*
 * Binds the views of an activity's layout to that activity's fields and sends their clicks to its
 * OnItemClick method. The constructor looks up each required id under a root view and stores each
 * result in the activity. For clickable views it also attaches a debouncing listener and keeps the
 * view in a private field. unbind reverses all of this once: it nulls the activity's fields,
 * detaches every listener and drops the stored views. The shared target reference doubles as the
 * "still bound" flag, so the order is construct, then at most one unbind.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

/**
 * Each binding instance serves one activity instance; it holds only that activity and the views
 * whose listeners it must later remove.
 */
public class AuthUsrActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null value means the bindings were
   * already cleared and a second unbind must fail.
   */
  private AuthUsrActivity target;

  /**
   * These keep each clickable view so unbind can remove its listener. tv_Commit and get_back have
   * no field on the activity, so these fields are the only references the binding holds to them.
   */
  private View llRightView;
  private View ivIdCardAView;
  private View llIdCardAView;
  private View ivIdCardBView;
  private View llIdCardBView;
  private View ivDriversView;
  private View llDriversView;
  private View ivDrivingsView;
  private View llDrivingsView;
  private View ivCarView;
  private View llCarView;
  private View ivToolsView;
  private View llToolsView;
  private View ivPowerToolsView;
  private View llPowerToolsView;
  private View llDriverNoView;
  private View llSelectCityView;
  private View tvCommitView;
  private View getBackView;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be in that
   * window; any required id not found under it makes the lookups below throw.
   */
  public AuthUsrActivity_ViewBinding(AuthUsrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if its id is missing under source or the view has the wrong class,
   * and the quoted description names the field or method in that error. Binding therefore stops at
   * the first absent view, and the activity fields before it stay assigned.
   */
  public AuthUsrActivity_ViewBinding(final AuthUsrActivity target, View source) {
    this.target = target;

    // Views that are only read or written by the activity are found and cast in one call and get
    // no listener.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast separately. The
    // same View object can then serve as the stored field, the listener owner and the value kept
    // for unbind.
    View view = Utils.findRequiredView(source, R.id.ll_Right, "field 'll_Right' and method 'OnItemClick'");
    target.ll_Right = Utils.castView(view, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    llRightView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before its posted reset
    // runs. A fast double tap therefore reaches OnItemClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls this same handler with the clicked view as the argument, so the
        // handler can only tell the sources apart through that view.
        target.OnItemClick(v);
      }
    });
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    // Each document image and the row that contains it are bound as separate click targets. A tap
    // on either one reaches OnItemClick, each passing its own view.
    view = Utils.findRequiredView(source, R.id.iv_IdCardA, "field 'iv_IdCardA' and method 'OnItemClick'");
    target.iv_IdCardA = Utils.castView(view, R.id.iv_IdCardA, "field 'iv_IdCardA'", ImageView.class);
    ivIdCardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_IdCardA, "field 'll_IdCardA' and method 'OnItemClick'");
    target.ll_IdCardA = Utils.castView(view, R.id.ll_IdCardA, "field 'll_IdCardA'", LinearLayout.class);
    llIdCardAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_IdCardB, "field 'iv_IdCardB' and method 'OnItemClick'");
    target.iv_IdCardB = Utils.castView(view, R.id.iv_IdCardB, "field 'iv_IdCardB'", ImageView.class);
    ivIdCardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_IdCardB, "field 'll_IdCardB' and method 'OnItemClick'");
    target.ll_IdCardB = Utils.castView(view, R.id.ll_IdCardB, "field 'll_IdCardB'", LinearLayout.class);
    llIdCardBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Drivers, "field 'iv_Drivers' and method 'OnItemClick'");
    target.iv_Drivers = Utils.castView(view, R.id.iv_Drivers, "field 'iv_Drivers'", ImageView.class);
    ivDriversView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Drivers, "field 'll_Drivers' and method 'OnItemClick'");
    target.ll_Drivers = Utils.castView(view, R.id.ll_Drivers, "field 'll_Drivers'", LinearLayout.class);
    llDriversView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Drivings, "field 'iv_Drivings' and method 'OnItemClick'");
    target.iv_Drivings = Utils.castView(view, R.id.iv_Drivings, "field 'iv_Drivings'", ImageView.class);
    ivDrivingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Drivings, "field 'll_Drivings' and method 'OnItemClick'");
    target.ll_Drivings = Utils.castView(view, R.id.ll_Drivings, "field 'll_Drivings'", LinearLayout.class);
    llDrivingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Car, "field 'iv_Car' and method 'OnItemClick'");
    target.iv_Car = Utils.castView(view, R.id.iv_Car, "field 'iv_Car'", ImageView.class);
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Car, "field 'll_Car' and method 'OnItemClick'");
    target.ll_Car = Utils.castView(view, R.id.ll_Car, "field 'll_Car'", LinearLayout.class);
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Tools, "field 'iv_Tools' and method 'OnItemClick'");
    target.iv_Tools = Utils.castView(view, R.id.iv_Tools, "field 'iv_Tools'", ImageView.class);
    ivToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Tools, "field 'll_Tools' and method 'OnItemClick'");
    target.ll_Tools = Utils.castView(view, R.id.ll_Tools, "field 'll_Tools'", LinearLayout.class);
    llToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_PowerTools, "field 'iv_PowerTools' and method 'OnItemClick'");
    target.iv_PowerTools = Utils.castView(view, R.id.iv_PowerTools, "field 'iv_PowerTools'", ImageView.class);
    ivPowerToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_PowerTools, "field 'll_PowerTools' and method 'OnItemClick'");
    target.ll_PowerTools = Utils.castView(view, R.id.ll_PowerTools, "field 'll_PowerTools'", LinearLayout.class);
    llPowerToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // The three text inputs and the driver-number label are bound as fields only; tapping them
    // triggers no handler from this binding.
    target.et_DriverType = Utils.findRequiredViewAsType(source, R.id.et_DriverType, "field 'et_DriverType'", EditText.class);
    target.et_Name = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'et_Name'", EditText.class);
    target.et_IdCard = Utils.findRequiredViewAsType(source, R.id.et_IdCard, "field 'et_IdCard'", EditText.class);
    target.tv_DriverNo = Utils.findRequiredViewAsType(source, R.id.tv_DriverNo, "field 'tv_DriverNo'", TextView.class);
    // The driver-number row is clickable, while the label inside it, bound just above, is not.
    view = Utils.findRequiredView(source, R.id.ll_DriverNo, "field 'll_DriverNo' and method 'OnItemClick'");
    target.ll_DriverNo = Utils.castView(view, R.id.ll_DriverNo, "field 'll_DriverNo'", LinearLayout.class);
    llDriverNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_SelectCity = Utils.findRequiredViewAsType(source, R.id.tv_SelectCity, "field 'tv_SelectCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_SelectCity, "field 'll_SelectCity' and method 'OnItemClick'");
    target.ll_SelectCity = Utils.castView(view, R.id.ll_SelectCity, "field 'll_SelectCity'", LinearLayout.class);
    llSelectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // The commit button is bound for its click only, with no matching activity field, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_Commit, "method 'OnItemClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // The back control follows the same click-only pattern as the commit button; its view is kept
    // solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. It works only once per binding, because after the
   * first call the target is gone.
   */
  @Override
  public void unbind() {
    AuthUsrActivity target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the per-field work, so even if a later step throws, this
    // binding counts as unbound.
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // itself may still live on.
    target.tv_Title = null;
    target.tv_LeftText = null;
    target.ll_Right = null;
    target.iv_Right = null;
    target.iv_IdCardA = null;
    target.ll_IdCardA = null;
    target.iv_IdCardB = null;
    target.ll_IdCardB = null;
    target.iv_Drivers = null;
    target.ll_Drivers = null;
    target.iv_Drivings = null;
    target.ll_Drivings = null;
    target.iv_Car = null;
    target.ll_Car = null;
    target.iv_Tools = null;
    target.ll_Tools = null;
    target.iv_PowerTools = null;
    target.ll_PowerTools = null;
    target.et_DriverType = null;
    target.et_Name = null;
    target.et_IdCard = null;
    target.tv_DriverNo = null;
    target.ll_DriverNo = null;
    target.tv_SelectCity = null;
    target.ll_SelectCity = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners keeps
    // the views from holding a path back to the activity after unbinding.
    llRightView.setOnClickListener(null);
    llRightView = null;
    ivIdCardAView.setOnClickListener(null);
    ivIdCardAView = null;
    llIdCardAView.setOnClickListener(null);
    llIdCardAView = null;
    ivIdCardBView.setOnClickListener(null);
    ivIdCardBView = null;
    llIdCardBView.setOnClickListener(null);
    llIdCardBView = null;
    ivDriversView.setOnClickListener(null);
    ivDriversView = null;
    llDriversView.setOnClickListener(null);
    llDriversView = null;
    ivDrivingsView.setOnClickListener(null);
    ivDrivingsView = null;
    llDrivingsView.setOnClickListener(null);
    llDrivingsView = null;
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    ivToolsView.setOnClickListener(null);
    ivToolsView = null;
    llToolsView.setOnClickListener(null);
    llToolsView = null;
    ivPowerToolsView.setOnClickListener(null);
    ivPowerToolsView = null;
    llPowerToolsView.setOnClickListener(null);
    llPowerToolsView = null;
    llDriverNoView.setOnClickListener(null);
    llDriverNoView = null;
    llSelectCityView.setOnClickListener(null);
    llSelectCityView = null;
    // The commit and back views are reached only through these stored fields, since the activity
    // never received references to them.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
