/*
 * Looks up MainActivity's views in a given root view, stores them in the activity's fields, and
 * routes clicks on the GIF image, the two tab labels, the switch and the back control to the
 * activity's OnItemClick. The constructor must run after the activity's layout is in place,
 * because every lookup is required and fails when an id is missing. The views that got listeners
 * are kept in this object's fields so that unbind can detach those listeners later. unbind then
 * clears the activity's fields and can run only once.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;
import com.dalberix.driver.R;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The other ...Click fields
   * follow the same pattern.
   */
  private View gifImageViewClick;

  private View tvTab1Click;

  private View tvTab2Click;

  private View switchButtonClick;

  private View getBackClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils lookup throws when the id is absent from source. The AsType and castView forms also
   * check the view's class, so a layout change that drops or retypes one of these views fails here
   * at bind time rather than later inside the activity.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.iv_Persion = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Persion'", ImageView.class);
    target.ll_Right = Utils.findRequiredViewAsType(source, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    target.tv_RightTx = Utils.findRequiredViewAsType(source, R.id.tv_RightTx, "field 'tv_RightTx'", TextView.class);
    // A view with both a field and a click handler is found once, cast into the field, remembered
    // for unbind, then given a listener. The description string names both uses, so a failure
    // message points at either one.
    view = Utils.findRequiredView(source, R.id.gifImageView, "field 'gifImageView' and method 'OnItemClick'");
    target.gifImageView = Utils.castView(view, R.id.gifImageView, "field 'gifImageView'", GifImageView.class);
    gifImageViewClick = view;
    // DebouncingOnClickListener ignores a click that comes before the reset posted by the previous
    // click has run, so a rapid double tap reaches OnItemClick once. OnItemClick receives the
    // tapped view and can tell the five sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Tab1, "field 'tv_Tab1' and method 'OnItemClick'");
    target.tv_Tab1 = Utils.castView(view, R.id.tv_Tab1, "field 'tv_Tab1'", TextView.class);
    tvTab1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Tab2, "field 'tv_Tab2' and method 'OnItemClick'");
    target.tv_Tab2 = Utils.castView(view, R.id.tv_Tab2, "field 'tv_Tab2'", TextView.class);
    tvTab2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    target.tv_Addr = Utils.findRequiredViewAsType(source, R.id.tv_Addr, "field 'tv_Addr'", TextView.class);
    target.tv_WorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_WorkStatus, "field 'tv_WorkStatus'", TextView.class);
    target.cl_TopTitle = Utils.findRequiredViewAsType(source, R.id.cl_TopTitle, "field 'cl_TopTitle'", ConstraintLayout.class);
    // v_Line keeps the plain View type, so no class check is done for it.
    target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
    target.tv_OnlineTotal = Utils.findRequiredViewAsType(source, R.id.tv_OnlineTotal, "field 'tv_OnlineTotal'", TextView.class);
    target.tv_TotalOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_TotalOrderNum, "field 'tv_TotalOrderNum'", TextView.class);
    target.tv_MainScore = Utils.findRequiredViewAsType(source, R.id.tv_MainScore, "field 'tv_MainScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_button, "field 'switchButton' and method 'OnItemClick'");
    target.switchButton = Utils.castView(view, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    switchButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    target.ll_Rest = Utils.findRequiredViewAsType(source, R.id.ll_Rest, "field 'll_Rest'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.List_view, "field 'recyclerView'", RecyclerView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // get_back has no field in the activity. It is bound only for its click, so unbind clears only
    // its listener.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the clearing below still reaches the
    // activity while this binding already counts as unbound.
    MainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields drops the activity's references to the bound views.
    target.iv_Persion = null;
    target.ll_Right = null;
    target.iv_Right = null;
    target.tv_RightTx = null;
    target.gifImageView = null;
    target.tv_Tab1 = null;
    target.tv_Tab2 = null;
    target.tv_Addr = null;
    target.tv_WorkStatus = null;
    target.cl_TopTitle = null;
    target.v_Line = null;
    target.tv_OnlineTotal = null;
    target.tv_TotalOrderNum = null;
    target.tv_MainScore = null;
    target.switchButton = null;
    target.ll_Rest = null;
    target.smartRefreshLayout = null;
    target.multipleStatusView = null;
    target.recyclerView = null;
    target.content_layout = null;

    // Listeners are removed from the stored views because the anonymous listeners hold the
    // activity, and the views could otherwise keep it reachable.
    gifImageViewClick.setOnClickListener(null);
    gifImageViewClick = null;
    tvTab1Click.setOnClickListener(null);
    tvTab1Click = null;
    tvTab2Click.setOnClickListener(null);
    tvTab2Click = null;
    switchButtonClick.setOnClickListener(null);
    switchButtonClick = null;
    getBackClick.setOnClickListener(null);
    getBackClick = null;
  }
}
