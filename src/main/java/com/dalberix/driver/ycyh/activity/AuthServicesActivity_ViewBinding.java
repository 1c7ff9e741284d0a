/*
 * Binds the views of an activity's layout to fields of AuthServicesActivity and routes clicks on
 * fourteen of them to its single OnItemClick method, then undoes all of that in unbind. The
 * constructor looks up each view by resource id, stores the typed view in the activity's field
 * and, for clickable ones, also keeps the raw View here so its listener can be removed later. The
 * target reference is shared state between the two phases: it is set once at construction and
 * nulled by unbind, which may run only once.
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

public class AuthServicesActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; a null value means bindings were already
   * cleared.
   */
  private AuthServicesActivity target;

  /**
   * Each of the fourteen *Click fields holds a view that got a listener, so unbind can detach it;
   * the activity fields alone are not enough because tv_Commit and get_back have no activity
   * field.
   */
  private View llRightClick;

  private View ivBusinessClick;

  private View llBusinessClick;

  private View ivIdCardAClick;

  private View llIdCardAClick;

  private View ivIdCardBClick;

  private View llIdCardBClick;

  private View ivHandClick;

  private View llHandClick;

  private View llSelectCityClick;

  private View ivTransportClick;

  private View llTransportClick;

  private View commitClick;

  private View getBackClick;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public AuthServicesActivity_ViewBinding(AuthServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": a missing id or wrong view class throws at bind time, using the
   * quoted description string in the message, instead of leaving a null field to fail later.
   */
  public AuthServicesActivity_ViewBinding(final AuthServicesActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view, and each value is copied into its own *Click
    // field before the next lookup overwrites it.
    View view;
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
    // Clickable views with a field are looked up as plain Views first, then cast, so the same
    // reference can go both into the activity field and into llRightClick.
    view = Utils.findRequiredView(source, R.id.ll_Right, "field 'll_Right' and method 'OnItemClick'");
    target.ll_Right = Utils.castView(view, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
    llRightClick = view;
    // All fourteen listeners in this class call the same target.OnItemClick, so that method has to
    // tell the views apart, for example by p0.getId(). ButterKnife's debouncing listener swallows
    // a click that arrives before the previous one has been released back through the main thread,
    // so a fast double tap reaches OnItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // iv_Right is bound for display only; taps on it are handled, if at all, through its clickable
    // parent row ll_Right.
    target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
    // Each image and its surrounding row (iv_Business and ll_Business, and likewise for IdCardA,
    // IdCardB, Hand and Transport) both get a listener, so OnItemClick may see either id for what
    // is one tap target on screen.
    view = Utils.findRequiredView(source, R.id.iv_Business, "field 'iv_Business' and method 'OnItemClick'");
    target.iv_Business = Utils.castView(view, R.id.iv_Business, "field 'iv_Business'", ImageView.class);
    ivBusinessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Business, "field 'll_Business' and method 'OnItemClick'");
    target.ll_Business = Utils.castView(view, R.id.ll_Business, "field 'll_Business'", LinearLayout.class);
    llBusinessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_IdCardA, "field 'iv_IdCardA' and method 'OnItemClick'");
    target.iv_IdCardA = Utils.castView(view, R.id.iv_IdCardA, "field 'iv_IdCardA'", ImageView.class);
    ivIdCardAClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_IdCardA, "field 'll_IdCardA' and method 'OnItemClick'");
    target.ll_IdCardA = Utils.castView(view, R.id.ll_IdCardA, "field 'll_IdCardA'", LinearLayout.class);
    llIdCardAClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_IdCardB, "field 'iv_IdCardB' and method 'OnItemClick'");
    target.iv_IdCardB = Utils.castView(view, R.id.iv_IdCardB, "field 'iv_IdCardB'", ImageView.class);
    ivIdCardBClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_IdCardB, "field 'll_IdCardB' and method 'OnItemClick'");
    target.ll_IdCardB = Utils.castView(view, R.id.ll_IdCardB, "field 'll_IdCardB'", LinearLayout.class);
    llIdCardBClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Hand, "field 'iv_Hand' and method 'OnItemClick'");
    target.iv_Hand = Utils.castView(view, R.id.iv_Hand, "field 'iv_Hand'", ImageView.class);
    ivHandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Hand, "field 'll_Hand' and method 'OnItemClick'");
    target.ll_Hand = Utils.castView(view, R.id.ll_Hand, "field 'll_Hand'", LinearLayout.class);
    llHandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    target.tv_SelectCity = Utils.findRequiredViewAsType(source, R.id.tv_SelectCity, "field 'tv_SelectCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_SelectCity, "field 'll_SelectCity' and method 'OnItemClick'");
    target.ll_SelectCity = Utils.castView(view, R.id.ll_SelectCity, "field 'll_SelectCity'", LinearLayout.class);
    llSelectCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    // The text inputs get no listeners; their contents are only reachable through the activity
    // fields, so they become unavailable once unbind nulls them.
    target.et_FirmName = Utils.findRequiredViewAsType(source, R.id.et_FirmName, "field 'et_FirmName'", EditText.class);
    target.et_BusinessN = Utils.findRequiredViewAsType(source, R.id.et_BusinessN, "field 'et_BusinessN'", EditText.class);
    target.et_TransportN = Utils.findRequiredViewAsType(source, R.id.et_TransportN, "field 'et_TransportN'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_Transport, "field 'iv_Transport' and method 'OnItemClick'");
    target.iv_Transport = Utils.castView(view, R.id.iv_Transport, "field 'iv_Transport'", ImageView.class);
    ivTransportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Transport, "field 'll_Transport' and method 'OnItemClick'");
    target.ll_Transport = Utils.castView(view, R.id.ll_Transport, "field 'll_Transport'", LinearLayout.class);
    llTransportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    target.et_Name = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'et_Name'", EditText.class);
    target.et_IdCard = Utils.findRequiredViewAsType(source, R.id.et_IdCard, "field 'et_IdCard'", EditText.class);
    // tv_Commit and get_back are bound for their clicks only: no activity field receives them,
    // which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_Commit, "method 'OnItemClick'");
    commitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
    getBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  /**
   * Call once when the activity's views go away; after it returns every bound field on the
   * activity is null.
   */
  @Override
  public void unbind() {
    AuthServicesActivity target = this.target;
    // A second call throws rather than silently doing nothing, since the *Click fields would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if detaching a listener below throws, a retry fails
    // fast instead of running half-cleared state again.
    this.target = null;

    // Nulling the fields drops the activity's references to views of the old layout; code that
    // still reads them after unbind will hit a NullPointerException.
    target.tv_Title = null;
    target.tv_LeftText = null;
    target.ll_Right = null;
    target.iv_Right = null;
    target.iv_Business = null;
    target.ll_Business = null;
    target.iv_IdCardA = null;
    target.ll_IdCardA = null;
    target.iv_IdCardB = null;
    target.ll_IdCardB = null;
    target.iv_Hand = null;
    target.ll_Hand = null;
    target.tv_SelectCity = null;
    target.ll_SelectCity = null;
    target.et_FirmName = null;
    target.et_BusinessN = null;
    target.et_TransportN = null;
    target.iv_Transport = null;
    target.ll_Transport = null;
    target.et_Name = null;
    target.et_IdCard = null;

    // Each anonymous listener captured the final target, so removing it from the view breaks the
    // view-to-activity reference; the field is then nulled so this binding also lets go of the
    // view.
    llRightClick.setOnClickListener(null);
    llRightClick = null;
    ivBusinessClick.setOnClickListener(null);
    ivBusinessClick = null;
    llBusinessClick.setOnClickListener(null);
    llBusinessClick = null;
    ivIdCardAClick.setOnClickListener(null);
    ivIdCardAClick = null;
    llIdCardAClick.setOnClickListener(null);
    llIdCardAClick = null;
    ivIdCardBClick.setOnClickListener(null);
    ivIdCardBClick = null;
    llIdCardBClick.setOnClickListener(null);
    llIdCardBClick = null;
    ivHandClick.setOnClickListener(null);
    ivHandClick = null;
    llHandClick.setOnClickListener(null);
    llHandClick = null;
    llSelectCityClick.setOnClickListener(null);
    llSelectCityClick = null;
    ivTransportClick.setOnClickListener(null);
    ivTransportClick = null;
    llTransportClick.setOnClickListener(null);
    llTransportClick = null;
    // The two views without activity fields are detached here as well, finishing all fourteen
    // listeners registered in the constructor.
    commitClick.setOnClickListener(null);
    commitClick = null;
    getBackClick.setOnClickListener(null);
    getBackClick = null;
  }
}
