/*
 * Binds RunningOrderActivity's running-order layout: it fills the activity's view fields for the
 * title bar, order summary, addresses, distance, map and a MoveLayout control. It sends clicks
 * from five views to OnItemClick through debouncing listeners. Each clickable view is also held in
 * a private field, because three of them have no target field and unbind still needs to reach
 * every listener. The lookups and their ids match RunningOrderActivity2's binding, so the two
 * activities share the same layout ids.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalberix.driver.R;
import com.dalberix.driver.ycyh.view.MoveLayout;

public class RunningOrderActivity_ViewBinding implements Unbinder {
  private RunningOrderActivity target;

  private View llOrderDetailsView;
  private View llRightView;
  private View naviView;
  private View callView;
  private View backView;

  /**
   * Delegates with the decor view as root, so setContentView must already have run.
   */
  public RunningOrderActivity_ViewBinding(RunningOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is declared final so the anonymous listeners below can capture it, and they call its
   * OnItemClick later, on the main thread.
   */
  public RunningOrderActivity_ViewBinding(final RunningOrderActivity target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source,R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source,R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // The error text names the field and the method, so a failed lookup reports both bindings that
    // depend on this view.
    View view = Utils.findRequiredView(source, R.id.ll_OrderDetails, "field 'll_OrderDetails' and method 'OnItemClick'");
    target.ll_OrderDetails = Utils.castView(view, R.id.ll_OrderDetails, "field 'll_OrderDetails'", LinearLayout.class);
    llOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_Time = Utils.findRequiredViewAsType(source,R.id.tv_Time, "field 'tv_Time'", TextView.class);
    target.tv_CarNum = Utils.findRequiredViewAsType(source,R.id.tv_CarNum, "field 'tv_CarNum'", TextView.class);
    target.tv_HelpUsrName = Utils.findRequiredViewAsType(source,R.id.tv_HelpUsrName, "field 'tv_HelpUsrName'", TextView.class);
    target.tv_HelpUsrMobile = Utils.findRequiredViewAsType(source,R.id.tv_HelpUsrMobile, "field 'tv_HelpUsrMobile'", TextView.class);
    target.tv_StartAddr = Utils.findRequiredViewAsType(source,R.id.tv_StartAddr, "field 'tv_StartAddr'", TextView.class);
    target.tv_EndAddr = Utils.findRequiredViewAsType(source,R.id.tv_EndAddr, "field 'tv_EndAddr'", TextView.class);
    target.tv_HelpType = Utils.findRequiredViewAsType(source,R.id.tv_HelpType, "field 'tv_HelpType'", TextView.class);
    target.iv_HelpType = Utils.findRequiredViewAsType(source,R.id.iv_HelpType, "field 'iv_HelpType'", ImageView.class);
    target.tv_Km = Utils.findRequiredViewAsType(source,R.id.tv_Km, "field 'tv_Km'", TextView.class);
    // runBtn must come from a view with id arrive_start_lite that is a MoveLayout; otherwise
    // castView throws.
    target.runBtn = Utils.findRequiredViewAsType(source,R.id.arrive_start_lite, "field 'runBtn'", MoveLayout.class);
    target.run_statu = Utils.findRequiredViewAsType(source,R.id.run_statu, "field 'run_statu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Right, "field 'll_Right' and method 'OnItemClick'");
    target.ll_Right = Utils.castView(view, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.iv_Right = Utils.findRequiredViewAsType(source,R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // Navigation is bound only as a click target, so OnItemClick receives it with no matching
    // field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_Navi, "method 'OnItemClick'");
    naviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Call, "method 'OnItemClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // All five listeners share the same handler, and a new listener replaces any listener set on
    // the view earlier.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RunningOrderActivity target = this.target;
    // The null check turns a second unbind into an IllegalStateException, since target was cleared
    // on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field order mirrors the binding order, and every view field assigned in the constructor
    // is reset here.
    target.tv_Title = null;
    target.tv_LeftText = null;
    target.ll_OrderDetails = null;
    target.tv_Time = null;
    target.tv_CarNum = null;
    target.tv_HelpUsrName = null;
    target.tv_HelpUsrMobile = null;
    target.tv_StartAddr = null;
    target.tv_EndAddr = null;
    target.tv_HelpType = null;
    target.iv_HelpType = null;
    target.tv_Km = null;
    target.runBtn = null;
    target.run_statu = null;
    target.ll_Right = null;
    target.iv_Right = null;
    target.mMapView = null;

    // Each stored view has its listener set to null before its own reference is dropped, because
    // afterwards the view can no longer be reached.
    llOrderDetailsView.setOnClickListener(null);
    llOrderDetailsView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    naviView.setOnClickListener(null);
    naviView = null;
    callView.setOnClickListener(null);
    callView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
