/*
 * Wires a CarManageActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and routes clicks on seven views to the
 * activity's OnItemClick. A lookup fails with an exception naming the field or method when an id
 * is missing, so the layout and these fields must change together. The seven click sources are
 * also kept here so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity holds no bound view.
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

public class CarManageActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value here marks the binding as already cleared.
     */
    private CarManageActivity target;

    /**
     * Each of these keeps a view that received a click listener, so unbind can remove it,
     * including get_back, which has no field in the activity.
     */
    private View addOrderView;
    private View caseManageView;
    private View driverManageView;
    private View carManageView;
    private View driverKpiView;
    private View gmView;
    private View getBackView;

    public CarManageActivity_ViewBinding(CarManageActivity target) {
        // Uses the window's decor view as root, so ids are searched across the whole window, and
        // the activity's content must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws, with the quoted text in the message.
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
        // ll_AddOrder is both a field and a click source, so the view is looked up once, then cast
        // and stored, then given a listener.
        view = Utils.findRequiredView(source, R.id.ll_AddOrder, "field 'll_AddOrder' and method 'OnItemClick'");
        target.ll_AddOrder = Utils.castView(view, R.id.ll_AddOrder, "field 'll_AddOrder'", LinearLayout.class);
        addOrderView = view;
        // The debouncing listener drops rapid repeat clicks. Every handler passes the clicked view
        // itself, so OnItemClick must tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_CaseManage, "field 'll_CaseManage' and method 'OnItemClick'");
        target.ll_CaseManage = Utils.castView(view, R.id.ll_CaseManage, "field 'll_CaseManage'", LinearLayout.class);
        caseManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        // Unlike its neighbours, this source is cast to ImageView; a different view type in the
        // layout makes castView throw.
        view = Utils.findRequiredView(source, R.id.iv_DriverManage, "field 'iv_DriverManage' and method 'OnItemClick'");
        target.iv_DriverManage = Utils.castView(view, R.id.iv_DriverManage, "field 'iv_DriverManage'", ImageView.class);
        driverManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_CarManage, "field 'll_CarManage' and method 'OnItemClick'");
        target.ll_CarManage = Utils.castView(view, R.id.ll_CarManage, "field 'll_CarManage'", LinearLayout.class);
        carManageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_DriverKpi, "field 'll_DriverKpi' and method 'OnItemClick'");
        target.ll_DriverKpi = Utils.castView(view, R.id.ll_DriverKpi, "field 'll_DriverKpi'", LinearLayout.class);
        driverKpiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_Gm, "field 'll_Gm' and method 'OnItemClick'");
        target.ll_Gm = Utils.castView(view, R.id.ll_Gm, "field 'll_Gm'", LinearLayout.class);
        gmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        target.tv_CompanyName = Utils.findRequiredViewAsType(source, R.id.tv_CompanyName, "field 'tv_CompanyName'", TextView.class);
        target.tv_TotalOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_TotalOrderNum, "field 'tv_TotalOrderNum'", TextView.class);
        target.tv_One = Utils.findRequiredViewAsType(source, R.id.tv_One, "field 'tv_One'", TextView.class);
        target.tv_Two = Utils.findRequiredViewAsType(source, R.id.tv_Two, "field 'tv_Two'", TextView.class);
        target.tv_Three = Utils.findRequiredViewAsType(source, R.id.tv_Three, "field 'tv_Three'", TextView.class);
        target.tv_Four = Utils.findRequiredViewAsType(source, R.id.tv_Four, "field 'tv_Four'", TextView.class);
        // get_back is bound only for its click and is not stored in the activity.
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
        CarManageActivity target = this.target;
        // A second unbind call fails here instead of touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the view tree be released while the activity object is still
        // reachable; activity code reading these fields after unbind gets null.
        target.tv_Title = null;
        target.tv_LeftText = null;
        target.ll_AddOrder = null;
        target.ll_CaseManage = null;
        target.iv_DriverManage = null;
        target.ll_CarManage = null;
        target.ll_DriverKpi = null;
        target.ll_Gm = null;
        target.tv_CompanyName = null;
        target.tv_TotalOrderNum = null;
        target.tv_One = null;
        target.tv_Two = null;
        target.tv_Three = null;
        target.tv_Four = null;

        // Removing each listener breaks the path from the view back to the activity through the
        // anonymous listener, which captures target.
        addOrderView.setOnClickListener(null);
        addOrderView = null;
        caseManageView.setOnClickListener(null);
        caseManageView = null;
        driverManageView.setOnClickListener(null);
        driverManageView = null;
        carManageView.setOnClickListener(null);
        carManageView = null;
        driverKpiView.setOnClickListener(null);
        driverKpiView = null;
        gmView.setOnClickListener(null);
        gmView = null;
        getBackView.setOnClickListener(null);
        getBackView = null;
    }
}
