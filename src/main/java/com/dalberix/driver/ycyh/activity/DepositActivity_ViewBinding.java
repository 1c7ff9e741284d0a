/*
 * Fills DepositActivity's header, amount and commit views from the layout, and routes clicks on
 * the commit button and the back button to OnItemClick. Both clicks go through debouncing
 * listeners, so a rapid double tap calls the handler once. The unbind method nulls the six fields
 * and removes both listeners, and it throws if called a second time.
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

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  /**
   * Kept so unbind can remove the commit listener after it has nulled the activity's tv_Commit
   * field.
   */
  private View viewCommit;

  private View viewGetBack;

  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    target.tv_Price = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'tv_Price'", TextView.class);
    // The commit view is both a field and a click source, so it is found once and cast to
    // TextView, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_Commit, "field 'tv_Commit' and method 'OnItemClick'");
    target.tv_Commit = Utils.castView(view, R.id.tv_Commit, "field 'tv_Commit'", TextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // ll_Right is bound only as a field here, with no click listener, even though
    // DepositActivity's OnItemClick has a branch for its id.
    target.ll_Right = Utils.findRequiredViewAsType(source, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    // The back button is bound for its click only; the activity has no field for it.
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
    DepositActivity target = this.target;
    // Clearing the target first makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.tv_Price = null;
    target.tv_Commit = null;
    target.ll_Right = null;
    target.iv_Right = null;

    // Listeners are removed through the references held here, since the activity's fields are
    // already null.
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewGetBack.setOnClickListener(null);
    viewGetBack = null;
  }
}
