package com.dalberix.driver.ycyh.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalberix.driver.R;

public class CaseWorkingFragment_ViewBinding implements Unbinder {
    private CaseWorkingFragment target;

    public CaseWorkingFragment_ViewBinding(CaseWorkingFragment target, View source) {
        this.target = target;

        // Required lookups throw if the layout lacks the id or holds another view type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'multipleStatusView'", MultipleStatusView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.List_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CaseWorkingFragment target = this.target;
        // A second unbind throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.multipleStatusView = null;
        target.recyclerView = null;
    }
}
