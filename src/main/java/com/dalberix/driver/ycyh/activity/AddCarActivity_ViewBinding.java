/*
 * Binds the views of an AddCarActivity layout to the activity's fields with ButterKnife and routes
 * clicks on five of them to the activity's OnItemClick. The constructor looks each id up under one
 * root view, casts it, assigns it, and for clickable ids also keeps a private reference and
 * attaches a debouncing listener. unbind later clears the activity's fields and then, through
 * those private references, detaches every listener, so the activity stops holding views once its
 * screen is gone.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.v7.widget.RecyclerView;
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

public class AddCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  private AddCarActivity target;

  /**
   * Kept apart from target.tv_Commit because unbind nulls the activity's fields before it detaches
   * listeners, so only these private references still reach the clicked views.
   */
  private View tvCommitView;

  private View tvCarServiceView;

  private View tvCarNumView;

  private View rlVehicleView;

  /**
   * get_back has no field on the activity, so this is the only reference that lets unbind remove
   * its listener.
   */
  private View getBackView;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set, or every required lookup below fails.
   */
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    View view;
    // The description string only appears in the IllegalStateException that ButterKnife throws
    // when the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_Commit, "field 'tv_Commit' and method 'OnItemClick'");
    target.tv_Commit = Utils.castView(view, R.id.tv_Commit, "field 'tv_Commit'", TextView.class);
    tvCommitView = view;
    // Every clickable view calls the same OnItemClick, so the activity must tell them apart by the
    // id of v; the debouncing base class drops a second click that arrives before the first one's
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CarService, "field 'tv_CarService' and method 'OnItemClick'");
    target.tv_CarService = Utils.castView(view, R.id.tv_CarService, "field 'tv_CarService'", TextView.class);
    tvCarServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CarNum, "field 'tv_CarNum' and method 'OnItemClick'");
    target.tv_CarNum = Utils.castView(view, R.id.tv_CarNum, "field 'tv_CarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // These inputs get no listener; they are only assigned, so their text is read by the
    // activity's own code.
    target.et_CarModel = Utils.findRequiredViewAsType(source, R.id.et_CarModel, "field 'et_CarModel'", EditText.class);
    target.et_CarVin = Utils.findRequiredViewAsType(source, R.id.et_CarVin, "field 'et_CarVin'", EditText.class);
    target.et_CarEngine = Utils.findRequiredViewAsType(source, R.id.et_CarEngine, "field 'et_CarEngine'", EditText.class);
    target.et_PosDate = Utils.findRequiredViewAsType(source, R.id.et_PosDate, "field 'et_PosDate'", EditText.class);
    target.et_CarType = Utils.findRequiredViewAsType(source, R.id.et_CarType, "field 'et_CarType'", EditText.class);
    target.et_CarGPS = Utils.findRequiredViewAsType(source, R.id.et_CarGPS, "field 'et_CarGPS'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_Vehicle, "field 'rl_Vehicle' and method 'OnItemClick'");
    target.rl_Vehicle = Utils.castView(view, R.id.rl_Vehicle, "field 'rl_Vehicle'", RelativeLayout.class);
    rlVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.ll_Vehicle = Utils.findRequiredViewAsType(source, R.id.ll_Vehicle, "field 'll_Vehicle'", LinearLayout.class);
    target.iv_Vehicle = Utils.findRequiredViewAsType(source, R.id.iv_Vehicle, "field 'iv_Vehicle'", ImageView.class);
    // The field name differs from the id pic_list, so a layout change must keep this id, not the
    // field name.
    target.picListView = Utils.findRequiredViewAsType(source, R.id.pic_list, "field 'picListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCarActivity target = this.target;
    // A second unbind call fails fast here instead of detaching listeners from views that are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means that even if a later step throws, a repeated call still hits
    // the check above.
    this.target = null;

    target.tv_Title = null;
    target.tv_LeftText = null;
    target.tv_Commit = null;
    target.tv_CarService = null;
    target.tv_CarNum = null;
    target.et_CarModel = null;
    target.et_CarVin = null;
    target.et_CarEngine = null;
    target.et_PosDate = null;
    target.et_CarType = null;
    target.et_CarGPS = null;
    target.rl_Vehicle = null;
    target.ll_Vehicle = null;
    target.iv_Vehicle = null;
    target.picListView = null;

    // Listeners are detached only after the fields are cleared; removing them lets the detached
    // views no longer reach the activity through the anonymous listeners.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvCarServiceView.setOnClickListener(null);
    tvCarServiceView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    rlVehicleView.setOnClickListener(null);
    rlVehicleView = null;
    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
