/*
 * Copies the views of the case-to-driver screen's layout into the activity's fields and routes
 * clicks on the add-driver row and the back button to the activity's OnItemClick. All lookups
 * happen once, in the two-argument constructor; the one-argument form uses the window's decor view
 * as the root. The unbind method reverses this by nulling every bound field and detaching both
 * listeners, and it may run only once per binding.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalberix.driver.R;

public class CaseToDriverActivity_ViewBinding implements Unbinder {
  private CaseToDriverActivity target;

  /**
   * Held here, and not only on the activity, so unbind can still detach the listener after it has
   * nulled the activity's ll_AddDriver field.
   */
  private View viewAddDriver;

  private View viewGetBack;

  public CaseToDriverActivity_ViewBinding(CaseToDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails at once, with a message naming the field or method, if the id is
   * missing or the view has the wrong type, so a layout change shows up when the screen opens
   * rather than as a later null.
   */
  public CaseToDriverActivity_ViewBinding(final CaseToDriverActivity target, View source) {
    this.target = target;

    View view;
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_AddDriver, "field 'll_AddDriver' and method 'OnItemClick'");
    target.ll_AddDriver = Utils.castView(view, R.id.ll_AddDriver, "field 'll_AddDriver'", LinearLayout.class);
    viewAddDriver = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not call OnItemClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_Search = Utils.findRequiredViewAsType(source, R.id.tv_Search, "field 'tv_Search'", TextView.class);
    target.et_Keyword = Utils.findRequiredViewAsType(source, R.id.et_Keyword, "field 'et_Keyword'", EditText.class);
    target.ll_Title = Utils.findRequiredViewAsType(source, R.id.ll_Title, "field 'll_Title'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.List_view, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field on the activity; only its click listener is kept, and this
    // reference exists only so unbind can remove it.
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
    CaseToDriverActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call always throws instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.v_Line = null;
    target.ll_AddDriver = null;
    target.tv_Search = null;
    target.et_Keyword = null;
    target.ll_Title = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;

    // Listeners are removed through the references kept in this class, because the activity's own
    // fields were already set to null above.
    viewAddDriver.setOnClickListener(null);
    viewAddDriver = null;
    viewGetBack.setOnClickListener(null);
    viewGetBack = null;
  }
}
