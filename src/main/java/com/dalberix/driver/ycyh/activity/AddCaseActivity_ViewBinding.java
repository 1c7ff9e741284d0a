/*
 * Binds the views of an AddCaseActivity form with ButterKnife: text labels, input fields, option
 * rows with their icons, a radio group and a commit button. The constructor finds every required
 * id under one root, assigns the activity's fields in layout order, and gives fourteen clickable
 * views a debouncing listener that forwards to the activity's single OnItemClick. Each clickable
 * view is also kept in a private field, because unbind first nulls the activity's fields and then
 * needs those references to remove the listeners. If any lookup throws, construction stops part
 * way, so fields after the missing id stay unset while listeners already attached stay in place.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class AddCaseActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks that unbind has already run.
   */
  private AddCaseActivity target;

  /**
   * The fourteen View fields below exist only for unbind: each holds a view whose listener must be
   * removed after the matching activity field has been set to null.
   */
  private View llHelpTypeView;

  private View llHelpModelView;

  private View llHelpNowView;

  private View llHelpSubscribeView;

  private View llHelpCarSView;

  private View llHelpCarBView;

  private View llColorsView;

  private View llHelpSubscribeTimeView;

  /**
   * ll_OrderToDriver is clickable but has no paired label or icon bound here, so any text it shows
   * is set elsewhere.
   */
  private View llOrderToDriverView;

  private View llCaseStartAddrView;

  private View llCaseEndAddrView;

  private View tvCommitView;

  private View llScienceView;

  /**
   * get_back and ll_Science are bound only for clicks, with no activity field, so these are their
   * only references.
   */
  private View getBackView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the first lookup, tv_Title, throws IllegalStateException.
   */
  public AddCaseActivity_ViewBinding(AddCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters for failure: if the layout lacked, say, tv_HelpTimer, the lookup would throw
   * naming "field 'tv_HelpTimer'", leaving every field from tv_Title to ll_HelpSubscribeTime set
   * and its listeners live, but ll_OrderToDriver onward unset.
   */
  public AddCaseActivity_ViewBinding(final AddCaseActivity target, View source) {
    this.target = target;

    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
    View view;
    // Each clickable row is looked up once, cast for the activity's field, stored for unbind, then
    // given its listener; castView fails if the id belongs to a non-LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_HelpType, "field 'll_HelpType' and method 'OnItemClick'");
    target.ll_HelpType = Utils.castView(view, R.id.ll_HelpType, "field 'll_HelpType'", LinearLayout.class);
    llHelpTypeView = view;
    // All listeners forward to one OnItemClick, so the activity must switch on the id of the
    // passed view; the debouncing base drops a click arriving before the previous one's reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // Label paired with the row above; the row takes the click while the label only shows the
    // chosen value.
    target.tv_HelpType = Utils.findRequiredViewAsType(source, R.id.tv_HelpType, "field 'tv_HelpType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_HelpModel, "field 'll_HelpModel' and method 'OnItemClick'");
    target.ll_HelpModel = Utils.castView(view, R.id.ll_HelpModel, "field 'll_HelpModel'", LinearLayout.class);
    llHelpModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_HelpModel = Utils.findRequiredViewAsType(source, R.id.tv_HelpModel, "field 'tv_HelpModel'", TextView.class);
    target.et_CasePhone = Utils.findRequiredViewAsType(source, R.id.et_CasePhone, "field 'et_CasePhone'", EditText.class);
    target.et_CaseContact = Utils.findRequiredViewAsType(source, R.id.et_CaseContact, "field 'et_CaseContact'", EditText.class);
    target.et_CaseCarNum = Utils.findRequiredViewAsType(source, R.id.et_CaseCarNum, "field 'et_CaseCarNum'", EditText.class);
    target.et_CaseType = Utils.findRequiredViewAsType(source, R.id.et_CaseType, "field 'et_CaseType'", EditText.class);
    // Despite the et_ prefix, these two addresses are bound as TextView, not EditText, so code
    // using them may rely only on TextView methods.
    target.et_CaseStartAddr = Utils.findRequiredViewAsType(source, R.id.et_CaseStartAddr, "field 'et_CaseStartAddr'", TextView.class);
    target.et_CaseEndAddr = Utils.findRequiredViewAsType(source, R.id.et_CaseEndAddr, "field 'et_CaseEndAddr'", TextView.class);
    target.tv_Science = Utils.findRequiredViewAsType(source, R.id.tv_Science, "field 'tv_Science'", TextView.class);
    target.et_CaseCarModel = Utils.findRequiredViewAsType(source, R.id.et_CaseCarModel, "field 'et_CaseCarModel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_HelpNow, "field 'll_HelpNow' and method 'OnItemClick'");
    target.ll_HelpNow = Utils.castView(view, R.id.ll_HelpNow, "field 'll_HelpNow'", LinearLayout.class);
    llHelpNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // Icons like this one sit beside their clickable rows and get no listener; taps on them reach
    // OnItemClick only through the enclosing row.
    target.iv_HelpNow = Utils.findRequiredViewAsType(source, R.id.iv_HelpNow, "field 'iv_HelpNow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_HelpSubscribe, "field 'll_HelpSubscribe' and method 'OnItemClick'");
    target.ll_HelpSubscribe = Utils.castView(view, R.id.ll_HelpSubscribe, "field 'll_HelpSubscribe'", LinearLayout.class);
    llHelpSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.iv_HelpSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_HelpSubscribe, "field 'iv_HelpSubscribe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_HelpCarS, "field 'll_HelpCarS' and method 'OnItemClick'");
    target.ll_HelpCarS = Utils.castView(view, R.id.ll_HelpCarS, "field 'll_HelpCarS'", LinearLayout.class);
    llHelpCarSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.iv_HelpCarS = Utils.findRequiredViewAsType(source, R.id.iv_HelpCarS, "field 'iv_HelpCarS'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_HelpCarB, "field 'll_HelpCarB' and method 'OnItemClick'");
    target.ll_HelpCarB = Utils.castView(view, R.id.ll_HelpCarB, "field 'll_HelpCarB'", LinearLayout.class);
    llHelpCarBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.iv_HelpCarB = Utils.findRequiredViewAsType(source, R.id.iv_HelpCarB, "field 'iv_HelpCarB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_Colors, "field 'll_Colors' and method 'OnItemClick'");
    target.ll_Colors = Utils.castView(view, R.id.ll_Colors, "field 'll_Colors'", LinearLayout.class);
    llColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_Colors = Utils.findRequiredViewAsType(source, R.id.tv_Colors, "field 'tv_Colors'", TextView.class);
    // Bound without a listener, so this label is only written by the activity.
    target.tv_DriverNameP = Utils.findRequiredViewAsType(source, R.id.tv_DriverNameP, "field 'tv_DriverNameP'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_HelpSubscribeTime, "field 'll_HelpSubscribeTime' and method 'OnItemClick'");
    target.ll_HelpSubscribeTime = Utils.castView(view, R.id.ll_HelpSubscribeTime, "field 'll_HelpSubscribeTime'", LinearLayout.class);
    llHelpSubscribeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    target.tv_HelpTimer = Utils.findRequiredViewAsType(source, R.id.tv_HelpTimer, "field 'tv_HelpTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_OrderToDriver, "field 'll_OrderToDriver' and method 'OnItemClick'");
    target.ll_OrderToDriver = Utils.castView(view, R.id.ll_OrderToDriver, "field 'll_OrderToDriver'", LinearLayout.class);
    llOrderToDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // Start and end address rows are clickable while their text fields above are TextViews, so
    // changes to them go through OnItemClick rather than typing.
    view = Utils.findRequiredView(source, R.id.ll_CaseStartAddr, "field 'll_CaseStartAddr' and method 'OnItemClick'");
    target.ll_CaseStartAddr = Utils.castView(view, R.id.ll_CaseStartAddr, "field 'll_CaseStartAddr'", LinearLayout.class);
    llCaseStartAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_CaseEndAddr, "field 'll_CaseEndAddr' and method 'OnItemClick'");
    target.ll_CaseEndAddr = Utils.castView(view, R.id.ll_CaseEndAddr, "field 'll_CaseEndAddr'", LinearLayout.class);
    llCaseEndAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // Commit is bound as a TextView and stored like the rows, so it also goes through the single
    // OnItemClick handler.
    view = Utils.findRequiredView(source, R.id.tv_Commit, "field 'tv_Commit' and method 'OnItemClick'");
    target.tv_Commit = Utils.castView(view, R.id.tv_Commit, "field 'tv_Commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
    // The radio group and both buttons get no click binding; reacting to their state, if any, is
    // left to the activity.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_Y = Utils.findRequiredViewAsType(source, R.id.rb_Y, "field 'rb_Y'", RadioButton.class);
    target.rb_N = Utils.findRequiredViewAsType(source, R.id.rb_N, "field 'rb_N'", RadioButton.class);
    // Only a listener is attached; the text for this row is the separately bound tv_Science.
    view = Utils.findRequiredView(source, R.id.ll_Science, "method 'OnItemClick'");
    llScienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnItemClick(v);
      }
    });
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
    AddCaseActivity target = this.target;
    // A repeated call throws here rather than calling setOnClickListener on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else keeps the cleared state recorded even if a later step
    // throws.
    this.target = null;

    // Fields are cleared in the same order they were bound; any added binding needs a matching
    // null here to avoid holding the view.
    target.tv_Title = null;
    target.tv_LeftText = null;
    target.v_Line = null;
    target.ll_HelpType = null;
    target.tv_HelpType = null;
    target.ll_HelpModel = null;
    target.tv_HelpModel = null;
    target.et_CasePhone = null;
    target.et_CaseContact = null;
    target.et_CaseCarNum = null;
    target.et_CaseType = null;
    target.et_CaseStartAddr = null;
    target.et_CaseEndAddr = null;
    target.tv_Science = null;
    target.et_CaseCarModel = null;
    target.ll_HelpNow = null;
    target.iv_HelpNow = null;
    target.ll_HelpSubscribe = null;
    target.iv_HelpSubscribe = null;
    target.ll_HelpCarS = null;
    target.iv_HelpCarS = null;
    target.ll_HelpCarB = null;
    target.iv_HelpCarB = null;
    target.ll_Colors = null;
    target.tv_Colors = null;
    target.tv_DriverNameP = null;
    target.ll_HelpSubscribeTime = null;
    target.tv_HelpTimer = null;
    target.ll_OrderToDriver = null;
    target.ll_CaseStartAddr = null;
    target.ll_CaseEndAddr = null;
    target.tv_Commit = null;
    target.rg = null;
    target.rb_Y = null;
    target.rb_N = null;

    // Runs after the fields are nulled, which is why the private view fields are needed; removing
    // the listeners breaks the link from each view back to the activity.
    llHelpTypeView.setOnClickListener(null);
    llHelpTypeView = null;
    llHelpModelView.setOnClickListener(null);
    llHelpModelView = null;
    llHelpNowView.setOnClickListener(null);
    llHelpNowView = null;
    llHelpSubscribeView.setOnClickListener(null);
    llHelpSubscribeView = null;
    llHelpCarSView.setOnClickListener(null);
    llHelpCarSView = null;
    llHelpCarBView.setOnClickListener(null);
    llHelpCarBView = null;
    llColorsView.setOnClickListener(null);
    llColorsView = null;
    llHelpSubscribeTimeView.setOnClickListener(null);
    llHelpSubscribeTimeView = null;
    llOrderToDriverView.setOnClickListener(null);
    llOrderToDriverView = null;
    llCaseStartAddrView.setOnClickListener(null);
    llCaseStartAddrView = null;
    llCaseEndAddrView.setOnClickListener(null);
    llCaseEndAddrView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llScienceView.setOnClickListener(null);
    llScienceView = null;
    // get_back's listener is removed last; after this line every stored reference in this binding
    // is null.
    getBackView.setOnClickListener(null);
    getBackView = null;
  }
}
