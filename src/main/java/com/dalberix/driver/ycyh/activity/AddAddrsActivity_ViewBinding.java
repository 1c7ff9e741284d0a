package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class AddAddrsActivity_ViewBinding implements Unbinder {
  private AddAddrsActivity target;

  /**
   * Binds against the window's decor view, so the layout must already be set before this runs.
   */
  public AddAddrsActivity_ViewBinding(AddAddrsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAddrsActivity_ViewBinding(AddAddrsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView.
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    target.tv_Commit = Utils.findRequiredViewAsType(source, R.id.tv_Commit, "field 'tv_Commit'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAddrsActivity target = this.target;
    // A second unbind call throws. The fields are nulled so the activity no longer holds its
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.tv_Commit = null;
  }
}
