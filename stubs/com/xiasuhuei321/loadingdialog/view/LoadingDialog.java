// Stand-in for LoadingDialog (com.xiasuhuei321.loadingdialog.view.LoadingDialog), not served.
// A plain dialog with a spinner and the loading text, shown by show() and closed by close().
// The success text, show time and success animation belong to the success state, which this
// project never asks for (it only closes the dialog), so those setters only keep the chain going.
package com.xiasuhuei321.loadingdialog.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDialog {

    private final Dialog dialog;
    private final TextView loadingText;

    public LoadingDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The callers show it (the case lists while their first page loads) and close it only when their data arrives,
        // so the back key must be able to close it; touches outside don't.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xcc000000);
        root.addView(new ProgressBar(context));
        loadingText = new TextView(context);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setText("加载中");
        root.addView(loadingText);
        dialog.setContentView(root);
    }

    public LoadingDialog setLoadingText(String text) {
        loadingText.setText(text);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        return this;
    }

    public LoadingDialog setShowTime(long showTime) {
        return this;
    }

    public LoadingDialog closeSuccessAnim() {
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void close() {
        dialog.dismiss();
    }
}
