/*
 * Binds MapSearchActivity's search box, result list, loading bar, city and title labels, and its
 * clear and city-picker controls from a root view into the activity's fields. Clicks on the clear
 * icon, the city picker and the back control go to the activity's onItemClick. The click views are
 * kept here so unbind can remove their listeners. unbind then clears the fields and throws if
 * called twice.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  private View ivCleanClick;

  private View llSelectCityClick;

  private View getBackClick;

  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // Searches the window's decor view, so the content view must already be set. Every lookup is
    // required and throws on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  public MapSearchActivity_ViewBinding(final MapSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mKeywordText = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'mKeywordText'", AutoCompleteTextView.class);
    target.resultList = Utils.findRequiredViewAsType(source, R.id.lv, "field 'resultList'", ListView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.search_loading, "field 'loadingBar'", ProgressBar.class);
    target.tv_City = Utils.findRequiredViewAsType(source, R.id.tv_City, "field 'tv_City'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_Clean, "field 'iv_Clean' and method 'onItemClick'");
    target.iv_Clean = Utils.castView(view, R.id.iv_Clean, "field 'iv_Clean'", ImageView.class);
    ivCleanClick = view;
    // The debouncing listener lets only one click of a fast double tap through. onItemClick tells
    // the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_SelectCity, "field 'll_SelectCity' and method 'onItemClick'");
    target.ll_SelectCity = Utils.castView(view, R.id.ll_SelectCity, "field 'll_SelectCity'", LinearLayout.class);
    llSelectCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
    // get_back has no field in the activity. It is kept here only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.get_back, "method 'onItemClick'");
    getBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mKeywordText = null;
    target.resultList = null;
    target.loadingBar = null;
    target.tv_City = null;
    target.iv_Clean = null;
    target.ll_SelectCity = null;
    target.tv_Title = null;

    // Removing the listeners drops the views' hold on the activity through the anonymous
    // listeners.
    ivCleanClick.setOnClickListener(null);
    ivCleanClick = null;
    llSelectCityClick.setOnClickListener(null);
    llSelectCityClick = null;
    getBackClick.setOnClickListener(null);
    getBackClick = null;
  }
}
