/*
 * Attaches the running-order screen's views to RunningOrderActivity2: title bar, trip and helper
 * details, a map, a MoveLayout control and a status label. It also routes clicks from five views
 * to the activity's OnItemClick. Lookups run in one pass over the root view, and each clickable
 * view is stored privately so its listener can be removed later. unbind nulls the target's view
 * fields and then detaches the listeners, and it can be called only once per binding.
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

public class RunningOrderActivity2_ViewBinding implements Unbinder {
  private RunningOrderActivity2 target;

  private View llOrderDetailsView;
  private View llRightView;
  private View naviView;
  private View callView;
  private View backView;

  /**
   * The default root is the window's decor view, so binding has to happen after the layout is
   * inflated into the window.
   */
  public RunningOrderActivity2_ViewBinding(RunningOrderActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public RunningOrderActivity2_ViewBinding(final RunningOrderActivity2 target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source,R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source,R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // The order-details row is both a field and a click source; one lookup serves both, and the
    // view kept in llOrderDetailsView is the same object as the field.
    View view = Utils.findRequiredView(source, R.id.ll_OrderDetails, "field 'll_OrderDetails' and method 'OnItemClick'");
    target.ll_OrderDetails = Utils.castView(view, R.id.ll_OrderDetails, "field 'll_OrderDetails'", LinearLayout.class);
    llOrderDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // findRequiredViewAsType throws when the id is missing or its view is not a TextView, so the
    // layout must contain every one of these ids.
    target.tv_Time = Utils.findRequiredViewAsType(source,R.id.tv_Time, "field 'tv_Time'", TextView.class);
    target.tv_CarNum = Utils.findRequiredViewAsType(source,R.id.tv_CarNum, "field 'tv_CarNum'", TextView.class);
    target.tv_HelpUsrName = Utils.findRequiredViewAsType(source,R.id.tv_HelpUsrName, "field 'tv_HelpUsrName'", TextView.class);
    target.tv_HelpUsrMobile = Utils.findRequiredViewAsType(source,R.id.tv_HelpUsrMobile, "field 'tv_HelpUsrMobile'", TextView.class);
    target.tv_StartAddr = Utils.findRequiredViewAsType(source,R.id.tv_StartAddr, "field 'tv_StartAddr'", TextView.class);
    target.tv_EndAddr = Utils.findRequiredViewAsType(source,R.id.tv_EndAddr, "field 'tv_EndAddr'", TextView.class);
    target.tv_HelpType = Utils.findRequiredViewAsType(source,R.id.tv_HelpType, "field 'tv_HelpType'", TextView.class);
    target.iv_HelpType = Utils.findRequiredViewAsType(source,R.id.iv_HelpType, "field 'iv_HelpType'", ImageView.class);
    target.tv_Km = Utils.findRequiredViewAsType(source,R.id.tv_Km, "field 'tv_Km'", TextView.class);
    // The field name differs from its id: runBtn reads arrive_start_lite, and that view must be a
    // MoveLayout.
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
    // The binding only stores the MapView; nothing here forwards activity lifecycle calls to it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // The navigation, call and back views have no fields in the target and exist here only to
    // deliver clicks.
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
    RunningOrderActivity2 target = this.target;
    // After the first call target is null, so a repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // Clearing the map field removes this class's path to the view, but it does not stop or
    // destroy the map.
    target.mMapView = null;

    // The views may outlive the activity, so their listeners, which hold the target, are removed
    // here.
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
