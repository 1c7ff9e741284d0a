// Stand-in for multiple-status-view (com.classic.common.MultipleStatusView), not served. A FrameLayout
// whose children from the layout are the content; showLoading()/showError() put a loading or error
// view in their place, showContent() brings the content back.
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultipleStatusView extends FrameLayout {

    private View mLoadingView;
    private View mErrorView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = addStatusView(new ProgressBar(getContext()));
        }
        show(mLoadingView);
    }

    public void showError() {
        if (mErrorView == null) {
            TextView text = new TextView(getContext());
            text.setText("加载失败");
            mErrorView = addStatusView(text);
        }
        show(mErrorView);
    }

    private View addStatusView(View view) {
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return view;
    }

    /** Shows the given status view, or the content (every other child) when it is null, and hides the rest. */
    private void show(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == mLoadingView || child == mErrorView;
            child.setVisibility(statusView == null ? (isStatus ? GONE : VISIBLE) : (child == statusView ? VISIBLE : GONE));
        }
    }
}
