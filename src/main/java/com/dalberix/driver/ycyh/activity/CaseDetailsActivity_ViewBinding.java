/*
 * Binds a CaseDetailsActivity's views. The constructor finds tv_Title, tv_LeftText and v_Line
 * under the given root and hooks get_back to OnItemClick, and unbind clears them once. A missing
 * id throws with the quoted description, so renaming a layout id or a field requires changing both
 * sides.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class CaseDetailsActivity_ViewBinding implements Unbinder {
    private CaseDetailsActivity target;

    private View getBackView;

    public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target) {
        // Searching from the decor view covers the whole window, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public CaseDetailsActivity_ViewBinding(final CaseDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_LeftText = Utils.findRequiredViewAsType(source, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
        // v_Line stays a plain View, so no cast or type check is done.
        target.v_Line = Utils.findRequiredView(source, R.id.v_Line, "field 'v_Line'");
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
        CaseDetailsActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title = null;
        target.tv_LeftText = null;
        target.v_Line = null;

        // Detaching the listener removes the activity reference that the view held through it.
        getBackView.setOnClickListener(null);
        getBackView = null;
    }
}
