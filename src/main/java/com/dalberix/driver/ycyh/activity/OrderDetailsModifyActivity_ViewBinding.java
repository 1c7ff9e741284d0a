/*
 * Connects OrderDetailsModifyActivity to its layout. The constructor finds the title view, the
 * left-text view and the back control, writes the views into the activity's fields, and routes
 * taps on the back control to OnItemClick. unbind reverses all of this and may run only once for
 * each binding.
 */
package com.dalberix.driver.ycyh.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalberix.driver.R;

public class OrderDetailsModifyActivity_ViewBinding implements Unbinder {
    private OrderDetailsModifyActivity target;

    private View getBackView;

    public OrderDetailsModifyActivity_ViewBinding(OrderDetailsModifyActivity target) {
        // Binding against the window's decor view searches the whole activity layout for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsModifyActivity_ViewBinding(final OrderDetailsModifyActivity target, View view) {
        this.target = target;

        View view1;
        target.tv_Title = Utils.findRequiredViewAsType(view, R.id.tv_Title, "field 'tv_Title'", TextView.class);
        target.tv_LeftText = Utils.findRequiredViewAsType(view, R.id.tv_LeftText, "field 'tv_LeftText'", TextView.class);
        // findRequiredView fails when the id is absent from the layout, and the label string names
        // the member that needed it in that error.
        view1 = Utils.findRequiredView(view, R.id.get_back, "method 'OnItemClick'");
        getBackView = view1;
        // The debouncing listener filters rapid repeat taps, so a quick double tap does not call
        // OnItemClick twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnItemClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailsModifyActivity target = this.target;
        // target is nulled by the first unbind, so a second call on the same binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_Title = null;
        target.tv_LeftText = null;

        // Removing the listener also drops the anonymous class's reference to the activity.
        getBackView.setOnClickListener(null);
        getBackView = null;
    }
}
