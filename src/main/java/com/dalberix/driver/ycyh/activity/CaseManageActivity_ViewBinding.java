/*
 * Assigns the activity's annotated view fields and its back-button click by finding each required
 * view in a source view, then nulls them all again on unbind. The one-argument constructor uses
 * the window's decor view as the source, and each lookup throws at once if an id is missing or has
 * the wrong type.
 */
package com.dalberix.driver.ycyh.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.dalberix.driver.R;

public class CaseManageActivity_ViewBinding implements Unbinder {
    private CaseManageActivity target;

    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View getBackView;

    public CaseManageActivity_ViewBinding(CaseManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaseManageActivity_ViewBinding(final CaseManageActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'viewPager'", SViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'indicator'", FixedIndicatorView.class);
        target.iv_Persion = Utils.findRequiredViewAsType(source, R.id.iv_Back, "field 'iv_Persion'", ImageView.class);
        target.ll_Right = Utils.findRequiredViewAsType(source, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
        target.iv_Right = Utils.findRequiredViewAsType(source, R.id.iv_Right, "field 'iv_Right'", ImageView.class);
        target.tv_RightTx = Utils.findRequiredViewAsType(source, R.id.tv_RightTx, "field 'tv_RightTx'", TextView.class);
        target.cl_TopTitle = Utils.findRequiredViewAsType(source, R.id.cl_TopTitle, "field 'cl_TopTitle'", ConstraintLayout.class);
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);

        target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.get_back, "method 'OnItemClick'");
        getBackView = view;
        // The debouncing listener drops rapid repeat taps and forwards each accepted tap to
        // OnItemClick, which finishes the activity for get_back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnItemClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        CaseManageActivity target = this.target;
        // Bindings can be cleared once only; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.indicator = null;
        target.iv_Persion = null;
        target.ll_Right = null;
        target.iv_Right = null;
        target.tv_RightTx = null;
        target.cl_TopTitle = null;
        target.tv_Title = null;

        target.tv_LeftText = null;

        // Removing the listener stops the view from keeping a reference to the activity through
        // the click callback.
        getBackView.setOnClickListener(null);
        getBackView = null;
    }
}
