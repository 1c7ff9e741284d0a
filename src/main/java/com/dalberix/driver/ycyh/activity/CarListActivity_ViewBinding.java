/*
 * Connects CarListActivity's view fields and click handling to its inflated layout in the
 * ButterKnife binding style. The constructor finds each required view by id, assigns it to the
 * activity's fields and routes clicks on the right-hand text, the add row and the back button to
 * OnItemClick. unbind then clears all of these. The binding has to run after the layout is set,
 * because a required view that is missing throws, and unbind may run only once.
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

public class CarListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; it is also the guard against unbinding twice.
     */
    private CarListActivity target;

    /**
     * These views are kept so that unbind can detach their click listeners.
     */
    private View rightTxView;
    private View addDriverView;
    private View backView;

    public CarListActivity_ViewBinding(CarListActivity target) {
        // Searches the whole window, starting from the decor view, for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public CarListActivity_ViewBinding(final CarListActivity target, View source) {
        this.target = target;

        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
        target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.List_view, "field 'recyclerView'", RecyclerView.class);
        target.et_Keyword = Utils.findRequiredViewAsType(source, R.id.et_Keyword, "field 'et_Keyword'", EditText.class);
        target.ll_Right = Utils.findRequiredViewAsType(source, R.id.ll_Right, "field 'll_Right'", LinearLayout.class);
        // One lookup serves both the tv_RightTx field and its click handler.
        View view = Utils.findRequiredView(source, R.id.tv_RightTx, "field 'tv_RightTx' and method 'OnItemClick'");
        target.tv_RightTx = Utils.castView(view, R.id.tv_RightTx, "field 'tv_RightTx'", TextView.class);
        rightTxView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
        // double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_AddDriver, "field 'll_AddDriver' and method 'OnItemClick'");
        target.ll_AddDriver = Utils.castView(view, R.id.ll_AddDriver, "field 'll_AddDriver'", LinearLayout.class);
        addDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
        // get_back has no field on the activity; it is bound only for its click.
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
        CarListActivity target = this.target;
        // A second call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title = null;
        target.tv_LeftText = null;
        target.v_Line = null;
        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.recyclerView = null;
        target.et_Keyword = null;
        target.ll_Right = null;
        target.tv_RightTx = null;
        target.ll_AddDriver = null;

        // Removing the listeners drops their references to the activity before the views are
        // forgotten.
        rightTxView.setOnClickListener(null);
        rightTxView = null;
        addDriverView.setOnClickListener(null);
        addDriverView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
