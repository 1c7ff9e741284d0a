// Stand-in for AlertView (com.bigkoo.alertview.OnItemClickListener), not served.
// position: -1 for the cancel button, 0.. for the destructive then the other buttons.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
