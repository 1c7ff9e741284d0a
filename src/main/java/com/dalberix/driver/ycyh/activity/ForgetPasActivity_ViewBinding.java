/*
 * Connects ForgetPasActivity's layout to its fields and click handler. The constructor finds each
 * required view by id and stores it in the activity's package-private field. Six clickable views
 * get a debouncing listener that forwards to OnItemClick. unbind reverses this once by nulling the
 * fields and detaching the listeners.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class ForgetPasActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private ForgetPasActivity target;

  /**
   * Each clickable view is kept here so that unbind can detach its listener.
   */
  private View viewIvCode;

  private View viewGetBack;

  private View viewLlRight;

  private View viewTvReCode;

  private View viewTvCommit;

  private View viewTvCall;

  @UiThread
  public ForgetPasActivity_ViewBinding(ForgetPasActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasActivity_ViewBinding(final ForgetPasActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error.
    view = Utils.findRequiredView(source, R.id.iv_Code, "field 'iv_Code' and method 'OnItemClick'");
    target.iv_Code = Utils.castView(view, R.id.iv_Code, "field 'iv_Code'", ImageView.class);
    viewIvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_back, "field 'get_back' and method 'OnItemClick'");
    target.get_back = Utils.castView(view, R.id.get_back, "field 'get_back'", LinearLayout.class);
    viewGetBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Right, "field 'll_Right' and method 'OnItemClick'");
    target.ll_Right = Utils.castView(view, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    target.et_Mobile = Utils.findRequiredViewAsType(source, R.id.et_Mobile, "field 'et_Mobile'", EditText.class);
    // The tv_ReCode view is stored in the tv_Code field. The resend button that OnItemClick
    // handles under R.id.tv_ReCode is therefore the same view the countdown relabels.
    view = Utils.findRequiredView(source, R.id.tv_ReCode, "field 'tv_Code' and method 'OnItemClick'");
    target.tv_Code = Utils.castView(view, R.id.tv_ReCode, "field 'tv_Code'", TextView.class);
    viewTvReCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.et_Code = Utils.findRequiredViewAsType(source, R.id.et_Code, "field 'et_Code'", EditText.class);
    target.et_Pas2 = Utils.findRequiredViewAsType(source, R.id.et_Pas2, "field 'et_Pas2'", EditText.class);
    target.et_Pas = Utils.findRequiredViewAsType(source, R.id.et_Pas, "field 'et_Pas'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Commit, "field 'tv_Commit' and method 'OnItemClick'");
    target.tv_Commit = Utils.castView(view, R.id.tv_Commit, "field 'tv_Commit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.et_MsgCode = Utils.findRequiredViewAsType(source, R.id.et_MsgCode, "field 'et_MsgCode'", EditText.class);
    // tv_Call gets only a listener and no field; OnItemClick opens its dial dialog.
    view = Utils.findRequiredView(source, R.id.tv_Call, "method 'OnItemClick'");
    viewTvCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasActivity target = this.target;
    // Calling unbind twice throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any later use of them in the
    // activity would fail.
    target.iv_Code = null;
    target.get_back = null;
    target.tv_Title = null;
    target.ll_Right = null;
    target.iv_Right = null;
    target.et_Mobile = null;
    target.tv_Code = null;
    target.et_Code = null;
    target.et_Pas2 = null;
    target.et_Pas = null;
    target.tv_Commit = null;
    target.et_MsgCode = null;

    // Detaching the listeners stops the views from keeping references back to the activity.
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewGetBack.setOnClickListener(null);
    viewGetBack = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewTvReCode.setOnClickListener(null);
    viewTvReCode = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvCall.setOnClickListener(null);
    viewTvCall = null;
  }
}
