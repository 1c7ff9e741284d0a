// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener), not served.
// Called on 确定 with the chosen index of each column (0 for columns not in use).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
